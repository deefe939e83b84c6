/*
 * Holds one item view's data, indexes, bounds, removal flag and state bundle.
 */
package app.ui.freeflow.internal;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

public class ViewHolderInfo {
    public int index, fromIndex;
    public Object data;
    public Rect bounds;
    public boolean removed = false;
    public View view;
    public Bundle bundle;

    /**
     * Returns null for null input. Only bounds gets its own Rect, so changing the copy's bounds
     * leaves the source alone; data, view and bundle stay shared with the source.
     */
    public static ViewHolderInfo copy(ViewHolderInfo src) {
        ViewHolderInfo copy = null;
        if (src != null) {
            copy = new ViewHolderInfo();
            copy.fromIndex = src.fromIndex;
            copy.index = src.index;
            copy.data = src.data;
            copy.bounds = new Rect(src.bounds);
            copy.removed = src.removed;
            copy.view = src.view;
            copy.bundle = src.bundle;
        }
        return copy;
    }
}
