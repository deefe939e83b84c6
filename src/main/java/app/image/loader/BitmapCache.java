/*
 * Keeps one process-wide LRU bitmap cache, reached through getInstance. Reads go through
 * getBitmap, which hashes the caller's key before the lookup. getBitmap returns null when the
 * hashed key is empty or nothing is stored under it.
 */
package app.image.loader;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * In-memory bitmap cache, sized to a sixteenth of the maximum heap,
 * keyed by the MD5 hash of the original key.
 */
public class BitmapCache {
    public LruCache<String, Bitmap> memoryCache;

    public static volatile BitmapCache instance;

    public BitmapCache() {
        // The limit is in bytes because sizeOf reports byte counts; for example, a 256 MiB heap
        // gives a 16 MiB budget.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 16);

        memoryCache = new LruCache<String, Bitmap>(maxMemory) {
            @Override
            public int sizeOf(String key, Bitmap bitmap) {
                // Measuring each entry by bytes makes eviction depend on memory use, not on the
                // number of bitmaps.
                return bitmap.getByteCount();
            }
        };
    }

    /**
     * Double-checked locking on the volatile field. The outer check avoids taking the lock once
     * the instance exists, and the inner check stops two racing threads from both creating one.
     */
    public static BitmapCache getInstance() {
        if (instance == null) {
            synchronized (BitmapCache.class) {
                if (instance == null) {
                    instance = new BitmapCache();
                }
            }
        }
        return instance;
    }

    public final String hashKey(String key) {
        byte[] input = key.getBytes(Charset.forName("UTF-8"));
        byte[] md5bytes = null;
        try {
            MessageDigest bmd5 = MessageDigest.getInstance("MD5");
            bmd5.update(input);
            md5bytes = bmd5.digest();
        } catch (NoSuchAlgorithmException e) {
        }
        // The 16 digest bytes are read as a signed BigInteger, made non-negative and written in
        // base 36, giving a short alphanumeric key.
        return new BigInteger(md5bytes).abs().toString(Character.MAX_RADIX);
    }

    public Bitmap getBitmap(String key) {
        String realKey = hashKey(key);
        if (TextUtils.isEmpty(realKey)) {
            return null;
        }
        return memoryCache.get(realKey);
    }
}
