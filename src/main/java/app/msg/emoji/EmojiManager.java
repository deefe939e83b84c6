/*
 * Turns face codes such as "fp03" inside text into inline image spans. A process-wide instance is
 * created lazily from the application context. On first use it loads the face name arrays from
 * resources and decodes one PNG asset per face into a map keyed by lower-case code, guarded by a
 * static flag. toEmojiSpannable then scans text with a case-insensitive pattern and puts a
 * density-scaled image span over each match.
 */
package app.msg.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import dora.voice.changer.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import solrilin.DeviceInfoHelper;

import app.logging.Logger;

public class EmojiManager {
    public Map<String, Bitmap> bitmaps;
    /**
     * A weak reference to the application context; toEmojiSpannable and loadFaces2 return early
     * once it has been collected.
     */
    public WeakReference<Context> contextRef;
    public EmojiManager(Context context) {
        contextRef = new WeakReference<>(context.getApplicationContext());
        bitmaps = new HashMap<String, Bitmap>();
        ensureLoaded();
    }

    public static EmojiManager instance;

    /**
     * Synchronized so two threads cannot both build an instance; the first caller's application
     * context is the one kept.
     */
    public synchronized static EmojiManager getInstance(Context context) {
        if (instance == null) instance = new EmojiManager(context.getApplicationContext());
        return instance;
    }

    public static final Pattern _face_pattern = Pattern.compile("fp[0-8][0-5]", Pattern.CASE_INSENSITIVE);

    /**
     * Returns null if the context is gone, and an empty spannable for null or empty input.
     * Example: "hi fp03" matches at start 3 with length 4, so the span covers positions 3 to 7.
     */
    public SpannableString toEmojiSpannable(String email) {
        Context context = contextRef.get();
        if (context == null) return null;
        if (!facesLoaded.get()) ensureLoaded();
        if (!TextUtils.isEmpty(email)) {
            SpannableString expression;
            Pattern sinaPattern = Pattern.compile("fp[0-8][0-5]", Pattern.CASE_INSENSITIVE);
            expression = new SpannableString(email);
            Matcher emotion = sinaPattern.matcher(email);
            while (emotion.find()) {
                String group = emotion.group();
                int start = emotion.start();
                int end = group.length() + start;
                // The map key is the match in lower case, so "FP00" finds the same bitmap as
                // "fp00", since keys are lower case.
                Drawable emotionDrawable = new BitmapDrawable(bitmaps.get(group.toLowerCase(Locale.ROOT)));
                // Each face is 21 times the screen density on both sides; a density of 2 gives 42
                // by 42 pixels.
                emotionDrawable.setBounds(0, 0, (int)(DeviceInfoHelper.getDensity(context) * 21), (int)(DeviceInfoHelper.getDensity(context)  * 21));
                expression.setSpan(new ImageSpan(emotionDrawable), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return expression;
        }
        return new SpannableString("");
    }

    public static String[][] faceArrays = new String[9][6];


    /**
     * Set only after both loaders finish, so a thread that reads true also sees the filled arrays
     * and bitmaps.
     */
    public static final AtomicBoolean facesLoaded = new AtomicBoolean(false);
    /**
     * Double-checked: the first test skips the lock once loading is done, and the second stops a
     * thread that waited on the lock from loading again.
     */
    public final void ensureLoaded() {
        if (facesLoaded.get()) return;
        synchronized (facesLoaded) {
            if (facesLoaded.get()) return;
            loadStringArrays();
            loadFaces2();
            facesLoaded.set(true);
        }
    }

    public final void loadStringArrays() {
        Context context = contextRef.get();
        Resources resources = context.getResources();
        faceArrays[0] = resources.getStringArray(R.array.k);
        faceArrays[1] = resources.getStringArray(R.array.l);
        faceArrays[2] = resources.getStringArray(R.array.m);
        faceArrays[3] = resources.getStringArray(R.array.n);
        faceArrays[4] = resources.getStringArray(R.array.o);
        faceArrays[5] = resources.getStringArray(R.array.p);
        faceArrays[6] = resources.getStringArray(R.array.q);
        faceArrays[7] = resources.getStringArray(R.array.r);
        faceArrays[8] = resources.getStringArray(R.array.s);
    }

    public final void loadFaces2() {
        if (contextRef.get() == null) return;

        float scale = DeviceInfoHelper.getDensity(contextRef.get());

        InputStream inputStream = null;
        // Faces per row: rows 0 to 7 have six (fp?0 to fp?5) and row 8 has two, fp80 and fp81, so
        // 50 assets are read.
        int[] loop = new int[] { 6, 6, 6, 6, 6, 6, 6, 6, 2 };
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < loop[i]; j++) {
                try {
                    // Asset names match the map keys; for i=2 and j=4 it opens emoji/fp24.png and
                    // stores it under "fp24".
                    inputStream = contextRef.get().getAssets().open("emoji/fp" + i + j + ".png");
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = false;

                    // smaller screens get a downsampled bitmap
                    if (scale < 2 && scale >= 1) {
                        // Example: a density of 1.5 decodes at half width and height, 0.75 at a
                        // quarter, and 2 or more at full size.
                        options.inSampleSize = 2;
                    } else if (scale < 1) {
                        options.inSampleSize = 4;
                    }
                    bitmaps.put("fp" + i + j, BitmapFactory.decodeStream(inputStream, null, options));
                } catch (IOException e) {
                    // A missing or unreadable asset is logged and skipped, so that code gets no
                    // map entry.
                    Logger.log("huanju-chat", "loadFaces() e : " + e.getMessage());
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                            // Reset to null so that, if the next open throws, this finally block
                            // does not close the old stream a second time.
                            inputStream = null;
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    }
}
