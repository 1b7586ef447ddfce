package org.alrofen.kerala_islam_classroom;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own listener for completion, prepare, error and buffering callbacks, so the player's
 * events arrive on this activity's methods.
 */
public class MainActivity extends Activity implements
		OnCompletionListener, OnPreparedListener, OnErrorListener, OnBufferingUpdateListener {

	private String TAG = getClass().getSimpleName();

	private TextView status;	
	// Play-Button
	private Button play;
	// Pause-Button
	private Button pause;
	// Stop-Buttom
	private Button stop;
	// Volume Button
	private Button volume;
	
	String m_uri;
	Button next, previous;

	private MediaPlayer mp = null; 
	
	/**
	 * Set to 1 once the stream starts playing. Nothing in this class resets it.
	 */
	int isPlaying = 0;
	
	/**
	 * Tracks whether the volume slider is showing: 0 means hidden, 1 means shown. The volume
	 * button flips it.
	 */
	int vis=0;
	
	SeekBar volumeSlider;

	private AudioManager audioManager = null;

	// The metadata poll of the last Play press.
	private Timer timer = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		// One fixed stream address serves both playback and the metadata poll in getMeta; the
		// setting stream_url can point it at another station.
		m_uri = PreferenceManager.getDefaultSharedPreferences(this).getString("stream_url", "http://203.0.113.10:8108");
		// Set all Fields to the variable represented by the Application-Layout
		play = (Button) findViewById(R.id.play);
		pause = (Button) findViewById(R.id.pause);
		stop = (Button) findViewById(R.id.stop);
		volume = (Button) findViewById(R.id.imageView4);
		volumeSlider = (SeekBar) findViewById(R.id.seekBar1);
		// The slider starts hidden, which matches vis = 0.
		volumeSlider.setVisibility(View.GONE);
		// Runs before any listener is attached, so the slider already reflects the current music
		// volume when it first appears.
		initControls();

		volume.setOnClickListener( new OnClickListener() {
			public void onClick(View v) {
				if(vis ==0){
				volumeSlider.setVisibility(View.VISIBLE);
				vis =1;}				
				else{
					volumeSlider.setVisibility(View.GONE);
					vis =0; }	
			}
		});


		// Define what happens when the Play-Button was pressed
		play.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				play();
			}
		});
		// Define what happens when the Pause-Button was pressed
		pause.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				pause();
			}
		});
		// Define what happens when the Stop-Button was pressed
		stop.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				stop();


			}
		});
	}
	@Override
	public void onBackPressed() {
		stop();
		finish();

	}
	// This Method plays the Sounds
	private void play() {
		change_status("Station Status : connecting");
		Uri myUri = Uri.parse(m_uri);
		try {
			   if(mp == null){
			    mp = new MediaPlayer();
			   }else{
			    mp.stop();
			    mp.reset();
			   }
			   // Must come before prepareAsync. The listeners are set first so that onPrepared and
			   // onError can fire.
			   mp.setDataSource(this, myUri); // Go to Initialized state
			   mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
			   mp.setOnPreparedListener(this);
			   mp.setOnCompletionListener(this);
			   mp.setOnBufferingUpdateListener(this);
			   mp.setOnErrorListener(this);
			   // Playback begins only in onPrepared, not here.
			   mp.prepareAsync(); // prepare async to not block main thread
			   Log.d(TAG, "LoadClip Done");
			  } 
			  catch (Throwable t) 
			  {
			   Log.d(TAG, t.toString());
			   change_status("Station Status : Error");
			   return;
			  }
			 // Starts the metadata timer once the player setup above has succeeded.
			 getMeta();
			}@Override
			public void onPrepared(MediaPlayer mp) 
			 {
			  Log.d(TAG, "Stream is prepared");
			 change_status("Station Status : Playing");
			  isPlaying = 1;
			  mp.start();
			 }

	// This Method pauses the Sounds
	private void pause() {
		change_status("Station Status : Paused");
		// Guards against pause or stop being pressed before play has created the player.
		if (mp != null) {
			mp.pause();
		}
	}

	// This Method stops the Music
	private void stop() {
		change_status("Station Status : Stopped");
		if (mp != null) {
			mp.stop();
		}
	}

	// This Method is called when the Activity is destroyed
	public void onDestroy() {
		super.onDestroy();
		// Calls the Stop-Method, then frees the player and ends the metadata poll
		stop();
		if (mp != null) {
			mp.release();
		}
		if (timer != null) {
			timer.cancel();
		}
	}

	/**
	 * Fires when a finite stream ends and reuses stop() so the status text is updated.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		stop();
	}
	/**
	 * Returning true marks the error as handled, so onCompletion is not called afterwards.
	 */
	public boolean onError(MediaPlayer mp, int what, int extra) 
	 {
	  change_status("Station Status : Error");
	  StringBuilder sb = new StringBuilder();
	  sb.append("Media Player Error: ");
	  switch (what) {
	  case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
	   sb.append("Not Valid for Progressive Playback");
	   change_status("Station Status :  not Valid");
	   break;
	  case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
	   sb.append("Station Status : Server Died");
	   change_status("Error : server Died");
	   break;
	  case MediaPlayer.MEDIA_ERROR_UNKNOWN:
	   sb.append("Station Status : Unknown");
	   change_status("Error : unknown");
	   break;
	  default:
	   // Codes outside the three known cases still get logged, with their raw value.
	   sb.append(" Non standard (").append(what).append(")");
	  }
	  sb.append(" (" + what + ") ");
	  sb.append(extra);
	  Log.e(TAG, sb.toString());
	  return true;
	 }
	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) 
	 {
	  Log.d(TAG, "PlayerService onBufferingUpdate : " + percent + "%");
	 }
	// show the station status text

	void change_status(String txt){
		// The view is looked up again on every call rather than cached.
		status = (TextView) findViewById(R.id.textView3);
		status.setText(txt);
	}
	// vol
	private void initControls()
    {
        try {
        	
            volumeSlider = (SeekBar)findViewById(R.id.seekBar1);

            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // The slider range matches the device's music stream, so a progress value maps one to
            // one onto a volume step.
            volumeSlider.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)); 
            volumeSlider.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            
            volumeSlider.setOnSeekBarChangeListener
            (
                new SeekBar.OnSeekBarChangeListener() 
                {
    				@Override
    				public void onStopTrackingTouch(SeekBar seekBar) {
    					
    				}
    
    				@Override
    				public void onStartTrackingTouch(SeekBar seekBar) {
    					
    				}
    
    				@Override
    				public void onProgressChanged(SeekBar seekBar,
    						int progress, boolean fromUser) {

    					 // Flag 0 changes the volume without showing the system volume panel.
    					 audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0); 
    					
    				}
                }
            );
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
	// meta data
	private void getMeta(){
		// Polls every 10000 ms, starting immediately. The previous press's Timer is cancelled first.
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		timer.schedule(
				new TimerTask()
				{
					@Override
					public void run() 
					{
						try {
							// Opens a new connection to read the stream's metadata on every poll.
							IcyStreamMeta icy = new IcyStreamMeta(new URL(m_uri));
							final	String data_artist = icy.getArtist();

							final	String data_title = icy.getTitle();

							final TextView meta_artist = (TextView) findViewById(R.id.textView1);
							final TextView meta_title = (TextView) findViewById(R.id.textView2);

							// Views may only be changed on the UI thread, and this timer thread is
							// not it.
							runOnUiThread(new Runnable() 
							{
								public void run() 
								{
									meta_artist.setText(data_artist);
									meta_title.setText(data_title);
								}
							});
							
						} catch (MalformedURLException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
						
					}
				}, 0, 10000	    			
				);

	}

}
