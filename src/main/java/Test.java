/*
 * Builds the ad helper from the AdMob app, interstitial and rewarded-video ids and the StartApp
 * id, then asks it for a fullscreen ad and a rewarded video.
 */
import android.app.Activity;
import android.os.Bundle;

import com.zalvaria.lib.ads.AdsNew;

public class Test extends Activity {

    String idAdmob;
    String popupAdmob;
    String videoAdmob;

    String idStartApp;

    AdsNew adsNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adsNew = new AdsNew(this, idAdmob, popupAdmob, videoAdmob, idStartApp);

        //show popup banner fullscreen
        adsNew.showPopup();

        //show video reward
        adsNew.showVideo();

    }
}
