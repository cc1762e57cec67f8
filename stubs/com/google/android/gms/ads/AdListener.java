/*
 * Stand-in for Google Mobile Ads' AdListener (the ad service is not rebuilt, and no registry here
 * serves it): only the members this app calls.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Error code 3 means the network had no ad to serve. */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
