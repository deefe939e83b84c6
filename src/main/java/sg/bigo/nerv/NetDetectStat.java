/*
 * Immutable result of one detection probe: a type byte, with rtt and loss as shorts.
 * NetDetectStatHelper.reportDetectStat receives a list of these.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public final class NetDetectStat {

    public final byte mType; //< 类型
    public final short mRtt; //< rtt
    /**
     * A signed short ranges from -32768 to 32767, and toString prints it unscaled.
     */
    public final short mLoss; //< loss rate

    public NetDetectStat(
            byte mType,
            short mRtt,
            short mLoss) {
        this.mType = mType;
        this.mRtt = mRtt;
        this.mLoss = mLoss;
    }

    public byte getType() {
        return this.mType;
    }

    public short getRtt() {
        return this.mRtt;
    }

    public short getLoss() {
        return this.mLoss;
    }

    @Override
    public String toString() {
        return new StringBuilder("NetDetectStat{mType=").append(mType).append(",mRtt=").append(mRtt).append(",mLoss=").append(mLoss).append("}").toString();
    }
}
