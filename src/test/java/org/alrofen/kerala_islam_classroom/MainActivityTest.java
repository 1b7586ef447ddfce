/*
 * Drives MainActivity under Robolectric against a local IcyStation whose URL is stored as
 * stream_url, and checks the status text, the shadow MediaPlayer's state, the volume slider and
 * the artist and title shown. Idling the main looper lets queued player callbacks such as
 * prepared, completion and error run before each check.
 */
package org.alrofen.kerala_islam_classroom;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import java.io.IOException;
import java.time.Duration;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private IcyStation station;
	private DataSource stream;
	private MediaPlayer player;
	private ShadowMediaPlayer shadowPlayer;
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void setUp() throws IOException {
		station = new IcyStation("Some Artist - Some Title");
		Application app = RuntimeEnvironment.getApplication();
		// commit writes synchronously, so the URL is stored before the activity is built below.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("stream_url", station.url()).commit();
		// ShadowMediaPlayer looks up MediaInfo by DataSource, so this is built from the same URL
		// stored as stream_url.
		stream = DataSource.toDataSource(app, Uri.parse(station.url()));
		// A live stream: it does not end within a test.
		ShadowMediaPlayer.addMediaInfo(stream, new MediaInfo(86400000, 0));
		// The slider is expected to start at this volume of 5.
		app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		// Runs for each MediaPlayer created, so player and shadowPlayer hold the newest one; both
		// stay null until the activity makes a player.
		ShadowMediaPlayer.setCreateListener((created, shadow) -> {
			player = created;
			shadowPlayer = shadow;
		});
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void tearDown() throws IOException {
		station.close();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	private String status() {
		return ((TextView) activity.findViewById(R.id.textView3)).getText().toString();
	}

	private void playAndPrepare() {
		click(R.id.play);
		// Preparation finishes through a callback on the main looper, so idling moves the player
		// from preparing to playing.
		shadowOf(getMainLooper()).idle();
	}

	private void assertStopped() {
		assertEquals("Station Status : Stopped", status());
		assertEquals(State.STOPPED, shadowPlayer.getState());
	}

	@Test
	public void playConnectsThenPlaysAndPlayAgainStartsOver() {
		click(R.id.play);
		assertEquals("Station Status : connecting", status());
		shadowOf(getMainLooper()).idle();
		assertEquals("Station Status : Playing", status());
		assertTrue(player.isPlaying());

		MediaPlayer first = player;
		// A second play keeps the same MediaPlayer but puts it back into PREPARING, so the stream
		// starts over rather than resuming.
		click(R.id.play);
		assertSame(first, player);
		assertEquals(State.PREPARING, shadowPlayer.getState());
		shadowOf(getMainLooper()).idle();
		assertTrue(player.isPlaying());
	}

	@Test
	public void pauseBeforePlayOnlySetsStatusAndAfterPlayPauses() {
		click(R.id.pause);
		assertEquals("Station Status : Paused", status());
		assertNull(player);

		playAndPrepare();
		click(R.id.pause);
		assertEquals("Station Status : Paused", status());
		assertEquals(State.PAUSED, shadowPlayer.getState());
	}

	@Test
	public void stopBackAndLeavingStopThePlayer() {
		playAndPrepare();
		click(R.id.stop);
		assertStopped();

		playAndPrepare();
		activity.onBackPressed();
		assertStopped();
		assertTrue(activity.isFinishing());

		playAndPrepare();
		// Stop and back leave the player STOPPED, but running the lifecycle to destroy leaves it
		// in END, the state after release.
		controller.pause().stop().destroy();
		assertEquals("Station Status : Stopped", status());
		assertEquals(State.END, shadowPlayer.getState());
	}

	@Test
	public void endOfAFiniteStreamStops() {
		// Registering again replaces the day-long MediaInfo with a 5000 ms one, so idling 6000 ms
		// passes its end and completion sets Stopped.
		ShadowMediaPlayer.addMediaInfo(stream, new MediaInfo(5000, 0));
		playAndPrepare();
		assertEquals("Station Status : Playing", status());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(6000));
		assertEquals("Station Status : Stopped", status());
	}

	@Test
	public void volumeButtonTogglesTheSliderThatSetsTheMusicVolume() {
		AudioManager audio = activity.getSystemService(AudioManager.class);
		SeekBar slider = activity.findViewById(R.id.seekBar1);
		assertEquals(View.GONE, slider.getVisibility());
		click(R.id.imageView4);
		assertEquals(View.VISIBLE, slider.getVisibility());
		click(R.id.imageView4);
		assertEquals(View.GONE, slider.getVisibility());

		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), slider.getMax());
		assertEquals(5, slider.getProgress());
		slider.setProgress(3);
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void playerErrorsShowTheirStatus() {
		// Each code is scheduled 10 ms into a fresh playback. Idling 100 ms passes that point, so
		// the status must match texts at the same index; for example MEDIA_ERROR_SERVER_DIED gives
		// "Error : server Died".
		int[] codes = {MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK, MediaPlayer.MEDIA_ERROR_SERVER_DIED,
				MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO};
		String[] texts = {"Station Status :  not Valid", "Error : server Died", "Error : unknown", "Station Status : Error"};
		for (int i = 0; i < codes.length; i++) {
			MediaInfo info = new MediaInfo(86400000, 0);
			info.scheduleErrorAtOffset(10, codes[i], 0);
			ShadowMediaPlayer.addMediaInfo(stream, info);
			playAndPrepare();
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
			assertEquals(texts[i], status());
		}
	}

	@Test
	public void playShowsTheStationsArtistAndTitleUntilTheScreenCloses() throws InterruptedException {
		// The threads that already exist, so the last loop checks only Timer threads started
		// during this test.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		click(R.id.play);
		TextView artist = activity.findViewById(R.id.textView1);
		TextView title = activity.findViewById(R.id.textView2);
		// The metadata arrives asynchronously, so the loop polls up to 50 times at 100 ms, idling
		// the looper each time to apply anything posted to the main thread.
		for (int i = 0; i < 50 && title.getText().length() == 0; i++) {
			Thread.sleep(100);
			shadowOf(getMainLooper()).idle();
		}
		assertEquals("Some Artist", artist.getText().toString());
		assertEquals("Some Title", title.getText().toString());

		click(R.id.play);
		controller.pause().stop().destroy();
		// Every new Timer thread must end within 2 seconds of destroy, so nothing keeps running
		// after the screen closes.
		for (Thread timer : Thread.getAllStackTraces().keySet()) {
			if (timer.getName().startsWith("Timer-") && !before.contains(timer)) {
				timer.join(2000);
				assertFalse(timer.isAlive());
			}
		}
	}
}
