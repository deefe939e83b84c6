/*
 * Fans a connection status change out to every registered StatusListener and remembers the latest
 * status, starting at -1. The listener set is copied under its own lock and the copy is called
 * outside it, so callbacks run without that lock held and changes to the set during dispatch take
 * effect on the next change.
 */
package app.linkd;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import net.renvatec.listener.StatusListener;

public class ConnStateDispatcher implements StatusListener {
    public final HashSet<StatusListener> listeners = new HashSet<>();
    public AtomicInteger counter = new AtomicInteger(0);
    public int lastState = -1;

    @Override
    public void onStatusChanged(int i) {
        this.lastState = i;
        ArrayList arrayList = new ArrayList();
        synchronized (this.listeners) {
            arrayList.addAll(this.listeners);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((StatusListener) it.next()).onStatusChanged(i);
        }
    }
}
