/*
 * Holds one detection target: an address packed into an int plus separate TCP and UDP ports, with
 * getters and a toString.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

// IpPort
@Keep
public final class NetDetectIPPort {

    public final int mIp;
    /**
     * Ports are signed shorts, so ports above 32767 read back negative; for example, 40000 is
     * stored as -25536.
     */
    public final short mTcpPort;
    public final short mUdpPort;

    public NetDetectIPPort(
            int mIp,
            short mTcpPort,
            short mUdpPort) {
        this.mIp = mIp;
        this.mTcpPort = mTcpPort;
        this.mUdpPort = mUdpPort;
    }

    public int getIp() {
        return this.mIp;
    }

    public short getTcpPort() {
        return this.mTcpPort;
    }

    public short getUdpPort() {
        return this.mUdpPort;
    }

    @Override
    public String toString() {
        // The int address prints as a plain decimal number, not in dotted form.
        return new StringBuilder("NetDetectIPPort{mIp=").append(mIp).append(",mTcpPort=").append(mTcpPort).append(",mUdpPort=").append(mUdpPort).append("}").toString();
    }
}
