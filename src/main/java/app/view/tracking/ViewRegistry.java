package app.view.tracking;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Views whose touches the motion history marks as tracked. */
public final class ViewRegistry {
    private static final Set<View> TRACKED = Collections.newSetFromMap(new WeakHashMap<>());

    private ViewRegistry() {
    }

    public static boolean isTracked(View view) {
        synchronized (TRACKED) {
            return TRACKED.contains(view);
        }
    }
}
