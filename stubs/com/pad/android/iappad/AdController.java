// Stand-in for the ad network SDK's AdController: no ad network answers here and no ad is shown.
// It logs each section loaded or destroyed, and every load fails.
package com.pad.android.iappad;

import android.app.Activity;
import android.util.Log;

import com.pad.android.listener.AdListener;

public class AdController {
    public static final String TAG = "AdController";
    private final String sectionId;
    private final AdListener listener;

    public AdController(Activity activity, String sectionId) {
        this(activity, sectionId, null);
    }

    public AdController(Activity activity, String sectionId, AdListener listener) {
        this.sectionId = sectionId;
        this.listener = listener;
    }

    public void setAsynchTask(boolean asynchTask) {
    }

    public void loadAd() {
        Log.i(TAG, "loadAd " + sectionId);
        if (listener != null) {
            listener.onAdFailed();
        }
    }

    public void destroyAd() {
        Log.i(TAG, "destroyAd " + sectionId);
    }
}
