/*
 * Caches typefaces loaded from app assets, keyed by asset path, in one map held by the enum
 * singleton and shared by every caller.
 */
package us.lorretia.help2.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;
import java.util.Map;

public enum TypefaceUtils {
    Instance;

    private Map<String, Typeface> cache_;

    private TypefaceUtils() {
        // hashtable is synchronized
        cache_ = new Hashtable<String, Typeface>();
    }

    /**
     * The context is used only on a cache miss to reach its assets, so later calls with the same
     * name return the same Typeface object.
     */
    public Typeface getTypeface(Context context, String typefaceName) {
        // lock so the lookup and the insert happen as one step
        synchronized (cache_) {
            Typeface typeface = cache_.get(typefaceName);

            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.getAssets(), typefaceName);
                cache_.put(typefaceName, typeface);
            }

            return typeface;
        }
    }
}
