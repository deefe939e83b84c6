/*
 * Holds the linkd TCP and UDP socket address lists, guarded by one lock. onLbsAddresses replaces
 * both lists with addresses taken from LBS proxy entries and marks that a result arrived. isEmpty
 * looks at the TCP list alone, and reset clears both lists together with the current address and
 * iterator fields.
 */
package app.linkd;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import net.renvatec.lbs.LinkdAddressPool;
import net.renvatec.lbs.ProxyAddress;
import net.renvatec.lbs.ProxyAuth;
import sg.bigo.svcapi.network.LinkdTcpAddrEntity;

public class AddressList implements LinkdAddressPool {
    public final Object lock = new Object();
    public boolean hasLbsResult = false;
    public InetSocketAddress tcpAddr;
    public final List<InetSocketAddress> tcpAddrs = new ArrayList();
    public LinkdTcpAddrEntity.Faker tcpFaker;
    public ProxyAuth tcpIterator;
    public InetSocketAddress udpAddr;
    public final List<InetSocketAddress> udpAddrs = new ArrayList();
    public LinkdTcpAddrEntity.Faker udpFaker;
    public ProxyAuth udpIterator;

    public AddressList() {
    }

    /**
     * Emptiness depends only on TCP addresses; a pool holding UDP addresses alone still counts as
     * empty.
     */
    public boolean isEmpty() {
        boolean empty;
        synchronized (this.lock) {
            empty = this.tcpAddrs.size() <= 0;
        }
        return empty;
    }

    /**
     * Both lists are cleared and rebuilt inside one locked block, so readers never see a mix of
     * old and new entries; null results from nextAddress are skipped.
     */
    public void onLbsAddresses(List<ProxyAddress> tcp, List<ProxyAddress> udp) {
        InetSocketAddress addr;
        String summary = "onLbsGetLinkdAddresses tcp:" + tcp + ", udp:" + udp;
        synchronized (this.lock) {
            this.hasLbsResult = true;
            this.tcpAddrs.clear();
            this.udpAddrs.clear();
            for (ProxyAddress entry : tcp) {
                addr = entry.nextAddress();
                if (addr != null) {
                    this.tcpAddrs.add(addr);
                }
            }
            for (ProxyAddress entry : tcp) {
                addr = entry.nextAddress();
                if (addr != null) {
                    this.tcpAddrs.add(addr);
                }
            }
            // A null UDP list is allowed and leaves udpAddrs empty after the clear above.
            if (udp != null) {
                for (ProxyAddress entry : udp) {
                    addr = entry.nextAddress();
                    if (addr != null) {
                        this.udpAddrs.add(addr);
                    }
                }
            }
        }
    }

    /**
     * Leaves hasLbsResult and both faker fields as they are, so a pool that got an LBS result
     * still reports one after reset.
     */
    public void reset() {
        synchronized (this.lock) {
            this.tcpAddrs.clear();
            this.udpAddrs.clear();
            this.tcpAddr = null;
            this.tcpIterator = null;
            this.udpAddr = null;
            this.udpIterator = null;
        }
    }
}
