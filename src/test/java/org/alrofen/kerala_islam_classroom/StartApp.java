/*
 * Runs as a JUnit test so that Surefire launches it, but it prints results and asserts nothing.
 * The station URL goes both into stream_url and into ShadowMediaPlayer, so the app's player can
 * prepare it. The next screen is built from whatever intent the splash started, and the presses
 * are then applied to it in order.
 */
package org.alrofen.kerala_islam_classroom;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

/**
 * The app's start on this machine, where Robolectric plays the device: it points the app at the
 * station given as -Dstation, starts the launcher activity as the launcher does, follows the screen
 * that it starts, then presses the buttons named in -Dpress and prints what the screen shows.
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstation=URL -Dpress=play,stop
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	/**
	 * The names that -Dpress accepts, mapped to view ids; back is handled apart because it is not
	 * a view.
	 */
	private static final Map<String, Integer> BUTTONS =
			Map.of("play", R.id.play, "pause", R.id.pause, "stop", R.id.stop, "volume", R.id.imageView4);

	@Test
	public void start() throws Exception {
		String station = System.getProperty("station");
		if (station == null) {
			throw new IllegalArgumentException("give the station's stream as -Dstation=URL");
		}
		Application app = RuntimeEnvironment.getApplication();
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("stream_url", station).commit();
		// The device's media stack knows the stream: a live one, a day long.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(station)), new MediaInfo(86400000, 0));

		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = open(launch);
		System.out.println("started " + splash.getLocalClassName());
		// Idling 4000 ms lets the splash's delayed start run, so getNextStartedActivity returns an
		// intent to open; with a shorter idle it would be null.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4000));
		Activity screen = open(shadowOf(splash).getNextStartedActivity());
		show(screen, "then " + screen.getLocalClassName());

		// An unset -Dpress gives one empty name, which is skipped; an unknown name stops the run
		// and lists the valid ones. With -Dpress=play,stop, play is clicked, the run waits and the
		// screen is printed, and then stop follows the same way.
		for (String name : System.getProperty("press", "").split(",")) {
			if (name.equals("back")) {
				screen.onBackPressed();
			} else if (BUTTONS.containsKey(name)) {
				screen.findViewById(BUTTONS.get(name)).performClick();
			} else if (!name.isEmpty()) {
				throw new IllegalArgumentException("no button " + name + "; there are " + BUTTONS.keySet() + " and back");
			} else {
				continue;
			}
			System.out.println("pressed " + name + ": " + text(screen, R.id.textView3));
			// The real sleep gives background work such as network reads time to finish; idling
			// then runs what it posted before the screen is printed.
			Thread.sleep(2000);
			shadowOf(getMainLooper()).idle();
			show(screen, "after " + name + (screen.isFinishing() ? " (screen closed)" : ""));
		}
	}

	private static Activity open(Intent intent) throws ClassNotFoundException {
		// Loads the class named by the intent's component, so any activity the launcher or the
		// splash names can be built with that intent.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	private static void show(Activity screen, String heading) {
		SeekBar slider = screen.findViewById(R.id.seekBar1);
		System.out.println(heading + "\n  status: " + text(screen, R.id.textView3)
				+ "\n  artist: " + text(screen, R.id.textView1)
				+ "\n  title:  " + text(screen, R.id.textView2)
				+ "\n  volume slider: " + (slider.getVisibility() == View.VISIBLE ? "shown" : "hidden")
				+ ", " + slider.getProgress() + " of " + slider.getMax());
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
