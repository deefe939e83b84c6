/*
 * Runnable that writes one packet buffer to the manager's current TCP connection. tcpConn is
 * checked once without the lock to skip locking when there is none, then read again under the
 * manager's lock, because LoginCallback replaces it under that same lock. If no connection is
 * present, the packet is dropped without error.
 */
package app.linkd;

import java.nio.ByteBuffer;

import sg.bigo.sdk.network.linkd.BaseLinkdManager;

public class LinkdTask implements Runnable {
    public final ByteBuffer buffer;
    public final BaseLinkdManager manager;

    public LinkdTask(BaseLinkdManager linkdManager, ByteBuffer packetBuffer) {
        this.manager = linkdManager;
        this.buffer = packetBuffer;
    }

    @Override
    public void run() {
        BaseLinkdManager baseLinkdManager = this.manager;
        if (baseLinkdManager.tcpConn != null) {
            synchronized (baseLinkdManager) {
                LinkdConnection tcpConn = this.manager.tcpConn;
                if (tcpConn != null) {
                    tcpConn.sendTcp(this.buffer);
                }
            }
        }
    }
}
