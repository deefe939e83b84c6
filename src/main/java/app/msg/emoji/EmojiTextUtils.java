/*
 * Turns one face code or bracketed text token into plain text. Input matching TEXT_PATTERN, such
 * as "/[a|smile]", yields the part after its last bar in brackets, here "[smile]". Any other input
 * is read as "fp" plus two digits and looked up in static name arrays. Those arrays are loaded
 * once from nine string resources behind a double-checked flag.
 */
package app.msg.emoji;

import android.content.Context;
import android.content.res.Resources;

import dora.voice.changer.R;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiTextUtils {
    public static String[][] sStringArrays = new String[9][6];
    public static final Pattern FACE_PATTERN = Pattern.compile("fp[0-8][0-5]", Pattern.CASE_INSENSITIVE);
    public static final Pattern TEXT_PATTERN = Pattern.compile("/\\[\\w+\\|[\\s\\S]+?\\]", Pattern.CASE_INSENSITIVE);

    public static String resolveEmojiText(Context context, String email) {
        try {
            Matcher textMat = TEXT_PATTERN.matcher(email);
            if (textMat.find()) {
                // find searches anywhere in the input, but the slice is cut from the whole input:
                // from after its last bar to one character before its end.
                return "[" + email.substring(email.lastIndexOf("|") + 1, email.length() - 1) + "]";
            }
            String ret = "";
            ensureResources(context);
            // face codes look like "fp" + row digit + column digit
            int type = Integer.parseInt(email.substring(2, 3));
            int index = Integer.parseInt(email.substring(3, 4));
            // Example: "fp23" gives type 2 and index 3, the fourth name in the third array; a null
            // entry leaves the result empty.
            if (sStringArrays[type][index] != null) {
                ret = sStringArrays[type][index];
            }
            return ret;
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static AtomicBoolean resourcesLoaded = new AtomicBoolean(false);

    public static void ensureResources(Context context) {
        if (resourcesLoaded.get()) {
            return;
        }
        // The second check inside the lock stops a thread that waited here from loading the arrays
        // again.
        synchronized (resourcesLoaded) {
            if (resourcesLoaded.get()) {
                return;
            }
            Resources res = context.getResources();
            if (res != null) {
                sStringArrays[0] = res.getStringArray(R.array.k);
                sStringArrays[1] = res.getStringArray(R.array.l);
                sStringArrays[2] = res.getStringArray(R.array.m);
                sStringArrays[3] = res.getStringArray(R.array.n);
                sStringArrays[4] = res.getStringArray(R.array.o);
                sStringArrays[5] = res.getStringArray(R.array.p);
                sStringArrays[6] = res.getStringArray(R.array.q);
                sStringArrays[7] = res.getStringArray(R.array.r);
                sStringArrays[8] = res.getStringArray(R.array.s);
            }
            resourcesLoaded.set(true);
        }
    }
}
