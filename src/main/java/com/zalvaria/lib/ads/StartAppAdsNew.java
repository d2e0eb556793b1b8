/*
 * Wraps a single StartAppAd: init creates it, load and loadVideo request automatic or
 * rewarded-video content, and showAd displays whatever is ready. Any call before init hits a null
 * reference that is caught, giving false or no action. The listeners are empty, so load and
 * display results reach callers only through isReady and the return value of showAd.
 */
package com.zalvaria.lib.ads;

import android.app.Activity;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAdsNew {
    private Activity activity;
    private StartAppAd startAppAd;

    public StartAppAdsNew(Activity activity){
        this.activity = activity;
    }

    public void init(){
        try {
            startAppAd = new StartAppAd(activity);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void loadVideo(){
        try {
            // The load is asynchronous; with empty callbacks, callers learn it succeeded only when
            // a later isReady returns true.
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(Ad ad) {

                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    void load(){
        try {
            startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventListener() {
                @Override
                public void onReceiveAd(Ad ad) {

                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public boolean isReady(){
        boolean isReady = false;
        try {
            isReady = startAppAd.isReady();
        }catch (Exception e){
            e.printStackTrace();
        }
        return isReady;
    }
    public boolean showAd(){
        try {
            if (isReady()){
                // Passes on the SDK's own result, which can be false even after isReady returned
                // true.
                return startAppAd.showAd(adDisplayListener);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Same result as isReady, kept as a second name.
     */
    boolean isLoad(){
        return isReady();
    }
    /**
     * Shows the ad that loadVideo (or load) made ready, and returns whether it was shown.
     */
    boolean showVideo(){
        return showAd();
    }
    /**
     * Display events are ignored; nothing reloads after an ad is hidden, so the next load comes
     * from a caller.
     */
    private AdDisplayListener adDisplayListener = new AdDisplayListener() {
        @Override
        public void adHidden(Ad ad) {

        }

        @Override
        public void adDisplayed(Ad ad) {

        }

        @Override
        public void adClicked(Ad ad) {

        }

        @Override
        public void adNotDisplayed(Ad ad) {

        }
    };
}
