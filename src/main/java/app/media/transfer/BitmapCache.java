/*
 * Decodes drawable resources into Bitmaps and memoizes them in a shared static map keyed by a
 * string built from the resource id, so repeated requests for one id can skip decoding.
 */
package app.media.transfer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

import app.util.CommonUtils;

/**
 * The tools of cache Bitmap object.
 */
public class BitmapCache {
    /**
     * Weak keys let entries be dropped after garbage collection; a miss then just decodes the
     * resource again.
     */
    public static WeakHashMap<String, Bitmap> bitmapCache = new WeakHashMap<>();

    @Nullable
    public static Bitmap loadCachedBitmap(Context context, @DrawableRes int id) {
        if (context == null) {
            return null;
        }

        // The key combines a fixed prefix with the id, so each drawable id gets its own entry.
        final String key = CommonUtils.concatStrInt("res:///", id);
        final Bitmap cachedBitmap = bitmapCache.get(key);
        if (cachedBitmap != null) {
            return cachedBitmap;
        }

        final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        bitmapCache.put(key, bitmap);
        return bitmap;
    }
}
