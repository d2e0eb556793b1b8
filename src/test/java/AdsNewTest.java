import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Each job of AdsNew through the example activity, Test, read off the ad stand-ins' log.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsNewTest {

    private static List<String> log() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdsStandIn")) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> shown() {
        List<String> shown = new ArrayList<>();
        for (String message : log()) {
            // Keeps only show messages, so lines such as "Admob interstitial popup loaded" are
            // dropped.
            if (message.endsWith(" shown")) {
                shown.add(message);
            }
        }
        return shown;
    }

    private static Test startAndSetUp(String popupAdmob, String videoAdmob) {
        Test test = ExampleRun.start("app", popupAdmob, videoAdmob, "sa");
        // The first test shows that setup happens only at the 3000 ms mark, so this wait covers
        // it.
        ExampleRun.waitMillis(3000);
        return test;
    }

    @org.junit.Test
    public void setsUpBothNetworksOnly3000MsLater() {
        long beforeStart = SystemClock.uptimeMillis();
        ExampleRun.start("app", "popup", "video", "sa");
        // starting the activity moves the clock a little: stop 1 ms short of 3000 ms after it began
        ExampleRun.waitMillis(beforeStart + 2999 - SystemClock.uptimeMillis());
        // At 2999 ms nothing has been logged yet.
        assertEquals(List.of(), log());
        ExampleRun.waitMillis(3000);
        assertEquals(List.of("Admob initialised with app ID app", "StartApp initialised with app ID sa",
                "Admob interstitial popup loaded", "Admob rewarded video video loaded"), log());
    }

    @org.junit.Test
    public void theExamplesEarlyCallsShowNothing() {
        startAndSetUp("popup", "video");
        assertEquals(List.of(), shown());
    }

    @org.junit.Test
    public void showPopupShowsTheAdmobInterstitialAgainAfterItCloses() {
        Test test = startAndSetUp("popup", "video");
        test.adsNew.showPopup();
        // Runs the posted close and any reload, because a shown interstitial is used up and the
        // second show needs it loaded again.
        ExampleRun.waitMillis(0);
        test.adsNew.showPopup();
        ExampleRun.waitMillis(0);
        assertEquals(List.of("Admob interstitial popup shown", "Admob interstitial popup shown"), shown());
    }

    @org.junit.Test
    public void showPopupWithoutPopupIdLoadsThenShowsStartApp() {
        Test test = startAndSetUp("", "video");
        assertTrue(log().contains("Admob rewarded video video loaded"));
        assertTrue(log().contains("StartApp initialised with app ID sa"));
        test.adsNew.showPopup();
        // The first call only starts a StartApp AUTOMATIC load, and the second finds it ready.
        ExampleRun.waitMillis(0);
        assertEquals(List.of(), shown());
        assertTrue(log().contains("StartApp AUTOMATIC ad (app ID sa) loaded"));
        test.adsNew.showPopup();
        assertEquals(List.of("StartApp AUTOMATIC ad (app ID sa) shown"), shown());
    }

    @org.junit.Test
    public void showVideoShowsTheAdmobRewardedVideo() {
        Test test = startAndSetUp("popup", "video");
        test.adsNew.showVideo();
        // No wait is needed because show logs at once.
        assertEquals(List.of("Admob rewarded video video shown"), shown());
    }

    @org.junit.Test
    public void showVideoWithoutVideoIdFallsBackToTheInterstitialThenAReadyStartAppAd() {
        Test test = startAndSetUp("popup", "");
        test.adsNew.showVideo();
        // The first call falls back to the interstitial, and by the second a StartApp
        // REWARDED_VIDEO ad must be ready.
        ExampleRun.waitMillis(0);
        test.adsNew.showVideo();
        assertEquals(List.of("Admob interstitial popup shown", "StartApp REWARDED_VIDEO ad (app ID sa) shown"),
                shown());
    }
}
