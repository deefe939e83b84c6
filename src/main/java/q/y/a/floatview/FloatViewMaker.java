/*
 * Static registry that puts a FloatTouchDelegate on float views and tracks them by hash code.
 * attach and detach do nothing for null or non-float views, and isFloatView logs a message in
 * those cases; the delegate uses the same check to decide whether to handle touches itself.
 */
package q.y.a.floatview;

import android.graphics.Rect;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import app.logging.Logger;

public class FloatViewMaker {
    public static final Map<Integer, FloatTouchDelegate> delegates = new HashMap<>();

    public static void attach(View view) {
        if (!isFloatView(view)) {
            return;
        }
        // The delegate's bounds are the view's layout rectangle at the moment of attach.
        FloatTouchDelegate floatTouchDelegate = new FloatTouchDelegate(new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()), view);
        view.setTouchDelegate(floatTouchDelegate);
        // Keyed by hashCode, so attaching the same view again replaces its earlier entry.
        delegates.put(Integer.valueOf(view.hashCode()), floatTouchDelegate);
    }

    public static void detach(View view) {
        if (!isFloatView(view)) {
            return;
        }
        if (delegates.containsKey(Integer.valueOf(view.hashCode()))) {
            delegates.remove(Integer.valueOf(view.hashCode()));
        }
    }

    public static boolean isFloatView(View view) {
        if (view == null) {
            Logger.logMessage("FloatViewMaker", "can not make null float...");
            return false;
        }
        if (!(view instanceof FloatView)) {
            Logger.logMessage("FloatViewMaker", "The View is not a instance of IFloatView...");
            return false;
        }
        return true;
    }
}
