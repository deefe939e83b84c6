/*
 * Describes one server address as a packed IPv4 int plus vectors of TCP and UDP ports. marshall
 * writes the int, then the TCP collection, then the UDP collection through PushHelper, and size
 * must equal the bytes it writes. unmarshall reads the same three parts in the same order, passing
 * the instance's current vectors to be filled. A buffer underflow while reading becomes
 * InvalidProtocolData.
 */
package com.yy.sdk.proto;

import java.io.Serializable;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Vector;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class IpInfo implements Marshallable, Serializable {
    private static final long serialVersionUID = 1;
    /**
     * IPv4 address with the first octet in the lowest byte, which is how getIpString reads it.
     */
    private int mIP = 0;
    private Vector<Short> mTcpPorts;
    private Vector<Short> mUdpPorts;

    public IpInfo() {
        this.mIP = 0;
        this.mTcpPorts = new Vector<>();
        this.mUdpPorts = new Vector<>();
    }

    /**
     * Reads octets from the low byte upward, so 0x0100007F prints as 127.0.0.1.
     */
    public static String getIpString(int ip) {
        StringBuilder builder = new StringBuilder();
        builder.append(String.valueOf(ip & 255));
        builder.append(".");
        builder.append(String.valueOf((ip >>> 8) & 255));
        builder.append(".");
        builder.append(String.valueOf((ip >>> 16) & 255));
        builder.append(".");
        builder.append(String.valueOf((ip >>> 24) & 255));
        return builder.toString();
    }

    public int getIP() {
        return this.mIP;
    }

    /**
     * Returns the stored vector itself, so a caller's changes affect this object and its
     * marshalled output.
     */
    public Vector<Short> getTcpPorts() {
        return this.mTcpPorts;
    }

    public Vector<Short> getUdpPorts() {
        return this.mUdpPorts;
    }

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.mIP);
        // The inner call writes the TCP ports after the int, and the outer call writes the UDP
        // ports after them. unmarshall depends on this order.
        return PushHelper.marshallCollection(PushHelper.marshallCollection(out, this.mTcpPorts, Short.class), this.mUdpPorts, Short.class);
    }

    public void setIP(int iP) {
        this.mIP = iP;
    }

    public void setTcpPorts(Vector<Short> tcpPorts) {
        this.mTcpPorts = tcpPorts;
    }

    public void setUdpPorts(Vector<Short> udpPorts) {
        this.mUdpPorts = udpPorts;
    }

    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        // Four bytes for the int IP, plus each port collection's marshalled size.
        return PushHelper.calcCollectionMarshallSize(this.mUdpPorts) + PushHelper.calcCollectionMarshallSize(this.mTcpPorts) + 4;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getIpString(this.mIP));
        builder.append("|");
        builder.append("Tcp Ports ");
        Iterator<Short> it = this.mTcpPorts.iterator();
        while (it.hasNext()) {
            builder.append(it.next());
            builder.append(" ");
        }
        builder.append("Udp Ports ");
        Iterator<Short> it2 = this.mUdpPorts.iterator();
        while (it2.hasNext()) {
            builder.append(it2.next());
            builder.append(" ");
        }
        return builder.toString();
    }

    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            // Reads in the same order as marshall. If a later read fails, mIP has already been
            // overwritten.
            this.mIP = in.getInt();
            PushHelper.unmarshallCollection(in, this.mTcpPorts, Short.class);
            PushHelper.unmarshallCollection(in, this.mUdpPorts, Short.class);
        } catch (InvalidProtocolData e) {
            // Protocol errors pass through unchanged. Only a buffer underflow from a truncated
            // payload is wrapped.
            throw e;
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
