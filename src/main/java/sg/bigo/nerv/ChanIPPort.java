/*
 * An immutable holder for one channel endpoint: an IPv4 address packed into an int, plus six port
 * lists, one per transport. The lists hold unsigned 16-bit ports in Java's signed Short, so ports
 * above 32767 appear negative. For example, port 50000 is stored as -15536, and
 * Short.toUnsignedInt recovers 50000. The constructor keeps the lists passed to it rather than
 * copies, so later changes by the caller show through the getters.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.util.ArrayList;

import app.util.CommonUtils;

@Keep
public final class ChanIPPort {
    /*ipv4*/
    public final int mIp;
    /**
     * Any of these lists may be whatever the caller passed, including null. The constructor does
     * not check them.
     */
    public final ArrayList<Short/*ushort*/> mTcpPorts;
    public final ArrayList<Short/*ushort*/> mQuicPorts;
    public final ArrayList<Short/*ushort*/> mTfrcPorts;
    public final ArrayList<Short/*ushort*/> mAesTcpPorts;
    public final ArrayList<Short/*ushort*/> mTlsTcpPorts;
    public final ArrayList<Short/*ushort*/> mBravoPorts;

    /**
     * The arguments are stored as given, with no validation or defensive copies.
     */
    public ChanIPPort(
            int ip,
            ArrayList<Short/*ushort*/> tcpPorts,
            ArrayList<Short/*ushort*/> quicPorts,
            ArrayList<Short/*ushort*/> tfrcPorts,
            ArrayList<Short/*ushort*/> aesTcpPorts,
            ArrayList<Short/*ushort*/> tlsTcpPorts,
            ArrayList<Short/*ushort*/> bravoPorts) {
        this.mIp = ip;
        this.mTcpPorts = tcpPorts;
        this.mQuicPorts = quicPorts;
        this.mTfrcPorts = tfrcPorts;
        this.mAesTcpPorts = aesTcpPorts;
        this.mTlsTcpPorts = tlsTcpPorts;
        this.mBravoPorts = bravoPorts;
    }

    public ArrayList<Short/*ushort*/> getAesTcpPorts() {
        return mAesTcpPorts;
    }

    public ArrayList<Short/*ushort*/> getBravoPorts() {
        return mBravoPorts;
    }

    /**
     * ipv4
     */
    public int getIp() {
        return mIp;
    }

    public ArrayList<Short/*ushort*/>  getQuicPorts() {
        return mQuicPorts;
    }


    public ArrayList<Short/*ushort*/>  getTcpPorts() {
        return mTcpPorts;
    }

    public ArrayList<Short/*ushort*/> getTfrcPorts() {
        return mTfrcPorts;
    }

    public ArrayList<Short/*ushort*/> getTlsTcpPorts() {
        return mTlsTcpPorts;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("ChanIPPort{mIp=");
        // The address is appended as a raw signed int, not in dotted form.
        builder.append(mIp);
        builder.append(",mTcpPorts=");
        // Each list prints through ArrayList.toString, so high ports show as negative numbers and
        // a null list prints as "null".
        builder.append(mTcpPorts);
        builder.append(",mQuicPorts=");
        builder.append(mQuicPorts);
        builder.append(",mTfrcPorts=");
        builder.append(mTfrcPorts);
        builder.append(",mAesTcpPorts=");
        builder.append(mAesTcpPorts);
        builder.append(",mTlsTcpPorts=");
        builder.append(mTlsTcpPorts);
        builder.append(",mBravoPorts=");
        builder.append(mBravoPorts);
        builder.append("}");
        return builder.toString();
    }
}
