/*
 * Boots the manifest's application under Robolectric and checks that it is DCApplication and that
 * the launcher intent names BrandingActivity. It then runs that splash and expects it to start
 * IntroActivity, as on a first run with no stored session.
 */
package in.soltazo.dealer_connect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.main.activity.BrandingActivity;
import in.soltazo.dealer_connect.main.intro.activity.IntroActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start (§1.2, A1): the manifest's application and launcher; a first run goes to the intro. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void aFirstRunGoesFromTheSplashToTheIntro() throws Exception {
        // Clears the static session manager along with other device state, so no earlier test's
        // session makes this a returning user.
        AndroidHost.setUp();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(DCApplication.class, app.getClass());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(BrandingActivity.class.getName(), launch.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(BrandingActivity.class, launch).setup().get();
        // Advances the main looper's clock by five seconds so that work the splash posts with a
        // delay of up to that long runs; otherwise no next activity has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(IntroActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
