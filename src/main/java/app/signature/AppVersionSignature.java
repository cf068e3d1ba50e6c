/*
 * Provides a Glide cache Key for each package that follows the app's versionCode, so entries
 * cached under it are kept apart across app versions. Each key is built once per package name and
 * kept in a static concurrent map for the life of the process.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

public abstract class AppVersionSignature {
    private static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

    private static PackageInfo getPackageInfo2(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
        }
        return null;
    }

    private static String getVersionCodeString(PackageInfo packageInfo) {
        // If package info could not be read, a random UUID is used instead, so the key differs in
        // each process and cached entries do not match across runs.
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    public static Key getSignature(Context context) {
        String packageName = context.getPackageName();
        Key result = signatureCache.get(packageName);
        if (result == null) {
            result = createSignature(context);
            // putIfAbsent settles races between threads: if another thread stored a key first,
            // that one is returned, so all callers share one key per package.
            Key alreadyCached = signatureCache.putIfAbsent(packageName, result);
            if (alreadyCached != null) {
                result = alreadyCached;
            }
        }
        return result;
    }

    private static Key createSignature(Context context) {
        PackageInfo packageInfo = getPackageInfo2(context);
        String versionCode = getVersionCodeString(packageInfo);
        return new ObjectKey(versionCode);
    }
}
