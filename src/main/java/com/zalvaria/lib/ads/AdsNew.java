/*
 * Chooses between AdMob and StartApp ads for one activity. Three seconds after construction it
 * initialises both SDKs, then sets up and preloads the AdMob interstitial and rewarded video and
 * creates the StartApp ad object. The show methods run on the UI thread, return without action
 * until that delayed init has created the wrappers, and then try the providers in a fixed fallback
 * order, queueing loads for any that were not ready.
 */
package com.zalvaria.lib.ads;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class AdsNew {
    private String idAdmob;
    private String popupAdmob;
    private String videoAdmob;
    private String idStartApp;
    private Activity activity;
    private StartAppAdsNew startAppAdsNew;
    private AdmobAdsNew admobAdsNew;

    public AdsNew(Activity activity, String idAdmob, String popupAdmob, String videoAdmob, String idStartApp) {
        this.activity = activity;
        this.idAdmob = idAdmob;
        this.popupAdmob = popupAdmob;
        this.videoAdmob = videoAdmob;
        this.idStartApp = idStartApp;
        // The Handler binds to the constructing thread's Looper, so the constructor must run on a
        // thread that has one, such as the activity's main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                init();
            }
        }, 3000);
    }
    /**
     * The wrappers are created before the SDKs are initialised. Failures from either SDK init are
     * swallowed, so initAds still runs.
     */
    private void init(){
        admobAdsNew = new AdmobAdsNew(activity, popupAdmob, videoAdmob);
        startAppAdsNew = new StartAppAdsNew(activity);
        try {
            MobileAds.initialize(activity, idAdmob);
        } catch (Exception e) {
        }
        try {
            StartAppSDK.init(activity, idStartApp, false);
            StartAppAd.disableSplash();
        } catch (Exception e) {
        }
        initAds();
    }

    /**
     * Each provider step has its own try, so a failure in one does not stop the others.
     */
    private void initAds(){
        try {
            admobAdsNew.initPopup();
            admobAdsNew.loadPopup();
        }catch (Exception e){

        }
        try {
            admobAdsNew.initVideo();
            admobAdsNew.loadVideo();
        }catch (Exception e){

        }
        try {
            // This only creates the StartApp ad object; its first load happens in the fallbacks of
            // showPopup or showVideo.
            startAppAdsNew.init();
        }catch (Exception e){

        }
    }

    public void showPopup(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // the ad wrappers only exist once the delayed init has run
                if (admobAdsNew == null || startAppAdsNew == null) {
                    return;
                }
                boolean isShow = false;
                // Two passes. With nothing ready, pass one fails the AdMob interstitial and
                // requests another, fails StartApp and requests an automatic ad, and pass two
                // repeats these steps. The loop stops trying once any show returns true.
                for (int i = 0; i < 2; i++){
                    if (!isShow){
                        isShow = admobAdsNew.showPop();
                    }
                    if(!isShow){
                        admobAdsNew.loadPopup();
                        isShow = startAppAdsNew.showAd();
                    }
                    if(!isShow){
                        startAppAdsNew.load();
                    }
                }
            }
        });
    }

    public void showVideo(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // the ad wrappers only exist once the delayed init has run
                if (admobAdsNew == null || startAppAdsNew == null) {
                    return;
                }
                boolean isShow = false;
                // The fallback order is AdMob rewarded video, then any ready StartApp ad, then the
                // AdMob interstitial. Each miss queues a load: an AdMob video after the StartApp
                // miss and a StartApp rewarded video after the interstitial miss.
                for (int i = 0; i < 2; i++){
                    if (!isShow){
                        isShow = admobAdsNew.showVideo();
                    }
                    if(!isShow){
                        isShow= startAppAdsNew.showVideo();
                        admobAdsNew.loadVideo();
                    }
                    if(!isShow){
                        isShow = admobAdsNew.showPop();
                        startAppAdsNew.loadVideo();
                    }
                }
            }
        });
    }
}
