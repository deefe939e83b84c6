/*
 * Immutable record of one connection's traffic: server address and port, a type byte, packet and
 * byte counts in each direction, duration in ms, rtt, loss rate and a TCP info string. Every field
 * is final and either primitive or String, so an instance cannot change after construction.
 * Getters return the fields directly, and toString joins them all for logging.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public final class NervTrafficStat {
    public final long mId; //< 流水id
    public final String mServerIP;  //< ip地址
    public final int mPort; //< 端口
    /**
     * The byte is signed, so type codes above 127 wrap; for example, 130 reads back as -126.
     */
    public final byte mType; //< 类型
    public final int mSendPkg; //< 发送数据包数
    public final int mRecvPkg; //< 接受数据包数
    /**
     * Byte totals are long while packet counts are int, so byte totals can exceed 2^31-1 without
     * wrapping.
     */
    public final long mSendBytes; //< 发送字节数
    public final long mRecvBytes; //< 接受字节数
    public final long mDurationMs; //< 耗时(ms)
    public final int mRtt; //< rtt
    public final float mLossRate; //< loss rate
    public final String mTcpInfo; //< tcp info

    /**
     * Parameters are positional, and swapping same-typed ones such as mSendPkg and mRecvPkg still
     * compiles, so callers must follow this order.
     */
    public NervTrafficStat(long mId,
            String mServerIP,
            int mPort,
            byte mType,
            int mSendPkg,
            int mRecvPkg,
            long mSendBytes,
            long mRecvBytes,
            long mDurationMs,
            int mRtt,
            float mLossRate,
            String mTcpInfo) {
        this.mId = mId;
        this.mServerIP = mServerIP;
        this.mPort = mPort;
        this.mType = mType;
        this.mSendPkg = mSendPkg;
        this.mRecvPkg = mRecvPkg;
        this.mSendBytes = mSendBytes;
        this.mRecvBytes = mRecvBytes;
        this.mDurationMs = mDurationMs;
        this.mRtt = mRtt;
        this.mLossRate = mLossRate;
        this.mTcpInfo = mTcpInfo;
    }

    public long getId() {
        return this.mId;
    }

    public String getServerIP() {
        return this.mServerIP;
    }

    public int getPort() {
        return this.mPort;
    }

    public byte getType() {
        return this.mType;
    }

    public int getSendPkg() {
        return this.mSendPkg;
    }

    public int getRecvPkg() {
        return this.mRecvPkg;
    }

    public long getSendBytes() {
        return this.mSendBytes;
    }

    public long getRecvBytes() {
        return this.mRecvBytes;
    }

    public long getDurationMs() {
        return this.mDurationMs;
    }

    public int getRtt() {
        return this.mRtt;
    }

    public float getLossRate() {
        return this.mLossRate;
    }

    public String getTcpInfo() {
        return this.mTcpInfo;
    }

    @Override
    public String toString() {
        // Strings that are null append as "null", and the float loss rate appends in Java's float
        // form, such as 0.25.
        return new StringBuilder("NervTrafficStat{mId=").append(mId).append(",mServerIP=").append(mServerIP).append(",mPort=").append(mPort).append(",mType=").append(mType).append(",mSendPkg=").append(mSendPkg).append(",mRecvPkg=").append(mRecvPkg).append(",mSendBytes=").append(mSendBytes).append(",mRecvBytes=").append(mRecvBytes).append(",mDurationMs=").append(mDurationMs).append(",mRtt=").append(mRtt).append(",mLossRate=").append(mLossRate).append(",mTcpInfo=").append(mTcpInfo).append("}").toString();
    }
}
