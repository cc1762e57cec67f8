/*
 * Stand-in for Google Mobile Ads' InterstitialAd (the ad service is not rebuilt): a network with
 * nothing to serve. Every load reports onAdFailedToLoad(3) on the main thread, and a.a(), whether
 * an ad is loaded, stays false.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public final class InterstitialAd {

    public final LoadedAd a = new LoadedAd();

    private final Handler mainHandler;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        mainHandler.post(new Runnable() {
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** a() tells whether an ad is loaded, c() shows it. */
    public static final class LoadedAd {
        public boolean a() {
            return false;
        }

        public void c() {
        }
    }
}
