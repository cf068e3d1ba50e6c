package in.soltazo.dealer_connect;

import backend.DealerBackend;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Starts the backend stand-in once for all test classes (the app keeps its Retrofit client, and so
 * the base URL, for as long as Robolectric reuses its sandbox), points the app at it, and sets up the
 * device.
 */
abstract class WithBackend {
    static DealerBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend != null) return;
        backend = new DealerBackend();
        System.setProperty("dealer_connect.base_url", backend.start());
    }

    @Before
    public void onADevice() throws Exception {
        AndroidHost.setUp();
    }
}
