/*
 * Stand-in for the StartApp SDK, which can't be had here: it keeps the app ID that StartAppAd
 * loads with, and logs what a person would see, under the tag "AdsStandIn".
 */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.util.Log;

public class StartAppSDK {
    static final String TAG = "AdsStandIn";
    static String appId;

    /**
     * Ignores returnAdsEnabled, which the SDK honours.
     */
    public static void init(Activity activity, String appId, boolean returnAdsEnabled) {
        StartAppSDK.appId = appId;
        Log.i(TAG, "StartApp initialised with app ID " + appId);
    }
}
