/*
 * Compares the current network with the state stored on the session. When the network is up and
 * was down before or has changed type, it drops the link and reconnects using the first pending
 * operation's key. The stored state is updated on every run, including when the network goes down.
 */
package app.lbs;

import app.net.info.NetworkUtils2;

public class NetworkStateTask implements Runnable {
    public final LbsSession manager;

    public NetworkStateTask(LbsSession sessionManager) {
        this.manager = sessionManager;
    }

    @Override
    public void run() {
        boolean available = NetworkUtils2.isNetworkAvailable(manager.context);
        int networkType = NetworkUtils2.getNetworkType(manager.context);
        if (available && (!manager.networkAvailable || manager.networkType != networkType)) {
            manager.client.disconnect(true);
            synchronized (manager.pendingOperations) {
                if (!manager.pendingOperations.isEmpty()) {
                    manager.client.doConnect(manager.pendingOperations.get(0).lbsKey);
                }
            }
        }
        manager.networkAvailable = available;
        manager.networkType = networkType;
    }
}
