/*
 * Stand-in for Google Mobile Ads' VideoController (the ad service is not rebuilt): the ads it
 * stands beside carry no video.
 */
package com.google.android.gms.ads;

public final class VideoController {

    /** No video ever plays, so the callbacks are never told anything. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public boolean hasVideoContent() {
        return false;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
