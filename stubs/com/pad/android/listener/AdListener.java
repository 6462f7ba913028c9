// Stand-in for the ad network SDK's listener: the callbacks that an ad's load and play report to.
package com.pad.android.listener;

public interface AdListener {
    void onAdAlreadyCompleted();
    void onAdClicked();
    void onAdClosed();
    void onAdCompleted();
    void onAdFailed();
    void onAdHidden();
    void onAdLoaded();
    void onAdPaused();
    void onAdProgress();
    void onAdResumed();
}
