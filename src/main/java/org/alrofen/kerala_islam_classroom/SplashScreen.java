/*
 * Shows the splash layout with no title bar, then after a delay a Handler message closes this
 * screen and opens MainActivity; the message id CANCEL_DIALOG ties the send in onCreate to the
 * removal in onDestroy.
 */
package org.alrofen.kerala_islam_classroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.view.Window;

public class SplashScreen extends Activity {
	private Handler mHandler;
	private final int CANCEL_DIALOG = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// Window features must be requested before setContentView adds content, or Android throws.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
       

     mHandler = new Handler(new Callback() {
			
			@Override
			public boolean handleMessage(Message msg) {
				
				switch(msg.what)
				{
				case CANCEL_DIALOG:
						
				      SplashScreen.this.finish();
					    Intent explicitIntent = new Intent(SplashScreen.this, MainActivity.class);
					    startActivity(explicitIntent);			
					break;
				}
				return false;
			}
		});
		// The delay is in milliseconds, so the switch to MainActivity fires four seconds after
		// creation.
		mHandler.sendEmptyMessageDelayed(CANCEL_DIALOG, 4000);     
       
    }

    // Leaving the splash early, with Back, drops the pending switch to the main screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(CANCEL_DIALOG);
    }
}
