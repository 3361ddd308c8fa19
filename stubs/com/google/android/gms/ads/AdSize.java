// Stand-in for the Google Mobile Ads service, which is not rebuilt here: nothing is fetched or drawn.
package com.google.android.gms.ads;

/**
 * The size of a banner. Only the standard banner is used.
 */
public class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
