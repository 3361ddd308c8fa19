// Stand-in for the Google Mobile Ads service, which is not rebuilt here: nothing is fetched or drawn.
package com.google.android.gms.ads;

/**
 * A request for one ad. It carries nothing, since no ad is fetched.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
