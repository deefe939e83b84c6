/*
 * Keeps one process-wide registry of link state listeners and feeds them the state from SdkHelper.
 * Before the service is bound, new listeners wait in pendingListeners. When the bound callback
 * fires, it attaches linkdStatListener to the link client, gives each waiting listener the current
 * state and moves it to connectedListeners. Later state changes reach every connected listener
 * through linkdStatListener, and connecting records that it has been attached.
 */
package app.proto.pcs;

import com.yy.sdk.proto.linkd.Listener;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.threading.SdkHelper;
import app.login.YYGlobals;
import net.renvatec.listener.LinkdConnListener;

public class LinkdListenerManager {
    /**
     * volatile, so the double-checked getInstance publishes a fully built instance to other
     * threads.
     */
    public static volatile LinkdListenerManager instance;
    public YYGlobals.ServiceBoundListener connectListener;
    public AtomicBoolean connecting = new AtomicBoolean(false);
    /**
     * Both this set and connectedListeners are backed by ConcurrentHashMap, so they can be
     * iterated while being changed, and adding the same listener twice keeps one entry.
     */
    public Set<Listener> pendingListeners = Collections.newSetFromMap(new ConcurrentHashMap());
    public LinkdConnListener linkdStatListener = new LinkdConnListener() {
        @Override
        public void onLinkdConnCookieChanged(int state, byte[] bArr) {
        }

        @Override
        public void onLinkdConnStat(int linkdState) {
            LinkdListenerManager.notifyListeners(LinkdListenerManager.this, SdkHelper.getLinkState(), LinkdListenerManager.this.connectedListeners);
        }
    };
    public Set<Listener> connectedListeners = Collections.newSetFromMap(new ConcurrentHashMap());

    public static void notifyListeners(LinkdListenerManager linkdListenerManager, int n2, Set set) {
        linkdListenerManager.notifyListeners(n2, set);
    }

    public static LinkdListenerManager getInstance() {
        if (instance == null) {
            synchronized (LinkdListenerManager.class) {
                if (instance == null) {
                    instance = new LinkdListenerManager();
                }
            }
        }
        return instance;
    }

    public void register(final Listener listener) {
        if (listener == null) {
            return;
        }
        if (!YYGlobals.isBound()) {
            // Created and registered at most once; later registrations made while unbound only
            // join pendingListeners.
            if (this.connectListener == null) {
                this.connectListener = new YYGlobals.ServiceBoundListener() {
                    @Override
                    public void onYYServiceBound(boolean isBound) {
                        YYGlobals.linkdClient.addListener(linkdStatListener);
                        connecting.set(true);
                        if (!pendingListeners.isEmpty()) {
                            notifyListeners(SdkHelper.getLinkState(), pendingListeners);
                            // Each listener is notified before it moves. Removing it during this
                            // loop is allowed by the concurrent set's weakly consistent iterator.
                            for (Listener moved : pendingListeners) {
                                connectedListeners.add(moved);
                                pendingListeners.remove(moved);
                            }
                        }
                    }
                };
                YYGlobals.addBoundListener(this.connectListener);
            }
            this.pendingListeners.add(listener);
            return;
        }
        // Attaches linkdStatListener on the first bound registration, unless the bound callback
        // already did.
        if (!this.connecting.get()) {
            YYGlobals.linkdClient.addListener(this.linkdStatListener);
            this.connecting.set(true);
        }
        this.connectedListeners.add(listener);
        // A listener registered after binding gets the current state at once, instead of waiting
        // for the next change.
        listener.onLinkdConnStat(SdkHelper.getLinkState());
    }

    private void notifyListeners(int linkState, Set<Listener> listeners) {
        for (Listener listener : listeners) {
            listener.onLinkdConnStat(linkState);
        }
    }

    public boolean isRegistered(Listener listener) {
        return this.pendingListeners.contains(listener) || this.connectedListeners.contains(listener);
    }

    public void unregister(Listener listener) {
        if (listener != null) {
            if (this.pendingListeners.contains(listener)) {
                this.pendingListeners.remove(listener);
            } else if (this.connectedListeners.contains(listener)) {
                this.connectedListeners.remove(listener);
            }
        }
    }
}
