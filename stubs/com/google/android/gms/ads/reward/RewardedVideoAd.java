/*
 * Stand-in for the Google Mobile Ads SDK, which can't be had here. A load finishes on the main
 * looper and succeeds when it is given an ad unit ID; a shown video is used up and closed right
 * away, without a reward.
 */
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private static final String TAG = "AdsStandIn";
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private String adUnitId;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(final String adUnitId, AdRequest adRequest) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    Log.i(TAG, "Admob rewarded video failed to load: no ad unit ID");
                    if (listener != null) {
                        listener.onRewardedVideoAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                    }
                    return;
                }
                RewardedVideoAd.this.adUnitId = adUnitId;
                loaded = true;
                Log.i(TAG, "Admob rewarded video " + adUnitId + " loaded");
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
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
        Log.i(TAG, "Admob rewarded video " + adUnitId + " shown");
        // Unlike the SDK, no opened, started, completed or onRewarded callback comes before the
        // close.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoAdClosed();
                }
            }
        });
    }
}
