/*
 * Wraps one AdMob interstitial and one rewarded video for an activity. The calls must go in order:
 * initPopup and initVideo create the ad objects, loadPopup and loadVideo request content, and
 * showPop and showVideo display an ad only when one is loaded and report whether they did. When
 * either ad closes, its listener requests the next one, so a later show can find fresh content.
 * Every SDK call sits in a try/catch that prints the error and falls back to doing nothing or
 * returning false, so a call made before init fails quietly.
 */
package com.zalvaria.lib.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdmobAdsNew {
    private InterstitialAd interstitialAd;
    private RewardedVideoAd mRewardedVideoAd;
    private Activity activity;
    private String idPopup;
    private String idVideo;

    public AdmobAdsNew(Activity activity, String idPopup, String idVideo) {
        this.activity = activity;
        this.idPopup = idPopup;
        this.idVideo = idVideo;
    }

    public void initVideo() {
        try {
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
            mRewardedVideoAd.setRewardedVideoAdListener(rewardedVideoAdListener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void initPopup(){
        try {
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(idPopup);
            // Closing the interstitial starts the next load, because a shown interstitial cannot
            // be shown again.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    loadPopup();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Returns false both when nothing is loaded and when initPopup has not run, since the
     * resulting NullPointerException is caught.
     */
    private boolean isReadyPopup(){
        boolean isReady = false;
        try {
            isReady = interstitialAd.isLoaded();
        }catch (Exception e){
            e.printStackTrace();
        }
        return isReady;
    }

    public void loadVideo(){
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The ad unit id is passed with every load request rather than stored on the shared
            // rewarded-video instance.
            mRewardedVideoAd.loadAd(idVideo, adRequest);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void loadPopup(){
        try {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public boolean isLoadVideo(){
        boolean isReady = false;
        try {
            // The null check makes the answer false before initVideo without going through the
            // exception path.
            if (mRewardedVideoAd != null) {
                isReady =  mRewardedVideoAd.isLoaded();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return isReady;
    }
    /**
     * Returns true as soon as show is called; it does not wait for the ad to be closed.
     */
    public boolean showPop(){
        try {
            if(isReadyPopup()){
                interstitialAd.show();
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
    public boolean showVideo(){
        try {
            if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Only the close callback acts: it requests the next video so that a following showVideo can
     * find one loaded.
     */
    private RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {

        @Override
        public void onRewardedVideoAdLoaded() {

        }

        @Override
        public void onRewardedVideoAdOpened() {

        }

        @Override
        public void onRewardedVideoStarted() {

        }

        @Override
        public void onRewardedVideoAdClosed() {
            loadVideo();
        }

        @Override
        public void onRewarded(RewardItem reward) {

        }

        @Override
        public void onRewardedVideoAdLeftApplication() {

        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode) {

        }

        @Override
        public void onRewardedVideoCompleted() {

        }
    };
}
