/*
 * Loads a drawable by resource id through the Application's Resources, returning null instead of
 * throwing when any step fails.
 */
package app.drawable;

import android.graphics.drawable.Drawable;
import android.util.Log;

import app.context.AppContextHolder;
import app.util.CommonUtils;

public class DrawableLoader {

    public static Drawable loadDrawable(int index) {
        try {
            // A null theme loads the drawable without theme attributes; an exception from
            // getApplication is caught here too.
            return AppContextHolder.getApplication().getResources().getDrawable(index, null);
        } catch (Exception e) {
            // The id is logged in hex, so 2131230721 appears as 7f080001.
            Log.e("Acme-AAB", CommonUtils.newBuilderStr("Application context getDrawable failed. the resId is ").append(Integer.toHexString(index)).toString(), e);
            return null;
        }
    }
}
