/*
 * Immutable connection pool settings: the number of connections to hold, keep-alive durations for
 * foreground and background, whether to connect automatically on entering the foreground, and a
 * ping interval. The constructor checks none of these values, so zero and negative ints are stored
 * as given. The getters only return the fields, and toString lists every field in declaration
 * order.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import app.util.CommonUtils;

/**
 * 连接池配置
 */
@Keep
public final class ConnectionPoolConfig {
    /**
     * Count of connections the pool is meant to hold. No lower bound is enforced.
     */
    public final int mHoldConnectCnt;
    /**
     * The foreground and background keep-alive values are separate fields, so a caller can keep
     * connections longer in one state than in the other.
     */
    public final int mForegroundKeepAliveSeconds;
    public final int mBackgroundKeepAliveSeconds;
    public final boolean mAutoConnectEnterForeground;
    public final int mPingIntervalSeconds;

    /**
     * Parameters are in the same order as the fields. Swapping the two keep-alive ints compiles
     * silently because both are int.
     */
    public ConnectionPoolConfig(
            int holdConnectCnt,
            int foregroundKeepAliveSeconds,
            int backgroundKeepAliveSeconds,
            boolean autoConnectEnterForeground,
            int pingIntervalSeconds) {
        this.mHoldConnectCnt = holdConnectCnt;
        this.mForegroundKeepAliveSeconds = foregroundKeepAliveSeconds;
        this.mBackgroundKeepAliveSeconds = backgroundKeepAliveSeconds;
        this.mAutoConnectEnterForeground = autoConnectEnterForeground;
        this.mPingIntervalSeconds = pingIntervalSeconds;
    }

    /**
     * Named with the get prefix even though it returns a boolean.
     */
    public boolean getAutoConnectEnterForeground() {
        return mAutoConnectEnterForeground;
    }

    public int getBackgroundKeepAliveSeconds() {
        return mBackgroundKeepAliveSeconds;
    }

    public int getForegroundKeepAliveSeconds() {
        return mForegroundKeepAliveSeconds;
    }

    public int getHoldConnectCnt() {
        return mHoldConnectCnt;
    }

    public int getPingIntervalSeconds() {
        return mPingIntervalSeconds;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("ConnectionPoolConfig{mHoldConnectCnt=");
        builder.append(mHoldConnectCnt);
        builder.append(",mForegroundKeepAliveSeconds=");
        builder.append(mForegroundKeepAliveSeconds);
        builder.append(",mBackgroundKeepAliveSeconds=");
        builder.append(mBackgroundKeepAliveSeconds);
        builder.append(",mAutoConnectEnterForeground=");
        builder.append(mAutoConnectEnterForeground);
        builder.append(",mPingIntervalSeconds=");
        builder.append(mPingIntervalSeconds);
        builder.append("}");
        return builder.toString();
    }
}
