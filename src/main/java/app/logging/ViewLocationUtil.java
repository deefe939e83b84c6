/*
 * Computes the center point of a view in window coordinates.
 */
package app.logging;

import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ViewLocationUtil {

    /**
     * @return location[0]为wiew中心点的x, location[1]为wiew中心点的y
     */
    public static final int[] getCenterInWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Adds half the width and height to the top-left corner from getLocationInWindow, then
        // truncates. For example, a view at (100, 40) sized 51x20 gives (125, 50).
        location[0] = (int) (location[0] + view.getWidth() / 2.0f);
        location[1] = (int) (location[1] + view.getHeight() / 2.0f);
        return location;
    }
}
