/*
 * Second-version extra-info request that leaves resCode and uid off the wire. It carries a 64-bit
 * timestamp used as the sequence, protocolVersion, info, the flag byte, then a trailing
 * protocolVersion2 int. protocolVersion2 starts from AppVersion2.getProtocolVersion() when the
 * object is made, and unmarshall overwrites it with the received value.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core.AppVersion2;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetUserExtraInfoReqV2 extends AbstractPcsMessage {
    public int protocolVersion2 = AppVersion2.getProtocolVersion();

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.timestamp = in.getLong();
            this.protocolVersion = in.getInt();
            this.info = PushHelper.readShortString(in);
            this.flag = in.get();
            // Read last, matching marshall. A buffer without it raises underflow and is reported
            // as invalid.
            this.protocolVersion2 = in.getInt();
        } catch (BufferUnderflowException ex) {
            throw CommonUtils.buildInvalidProtocol(ex, ex);
        }
    }

    private int calcBaseLength() {
        // 12 is timestamp 8 plus protocolVersion 4. Adding info's encoded size and 1 for the flag
        // gives everything before the trailing int.
        return (12 + PushHelper.calcStringMarshallSize(this.info)) + 1;
    }

    public int size() {
        // Adds 4 for protocolVersion2, which marshall writes last.
        return calcBaseLength() + 4;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putLong(this.timestamp);
        out.putInt(this.protocolVersion);
        PushHelper.marshallString(out, this.info);
        out.put(this.flag);
        out.putInt(this.protocolVersion2);
        return out;
    }

    public int uri() {
        return 23172;
    }

    public int seq() {
        return (int) this.timestamp;
    }

    public void setSeq(int seq) {
        this.timestamp = (long) seq;
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_GetUserExtraInfoReq{");
        builder.append(", mSeqId=");
        builder.append(this.timestamp);
        builder.append(", mPlatform=");
        builder.append(this.protocolVersion);
        builder.append(", mVision='");
        CommonUtils.appendStrCharStr(builder, this.info, '\'', ", versionNumber=");
        builder.append(this.flag);
        builder.append(", mProtocolVersion=");
        builder.append(this.protocolVersion2);
        builder.append('}');
        return builder.toString();
    }
}
