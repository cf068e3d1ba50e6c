/*
 * Loads typefaces from fonts/<name>.ttf in the app assets and caches each one by name in a static
 * map shared by all callers, so a cached name is never loaded from assets again.
 */
package ui;

import android.content.Context;
import android.graphics.Typeface;

public abstract class FontLoader {

    private static final androidx.collection.SimpleArrayMap typefaceCache = new androidx.collection.SimpleArrayMap();

    public static Typeface loadTypeface(Context context, String assetName) {
        // Lookup and insert run under the map's lock, so concurrent calls for the same name create
        // the typeface only once.
        synchronized (typefaceCache) {
            if (typefaceCache.containsKey(assetName)) {
                return (Typeface) typefaceCache.get(assetName);
            } else {
                Typeface typeface = Typeface.createFromAsset(
                        context.getAssets(), String.format("fonts/%s.ttf", assetName));
                typefaceCache.put(assetName, typeface);
                return typeface;
            }
        }
    }
}
