/*
 * Connection counters hold connect, request and response counts and averages plus wifi and mobile
 * traffic. They can be copied from another instance, reset to defaults, and marshalled into a
 * fixed 54-byte record. Encoding works one way only: unmarshall always throws. The three last*Time
 * fields are copied and reset but never marshalled or printed. protoVersion and platform start at
 * 2 both after construction and after reset.
 */
package k0.a.x.session.stat;

import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PConnectionStats implements Marshallable {

    /**
     * Defaults to 2, not 0, and reset restores 2.
     */
    public byte protoVersion = 2;
    public int connectSuccessTimes;
    public int connectUseTimeAvg;
    public int connectTimes;

    public byte platform = 2;
    public int seqId;
    public int mobileTrafficIn;
    public int mobileTrafficOut;
    public long lastConnectTime;
    public long lastRequestTime;
    public long lastResponseTime;
    public int requestTimes;
    public int responseTimes;
    public int responseUseTimeAvg;
    public int uid;
    public int appId;
    public int wifiTrafficIn;
    public int wifiTrafficOut;

    public PConnectionStats() {
    }

    /**
     * Copies all eighteen fields, including the three timestamps; a null argument leaves this
     * object unchanged.
     */
    public void copyFrom(PConnectionStats stats) {
        if (stats != null) {
            this.uid = stats.uid;
            this.appId = stats.appId;
            this.protoVersion = stats.protoVersion;
            this.seqId = stats.seqId;
            this.platform = stats.platform;
            this.connectTimes = stats.connectTimes;
            this.connectSuccessTimes = stats.connectSuccessTimes;
            this.connectUseTimeAvg = stats.connectUseTimeAvg;
            this.requestTimes = stats.requestTimes;
            this.responseTimes = stats.responseTimes;
            this.responseUseTimeAvg = stats.responseUseTimeAvg;
            this.wifiTrafficIn = stats.wifiTrafficIn;
            this.wifiTrafficOut = stats.wifiTrafficOut;
            this.mobileTrafficIn = stats.mobileTrafficIn;
            this.mobileTrafficOut = stats.mobileTrafficOut;
            this.lastConnectTime = stats.lastConnectTime;
            this.lastRequestTime = stats.lastRequestTime;
            this.lastResponseTime = stats.lastResponseTime;
        }
    }

    /**
     * Returns the object to its constructed state: every field is zero except protoVersion and
     * platform, which go back to 2.
     */
    public void reset() {
        this.uid = 0;
        this.appId = 0;
        this.protoVersion = 2;
        this.seqId = 0;
        this.platform = 2;
        this.connectTimes = 0;
        this.connectSuccessTimes = 0;
        this.connectUseTimeAvg = 0;
        this.requestTimes = 0;
        this.responseTimes = 0;
        this.responseUseTimeAvg = 0;
        this.wifiTrafficIn = 0;
        this.wifiTrafficOut = 0;
        this.mobileTrafficIn = 0;
        this.mobileTrafficOut = 0;
        this.lastConnectTime = 0;
        this.lastRequestTime = 0;
        this.lastResponseTime = 0;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.uid);
        out.putInt(this.appId);
        out.put(this.protoVersion);
        out.putInt(this.seqId);
        out.put(this.platform);
        out.putInt(this.connectTimes);
        out.putInt(this.connectSuccessTimes);
        out.putInt(this.connectUseTimeAvg);
        out.putInt(this.requestTimes);
        out.putInt(this.responseTimes);
        out.putInt(this.responseUseTimeAvg);
        out.putInt(this.wifiTrafficIn);
        out.putInt(this.wifiTrafficOut);
        out.putInt(this.mobileTrafficIn);
        out.putInt(this.mobileTrafficOut);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Decoding this record is not supported, so it must not be handed to code that unmarshalls
        // it.
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        // Constant because every written field has a fixed width: 13 × 4 + 2 = 54. It must change
        // together with marshall.
        return 54;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PConnectionStats [mUid=");
        sb.append(this.uid);
        sb.append(", mAppId=");
        sb.append(this.appId);
        sb.append(", mProtoVersion=");
        sb.append((int) this.protoVersion);
        sb.append(", mSeqId=");
        sb.append(this.seqId);
        sb.append(", mPlatform=");
        sb.append((int) this.platform);
        sb.append(", mConnectTimes=");
        sb.append(this.connectTimes);
        sb.append(", mConnectSuccessTimes=");
        sb.append(this.connectSuccessTimes);
        sb.append(", mConnectUseTimeAvg=");
        sb.append(this.connectUseTimeAvg);
        sb.append(", mRequestTimes=");
        sb.append(this.requestTimes);
        sb.append(", mResponseTimes=");
        sb.append(this.responseTimes);
        sb.append(", mResponseUseTimeAvg=");
        sb.append(this.responseUseTimeAvg);
        sb.append(", mWifiTrafficIn=");
        sb.append(this.wifiTrafficIn);
        sb.append(", mWifiTrafficOut=");
        sb.append(this.wifiTrafficOut);
        sb.append(", mMobileTrafficIn=");
        sb.append(this.mobileTrafficIn);
        sb.append(", mMobileTrafficOut=");
        sb.append(this.mobileTrafficOut);
        sb.append("]");
        return sb.toString();
    }
}
