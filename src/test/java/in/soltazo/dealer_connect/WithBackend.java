package in.soltazo.dealer_connect;

import backend.DealerBackend;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.List;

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

    /** The records the stand-in keeps under this name (a list field of its Store), as the app posted them. */
    static List<JsonObject> stored(String name) {
        return kept(name);
    }

    /** What the stand-in keeps under this name (a field of its Store). */
    @SuppressWarnings("unchecked")
    static <T> T kept(String name) {
        try {
            Field store = DealerBackend.class.getDeclaredField("store");
            store.setAccessible(true);
            Object held = store.get(backend);
            Field field = held.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(held);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void onADevice() throws Exception {
        AndroidHost.setUp();
    }
}
