/*
 * Holds the measurements of one network request, from flags and host to IPs, codes and timings, as
 * plain public fields. As a NetworkListener it marks itself invalid on connectivity changes; clone
 * gives a separate copy and toString gives a one-line-per-field dump.
 */
package app.core.net.stats.record;

import android.text.TextUtils;

import app.core3.NetworkListener;

public class NetStatRecord implements NetworkListener {
    public boolean started, bodyReadFinished, hasRetry, hasUpdateToken, timedOut, invalid, reported, jsonProtoInvalid;
    public String statType, exceptionClassName, hostName;
    /**
     * IP addresses and codes are kept as signed ints; toString prints them as unsigned values.
     */
    public int clientIp, serverIp, statusCode, protoErrCode;
    public long startUtcTs, duringMs, startElapsed;

    /**
     * Builds the copy by hand instead of calling super.clone, so the declared
     * CloneNotSupportedException is never thrown. A null or empty hostName or exceptionClassName
     * becomes "" in the copy, while statType keeps the same reference.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        NetStatRecord record = new NetStatRecord();
        record.started = started;
        record.bodyReadFinished = bodyReadFinished;
        record.hasRetry = hasRetry;
        record.hasUpdateToken = hasUpdateToken;
        record.timedOut = timedOut;
        record.invalid = invalid;
        record.reported = reported;
        record.jsonProtoInvalid = jsonProtoInvalid;
        record.statType = statType;
        record.clientIp = clientIp;
        record.serverIp = serverIp;
        record.statusCode = statusCode;
        record.protoErrCode = protoErrCode;
        record.hostName = TextUtils.isEmpty(hostName) ? "" : hostName;

        record.startElapsed = startElapsed;
        record.startUtcTs = startUtcTs;
        record.duringMs = duringMs;
        record.exceptionClassName = TextUtils.isEmpty(exceptionClassName) ? "" : new String(exceptionClassName);
        return record;
    }

    @Override
    public void onNetworkStateChanged(boolean isConnected) {
        // Runs on connect and disconnect alike; nothing in this class sets invalid back to false.
        invalid = true;
    }

    @Override
    public String toString() {
        // Masking with 0xFFFFFFFFL widens without sign, so an int of -1 prints as 4294967295.
        // startElapsed, timedOut and reported are not printed.
        StringBuilder builder = new StringBuilder()
                .append("#mStatType: ").append(statType).append("\n")
                .append("#mClientIp: ").append((long) clientIp & 0x00FFFFFFFFL).append("\n")
                .append("#mServerIp: ").append((long) serverIp & 0x00FFFFFFFFL).append("\n")
                .append("#mStatusCode: ").append((long) statusCode & 0x00FFFFFFFFL).append("\n")
                .append("#mProtoErrCode: ").append((long) protoErrCode & 0x00FFFFFFFFL).append("\n")
                .append("#mHostName: ").append(hostName).append("\n")
                .append("#mExceptionClassName: ").append(exceptionClassName).append("\n")
                .append("#mStartUtcTs: ").append(startUtcTs).append("\n")
                .append("#mDuring: ").append(duringMs).append("\n")
                .append("#mHasStarted: ").append(started).append("\n")
                .append("#mBodyReadFinish: ").append(bodyReadFinished).append("\n")
                .append("#mHasRetry: ").append(hasRetry).append("\n")
                .append("#mHasUpdateToken: ").append(hasUpdateToken).append("\n")
                .append("#mIsInvalid: ").append(invalid).append("\n")
                .append("#mIsJsonProtoInVaild: ").append(jsonProtoInvalid).append("\n");
        return builder.toString();
    }
}
