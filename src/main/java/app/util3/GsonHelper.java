package app.util3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;

/**
 * The app's shared Gson, copies made through it, and the intents that hand a file, number,
 * address or location to another app.
 */
public abstract class GsonHelper {

    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }

    /**
     * Same instance as getGson.
     */
    public static Gson getGSon() {
        return gson;
    }

    /**
     * Same instance as getGson.
     */
    public static Gson getInstance() {
        return gson;
    }

    /**
     * Same instance as getGson.
     */
    public static Gson gson() {
        return gson;
    }

    /**
     * Writes the object to JSON and reads it back as its own class, so the copy shares no mutable
     * state with it. Only fields Gson serializes are copied; transient ones come back as their
     * defaults.
     */
    @SuppressWarnings("unchecked")
    public static <T> T deepCopy(T object) {
        return (T) gson.fromJson(gson.toJson(object), object.getClass());
    }

    /**
     * Same as deepCopy.
     */
    public static <T> T copy(T object) {
        return deepCopy(object);
    }

    /**
     * Opens the file with an app that can view its type; read access is granted for the uri.
     */
    public static void openFile(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, context.getContentResolver().getType(uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * Lets the user pick an app to send the file to, with subject and text filled in.
     */
    public static void shareFile(Context context, Uri uri, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(context.getContentResolver().getType(uri));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, subject));
    }

    /**
     * Opens the dialer with the number filled in; nothing is called until the user does.
     */
    public static void openDialer(Context context, String number) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static void openEmail(Context context, String email) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    /**
     * latLng is a "lat,lng" text such as "12.9,77.5"; the map app shows a pin there.
     */
    public static void openMap(Context context, String latLng) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latLng + "?q=" + latLng)));
    }

    /**
     * Opens the app's store page; the Play Store app handles this link where it is installed, a
     * browser otherwise.
     */
    public static void openPlayStore(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }

    /**
     * Ends the app's process at once.
     */
    public static void exitApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
