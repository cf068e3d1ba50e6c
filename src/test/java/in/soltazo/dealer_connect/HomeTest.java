package in.soltazo.dealer_connect;

import static org.junit.Assert.assertTrue;

import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.main.new_home.NewHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A2, A3 and H1: a dealer checks the mobile, signs in with the PIN and lands on the home dashboard. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends WithBackend {
    @Test
    public void aDealerSignsInWithThePinAndSeesTheHomeTiles() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        assertTrue(Screen.current(main) instanceof NewHomeFragment);
        String home = Screen.waitFor("home tiles", () -> {
            String texts = Screen.texts(main.getWindow().getDecorView());
            return texts.contains("Catalogue") ? texts : null;
        });
        assertTrue(home, home.contains("History") && home.contains("Rewards"));
    }
}
