// Stand-in for the Google Mobile Ads service, which is not rebuilt here: nothing is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad. A load completes at once, with no network, and the ad stays loaded until
 * show() is called; showing it draws nothing.
 */
public class InterstitialAd {

    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * A listener set afterwards misses this load, unlike with the SDK's asynchronous callback.
     */
    public void loadAd(AdRequest adRequest) {
        loaded = true;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
