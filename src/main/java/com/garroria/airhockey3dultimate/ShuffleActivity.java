package com.garroria.airhockey3dultimate;

import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;

import com.pad.android.iappad.AdController;
import com.pad.android.listener.AdListener;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Unity calls the static methods below by name, so their signatures must stay as they are; each
 * one hops to the UI thread before touching the activity.
 */
public class ShuffleActivity extends UnityPlayerActivity{ 
    /** Called when the activity is first created. */
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		
    	AdInit();
        // Obtained after AdInit; Vibing depends on this being set in onCreate.
        vibrator=(Vibrator)getSystemService(VIBRATOR_SERVICE);


    } 
	
	private Vibrator        vibrator;
	private AdController myController=null;

	// Picks the ad section by screen width and loads the banner
	public void AdInit() {
      	DisplayMetrics dm = new DisplayMetrics();
      	// The cast assumes Unity's current activity is this class; another activity type throws
      	// ClassCastException.
      	ShuffleActivity currentActivity = (ShuffleActivity) UnityPlayer.currentActivity;
      	currentActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
      	int screenWidth = dm.widthPixels;
        // Widths under 320 keep this wide default, as do 640 and up; 468 to 639 gets medium, 320
        // to 467 small.
        String myAdId="AD_SECTION_ID_WIDE";
        if(screenWidth >= 720)
        {
              myAdId="AD_SECTION_ID_WIDE";
        } 
        else if(screenWidth >= 640)
        {
              myAdId="AD_SECTION_ID_WIDE";
        } 
        else if(screenWidth >= 468)
        {
              myAdId="AD_SECTION_ID_MEDIUM";
        }
        else if(screenWidth >= 320)
        {
              myAdId="AD_SECTION_ID_SMALL";
        }
        // Each call destroys the previous banner before building a new one for hideAds to reach.
        if(myController!=null) hideAds();
        myController = new AdController(currentActivity,myAdId);
        
		myController.setAsynchTask(true);
		myController.loadAd();
			
	}
    
	@Override
	public void onDestroy() {
		super.onDestroy();

	}
		
	public static void ShowAds()
	{
		ShuffleActivity currentActivity = (ShuffleActivity) UnityPlayer.currentActivity;
		currentActivity.runOnUiThread(new Runnable() {
            public void run() {
            	currentActivity.AdInit();
            }
        });
	}
	public void hideAds() {
		// Throws NullPointerException if AdInit has not run, since the field starts null.
		myController.destroyAd();
	}
	
	public static void HideAds()
	{
		ShuffleActivity currentActivity = (ShuffleActivity) UnityPlayer.currentActivity;
		currentActivity.runOnUiThread(new Runnable() {
            public void run() {
            	
            	currentActivity.hideAds();
            }
        });
	}
	 
	public static void GiveVib(int Dur)
	{
		ShuffleActivity currentActivity = (ShuffleActivity) UnityPlayer.currentActivity;
		currentActivity.runOnUiThread(new Runnable() {
            public void run() {
            	
            	currentActivity.Vibing(Dur);
            }
        });
	}
	public void Vibing(int Duration)
	{
		// Duration is in milliseconds; a non-positive value gives no useful vibration.
		vibrator.vibrate( Duration );
	}
	
	public static void ExitAdv()
	{
		ShuffleActivity currentActivity = (ShuffleActivity) UnityPlayer.currentActivity;
		currentActivity.runOnUiThread(new Runnable() {
            public void run() {
            	
            	currentActivity.FinalAdv();
            }
        });
	}

	// Shows the exit ad and finishes the activity once it is done
	public void FinalAdv()
	{
		ShuffleActivity currentActivity = (ShuffleActivity) UnityPlayer.currentActivity;
		// The activity finishes when the exit ad closes, completes, pauses, fails, or had already
		// completed, so a failed load still exits.
		AdController exitController = new AdController(this ,"AD_SECTION_ID_EXIT", new AdListener() {

				@Override
				public void onAdAlreadyCompleted() {
							currentActivity.finish() ;
				}
				@Override
				public void onAdClicked() {
					//Called when an advertisement is clicked or loadView is called on a WebView.
				}
				@Override
				public void onAdClosed() {
					//Called when an advertisement is closed or dismissed.
								currentActivity.finish() ;
				}
				@Override
				public void onAdCompleted() {
					//Called when a video advertisement is completed.
							currentActivity.finish() ;
				}
				@Override
				public void onAdFailed() {
					//Called when an advertisement fails to load or video fails during playback.
							currentActivity.finish() ;
				}
				@Override
				public void onAdHidden() {
				}
				@Override
				public void onAdLoaded() {
					//Called when an advertisement loads.
					
				}
				@Override
				public void onAdPaused() {
					//Called when a video advertisement is paused 
							currentActivity.finish() ;
				}
				@Override
				public void onAdProgress() {
					//Called when a video advertisement is show. 
				}
				@Override
				public void onAdResumed() {
					//Called when an advertisement resumes from being paused.
				}
        });
        exitController.loadAd();
	}

	
}
