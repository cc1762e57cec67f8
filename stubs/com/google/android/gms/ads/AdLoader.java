/*
 * Stand-in for Google Mobile Ads' AdLoader (the ad service is not rebuilt): a network with nothing
 * to serve. Each load reports onAdFailedToLoad(3) on the main thread, unless a test has handed it
 * one native ad through deliverNext, which the next load delivers instead.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdLoader {

    private static UnifiedNativeAd nextAd;

    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** For tests only: the next load delivers this ad. */
    public static void deliverNext(UnifiedNativeAd ad) {
        nextAd = ad;
    }

    public void loadAd(AdRequest request) {
        final UnifiedNativeAd ad = nextAd;
        nextAd = null;
        builder.mainHandler.post(new Runnable() {
            public void run() {
                if (ad != null && builder.adLoadedListener != null) {
                    builder.adLoadedListener.onUnifiedNativeAdLoaded(ad);
                } else if (builder.adListener != null) {
                    builder.adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public static final class Builder {

        private final Handler mainHandler;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            mainHandler = new Handler(context.getMainLooper());
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            adLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
