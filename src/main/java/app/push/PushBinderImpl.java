/*
 * Local push-binder service that forwards each call to another PushBinder given through setBinder.
 * While none is set or that binder has died, it supplies defaults: 0 for the int queries, false
 * for isConnected, and onError(-1) on the supplied callback for bindApp and registerPush. It also
 * keeps its own list of connection-state listeners, so they can be registered again on each new
 * binder passed to setBinder. Remote failures are printed and swallowed, never rethrown.
 */
package app.push;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PushBinderImpl extends PushBinder.Stub {
    public PushBinder binder;
    /**
     * Listeners are kept in the order they were added; duplicates are kept, and removal drops only
     * the first equal entry.
     */
    public List<LinkdConnStatListener> listeners;

    public PushBinderImpl() {
        super();
        this.listeners = new ArrayList<LinkdConnStatListener>();
    }

    public void addConnStatListener(LinkdConnStatListener linkdConnStatListener) {
        // The listener is stored before the liveness check, so it is still registered when
        // setBinder later supplies a binder.
        this.listeners.add(linkdConnStatListener);
        if (this.isBinderAlive()) {
            try {
                this.binder.addConnStatListener(linkdConnStatListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void bindApp(int appId, IntCallback cb) {
        if (!this.isBinderAlive()) {
            try {
                cb.onError(-1);
                return;
            } catch (RemoteException e) {
                e.printStackTrace();
                return;
            }
        }
        try {
            this.binder.bindApp(appId, cb);
        } catch (RemoteException e2) {
            e2.printStackTrace();
        }
    }

    public int getConnectType() {
        if (this.isBinderAlive()) {
            try {
                return this.binder.getConnectType();
            } catch (RemoteException e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    public int getNetworkStatus() {
        if (this.isBinderAlive()) {
            try {
                return this.binder.getNetworkStatus();
            } catch (RemoteException e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    public boolean isBinderAlive() {
        // Alive means a binder has been set and its underlying IBinder still answers; a null
        // binder counts as not alive.
        return this.binder != null && this.binder.asBinder().isBinderAlive();
    }

    public boolean isConnected() {
        if (!this.isBinderAlive()) {
            return false;
        }
        try {
            return this.binder.isConnected();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void registerPush(int appId, String token, int notifySwitch, String iconUrl,
            IntCallback resCallback) {
        if (!this.isBinderAlive()) {
            try {
                resCallback.onError(-1);
                return;
            } catch (RemoteException e) {
                e.printStackTrace();
                return;
            }
        }
        try {
            this.binder.registerPush(appId, token, notifySwitch, iconUrl, resCallback);
        } catch (RemoteException e2) {
            e2.printStackTrace();
        }
    }

    public void removeConnStatListener(LinkdConnStatListener linkdConnStatListener) {
        this.listeners.remove(linkdConnStatListener);
        if (this.isBinderAlive()) {
            try {
                this.binder.removeConnStatListener(linkdConnStatListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void setBinder(PushBinder pushBinder) {
        this.binder = pushBinder;
        // Passing null detaches the forwarding target, while the listener list is kept for the
        // next binder.
        if (pushBinder == null) {
            return;
        }
        Iterator<LinkdConnStatListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // Each stored listener is sent again to the new binder; a failure for one is
                // printed and the loop goes on with the rest.
                this.binder.addConnStatListener(iterator.next());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
