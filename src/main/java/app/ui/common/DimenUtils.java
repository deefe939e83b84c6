/*
 * Converts dp to whole pixels by the system display density, rounding by adding 0.5.
 */
package app.ui.common;

import android.content.res.Resources;

public class DimenUtils {
    public static int dpToPx(float dpVal){
        return (int) (dpVal * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
