/*
 * Value object of three final longs: bytes sent, bytes received and elapsed milliseconds, all set
 * once in the constructor without checks.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public final class TitanStat {

    // Accessing this directly is not recommended.
    public final long mSendBytes;

    // Accessing this directly is not recommended.
    public final long mRecvBytes;

    // Accessing this directly is not recommended.
    public final long mDurationMs;

    public TitanStat(
            long sendBytes,
            long recvBytes,
            long durationMs) {
        this.mSendBytes = sendBytes;
        this.mRecvBytes = recvBytes;
        this.mDurationMs = durationMs;
    }

    /**
     * Together with a byte count this gives a mean rate: 3000 bytes over 1500 ms is 2 bytes per
     * ms. A zero duration has to be checked before dividing.
     */
    public long getDurationMs() {
        return mDurationMs;
    }

    public long getRecvBytes() {
        return mRecvBytes;
    }

    /** 上次从start()到stop()期间内的发送或接收数据 */
    public long getSendBytes() {
        return mSendBytes;
    }

    @Override
    public String toString() {
        // Prints as TitanStat{mSendBytes=10,mRecvBytes=20,mDurationMs=5} for those values, with no
        // spaces.
        StringBuilder builder = new StringBuilder("TitanStat{");
        builder.append("mSendBytes=").append(this.mSendBytes);
        builder.append(",");
        builder.append("mRecvBytes=").append(this.mRecvBytes);
        builder.append(",");
        builder.append("mDurationMs=").append(this.mDurationMs);
        builder.append("}");
        return builder.toString();
    }

}
