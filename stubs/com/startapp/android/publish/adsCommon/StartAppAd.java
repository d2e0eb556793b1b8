/*
 * Stand-in for the StartApp SDK, which can't be had here. A load finishes on the main looper and
 * succeeds when StartAppSDK.init was given an app ID; a shown ad is used up and closed right away.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    public enum AdMode {
        AUTOMATIC,
        REWARDED_VIDEO
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdMode loadedMode;

    public StartAppAd(Context context) {
    }

    /** The stand-in shows no splash screen, so there is nothing to turn off. */
    public static void disableSplash() {
    }

    public void loadAd(final AdMode mode, final AdEventListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String appId = StartAppSDK.appId;
                if (appId == null || appId.isEmpty()) {
                    Log.i(StartAppSDK.TAG, "StartApp " + mode + " ad failed to load: no app ID");
                    listener.onFailedToReceiveAd(StartAppAd.this);
                    return;
                }
                loadedMode = mode;
                Log.i(StartAppSDK.TAG, "StartApp " + mode + " ad (app ID " + appId + ") loaded");
                listener.onReceiveAd(StartAppAd.this);
            }
        });
    }

    public boolean isReady() {
        return loadedMode != null;
    }

    public boolean showAd(final AdDisplayListener listener) {
        if (loadedMode == null) {
            listener.adNotDisplayed(this);
            return false;
        }
        Log.i(StartAppSDK.TAG, "StartApp " + loadedMode + " ad (app ID " + StartAppSDK.appId + ") shown");
        loadedMode = null;
        listener.adDisplayed(this);
        // Unlike the SDK, where the user closes the ad, adHidden follows on the next looper turn.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.adHidden(StartAppAd.this);
            }
        });
        return true;
    }
}
