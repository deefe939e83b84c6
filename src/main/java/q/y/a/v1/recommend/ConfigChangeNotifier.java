/*
 * Keeps a static list of OnConfigChangedListener callbacks. notifyConfigChanged calls each one in
 * list order, on the caller's thread.
 */
package q.y.a.v1.recommend;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConfigChangeNotifier {

    public static final ConfigChangeNotifier INSTANCE = new ConfigChangeNotifier();
    public static boolean enabled = true;

    public static final ArrayList<OnConfigChangedListener> listeners = new ArrayList<>();

    public interface OnConfigChangedListener {
        void onConfigChanged();
    }

    public final void notifyConfigChanged() {
        // A listener that adds or removes listeners during this loop makes the iterator throw
        // ConcurrentModificationException.
        Iterator<OnConfigChangedListener> it = listeners.iterator();
        while (it.hasNext()) {
            it.next().onConfigChanged();
        }
    }
}
