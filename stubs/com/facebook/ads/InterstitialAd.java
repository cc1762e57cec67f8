/*
 * Stand-in for Facebook Audience Network's InterstitialAd (the ad service is not rebuilt): a
 * network with nothing to serve. Every load reports onError with AdError 1001 "No fill" on the
 * main thread, and isAdLoaded() stays false.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;

public final class InterstitialAd implements Ad {

    private final Handler mainHandler;
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        mainHandler.post(new Runnable() {
            public void run() {
                if (adListener != null) {
                    adListener.onError(InterstitialAd.this, new AdError(1001, "No fill"));
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
