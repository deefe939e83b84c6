/*
 * Holds listeners in a HashSet, so adding one twice keeps a single entry and removing one that is
 * absent does nothing.
 */
package vote.listener;

import java.util.HashSet;
import java.util.Set;

import app.weldenix.manager.ItemMarker;

public class ListenerSet<T extends ItemMarker> {
    public Set<T> listeners = new HashSet<>();

    public void addListener(T listener) {
        listeners.add(listener);
    }

    public void removeListener(T listener) {
        listeners.remove(listener);
    }
}
