// Stand-in for the ad SDK (com.google.android.gms:play-services-ads), which is not served here:
// only the members the app calls. A request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
