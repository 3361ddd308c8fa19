// Stand-in for the Google Mobile Ads service, which is not rebuilt here: nothing is fetched or drawn.
package com.google.android.gms.ads;

/**
 * Told when an ad load ends. Both callbacks do nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
