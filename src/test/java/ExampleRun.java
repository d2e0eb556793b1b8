import android.os.Looper;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the library's example, Test, as a game would: mvn -B test -Dtest=ExampleRun. The IDs come
 * from -DidAdmob=, -DpopupAdmob=, -DvideoAdmob= and -DidStartApp= (an empty value leaves one out).
 * It prints the ad stand-ins' log: what was set up and which ad each call showed.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    /** Builds Test with the four IDs and runs it to resumed, as Android would start it. */
    static Test start(String idAdmob, String popupAdmob, String videoAdmob, String idStartApp) {
        ActivityController<Test> controller = Robolectric.buildActivity(Test.class);
        // The IDs go on before setup, so the activity's create and resume already see them.
        Test test = controller.get();
        test.idAdmob = idAdmob;
        test.popupAdmob = popupAdmob;
        test.videoAdmob = videoAdmob;
        test.idStartApp = idStartApp;
        controller.setup();
        return test;
    }

    /** Lets the main looper run for the given time, as the game's own frames would. */
    static void waitMillis(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @org.junit.Test
    public void run() {
        // Prints each log line as it is written, so the run shows what happened.
        ShadowLog.stream = System.out;
        // A default applies only when the property is absent. -DpopupAdmob= gives an empty ID
        // instead.
        Test test = start(System.getProperty("idAdmob", "ca-app-pub-sample~app"),
                System.getProperty("popupAdmob", "ca-app-pub-sample/popup"),
                System.getProperty("videoAdmob", "ca-app-pub-sample/video"),
                System.getProperty("idStartApp", "200000000"));
        waitMillis(3000);
        System.out.println("-- the game calls showPopup");
        test.adsNew.showPopup();
        waitMillis(3000);
        System.out.println("-- the game calls showVideo");
        test.adsNew.showVideo();
        waitMillis(3000);
    }
}
