/*
 * Serializes an app credential request as two length-prefixed strings followed by a long and an
 * int. The fields are written and read in one fixed order; uri() gives the message type id, and
 * seq()/setSeq() expose seqId so requests can be matched to replies.
 */
package app.auth.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AppAuthReq implements ProtoMessage {
    private final static int urlId = 780801;
    public String appId;
    public String appSecret;
    public long telNo;
    public int seqId;

    @Override
    public int uri() {
        return urlId;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        PushHelper.marshallString(buffer, appId);
        PushHelper.marshallString(buffer, appSecret);
        buffer.putLong(telNo);
        buffer.putInt(seqId);
        return buffer;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        // The fixed 12 bytes are telNo (8) plus seqId (4), and each string adds its own marshalled
        // size, so this sum must change whenever marshall() gains or loses a field.
        int len = 12 + PushHelper.calcStringMarshallSize(appId);
        return len + PushHelper.calcStringMarshallSize(appSecret);
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("appId=").append(appId).append("appSecret")
                .append(appSecret).append(", telNo=").append(telNo).append(", seqId=").append(seqId).toString();
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        appId = PushHelper.readShortString(buffer);
        appSecret = PushHelper.readShortString(buffer);
        this.telNo = buffer.getLong();
        this.seqId = buffer.getInt();
    }
}
