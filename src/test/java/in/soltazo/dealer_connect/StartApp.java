package in.soltazo.dealer_connect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import backend.DealerBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (`mvn -Pstart test`): starts the backend stand-in, points the app at it,
 * then starts the manifest's application and launcher activity under Robolectric on a device with
 * automatic time and internet on and a GPS fix, follows the activities it starts until the screen settles, prints what shows
 * and saves a picture of it to target/start-screen.png. Not a test: the default run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        DealerBackend backend = new DealerBackend();
        System.setProperty("dealer_connect.base_url", backend.start());
        try {
            AndroidHost.setUp();
            // Asks the package manager for the manifest's launcher intent rather than naming an
            // activity.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup().get();
            // Each round sleeps 100 ms of real time and advances the main looper by 100 ms. The
            // loop ends after about 100 rounds in which no new activity starts.
            for (int i = 0; i < 100; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                            .asSubclass(Activity.class), next).setup().get();
                    // The counter restarts, and after i++ it is 1, so each newly started activity
                    // gets 99 more rounds to settle.
                    i = 0;
                }
            }
            System.out.println("Activity: " + activity.getClass().getName());
            if (activity instanceof FragmentActivity) {
                for (String fragment : fragments(((FragmentActivity) activity).getSupportFragmentManager())) {
                    System.out.println("Fragment: " + fragment);
                }
            }
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            visibleTexts(root, texts);
            System.out.println("Texts: " + texts);
            // A dialog is a separate window, so its texts are read from its own decor view.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                List<String> dialogTexts = new ArrayList<>();
                visibleTexts(dialog.getWindow().getDecorView(), dialogTexts);
                System.out.println("Dialog: " + dialogTexts);
            }
            save(root, new File("target/start-screen.png"));
        } finally {
            // Runs even when the start fails, so the port is released.
            backend.shutdown();
        }
    }

    /**
     * Lists visible fragments depth first, with each fragment followed by its visible children.
     * Fragments that are not visible are skipped together with their children.
     */
    private static List<String> fragments(FragmentManager manager) {
        List<String> names = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            if (!fragment.isVisible()) continue;
            names.add(fragment.getClass().getName());
            names.addAll(fragments(fragment.getChildFragmentManager()));
        }
        return names;
    }

    private static void visibleTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // left out.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        // Bitmap.createBitmap rejects a zero width or height, so an unlaid-out root still gets a 1
        // x 1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getAbsolutePath());
    }
}
