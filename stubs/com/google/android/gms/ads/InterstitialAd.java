/*
 * Stand-in for the Google Mobile Ads SDK, which can't be had here. A load finishes on the main
 * looper and succeeds when the ad unit ID is set; a shown ad is used up and closed right away.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            Log.i(MobileAds.TAG, "Admob interstitial failed to load: no ad unit ID");
            throw new IllegalStateException("The ad unit ID must be set before loadAd is called.");
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Unlike the SDK, no onAdLoaded reaches the listener, so callers must poll
                // isLoaded.
                loaded = true;
                Log.i(MobileAds.TAG, "Admob interstitial " + adUnitId + " loaded");
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i(MobileAds.TAG, "Admob interstitial " + adUnitId + " shown");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }
}
