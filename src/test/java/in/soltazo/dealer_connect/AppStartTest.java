package in.soltazo.dealer_connect;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// DCApplication is not in the build yet: a plain Application reads the linked resources.
@Config(application = Application.class)
public class AppStartTest {

    @Test
    public void applicationStartsWithTheLinkedResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Dealer Connect", app.getString(R.string.app_name));
    }
}
