/*
 * Opens one LBS link per queued socket address, but only while the owning connect task reports
 * running. Each attempt starts a connection stat under the owner's host. Only links whose connect
 * call returned true are kept, in the owner's connectingLinks list.
 */
package app.lbs;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Iterator;

import k0.a.x.session.stat.SessionStatManager;

public class ConnectAddressesTask implements Runnable {

    public final ArrayList addresses;
    public final LbsLinkManager.ConnectTask owner;

    public ConnectAddressesTask(LbsLinkManager.ConnectTask owner, ArrayList list) {
        this.owner = owner;
        this.addresses = list;
    }

    @Override
    public void run() {
        if (this.owner.isRunning()) {
            Iterator it = this.addresses.iterator();
            while (it.hasNext()) {
                InetSocketAddress addr = (InetSocketAddress) it.next();
                String authKey = SessionStatManager.getInstance().startLbsConn(this.owner.getOuter().host, (byte) 9);
                LbsLink link = new LbsLink(this.owner.getOuter().context, this.owner.getOuter(), (byte) 9, authKey);
                if (link.connect(addr, null)) {
                    // LbsLink.onError removes from this same list on the handler thread, so adding
                    // must hold the same lock.
                    synchronized (this.owner.connectingLinks) {
                        this.owner.connectingLinks.add(link);
                    }
                }
            }
        }
    }
}
