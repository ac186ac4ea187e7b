// Stand-in for the ad SDK (com.google.android.gms:play-services-ads), which is not served here:
// only the members the app calls. It reaches no network: a requested ad is loaded at once, and
// show() logs the ad unit it showed under the tag "Ads", and the ad stays loaded for the next show.
package com.google.android.gms.ads.reward;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private String mAdUnitId;

    public void loadAd(String adUnitId, AdRequest request) {
        mAdUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return mAdUnitId != null;
    }

    public void show() {
        Log.i("Ads", "rewarded video " + mAdUnitId);
    }
}
