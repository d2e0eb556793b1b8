/*
 * Stand-in for the Google Mobile Ads SDK, which can't be had here: it only logs what a person
 * would see, under the tag "AdsStandIn".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    static final String TAG = "AdsStandIn";

    public static void initialize(Context context, String applicationCode) {
        Log.i(TAG, "Admob initialised with app ID " + applicationCode);
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // A new one per call. The SDK keeps one instance.
        return new RewardedVideoAd();
    }
}
