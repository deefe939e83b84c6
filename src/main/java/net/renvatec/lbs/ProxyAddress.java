/*
 * Turns a host name and a list of ports into socket addresses, handing out the ports in
 * round-robin order from a random start.
 */
package net.renvatec.lbs;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Random;

import app.util.CommonUtils;
import app.logging.Logger;

public class ProxyAddress {
    public String host;
    /**
     * Stays -1 until the first nextAddress call picks the random start index.
     */
    public int nextIdx = -1;
    public short[] ports;

    public ProxyAddress(int backup, String host, short[] pAddr) {
        this.host = host;
        this.ports = pAddr;
    }

    public InetSocketAddress nextAddress() {
        // Rotates through the ports starting at a random one; port 80 if none are given.
        short port = 80;
        if (this.ports != null && this.ports.length > 0) {
            if (this.nextIdx < 0) {
                this.nextIdx = new Random().nextInt(this.ports.length);
            }
            port = this.ports[this.nextIdx];
            // With three ports and a random start of 2, successive calls use ports 2, 0, 1, 2; the
            // index advances even when the host lookup below fails.
            this.nextIdx = (this.nextIdx + 1) % this.ports.length;
        }
        InetAddress inetAddress = null;
        try {
            // getByName may perform a DNS lookup, so this call can block the calling thread.
            inetAddress = InetAddress.getByName(this.host);
        } catch (UnknownHostException e) {
            Logger.error("NetworkUtil", "get InetAddress by name failed", e);
        }
        if (inetAddress != null) {
            // Masking with 65535 reads the short as unsigned, so a stored -1 becomes port 65535.
            return new InetSocketAddress(inetAddress, port & 65535);
        }
        // A failed lookup yields null, so callers must check the result.
        return null;
    }

    public String toString() {
        return CommonUtils.newBuilderStr("").append(this.host).append(":").append(Arrays.toString(this.ports)).toString();
    }
}
