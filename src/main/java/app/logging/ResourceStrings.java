package app.logging;

import android.content.Context;
import android.content.res.Resources;

/**
 * String lookups by resource id, as used for notification channel names and titles.
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /** Like getString, but an id missing from the resources gives an empty string. */
    public static String getStringOrFallback(Context context, int resId) {
        try {
            return context.getString(resId);
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }
}
