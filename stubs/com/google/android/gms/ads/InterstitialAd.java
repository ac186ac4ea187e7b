// Stand-in for the ad SDK (com.google.android.gms:play-services-ads), which is not served here:
// only the members the app calls. It reaches no network: a requested ad is loaded at once, and
// show() logs the ad unit it showed under the tag "Ads", and the ad stays loaded for the next show.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String mAdUnitId;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        mLoaded = true;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        Log.i("Ads", "interstitial " + mAdUnitId);
    }
}
