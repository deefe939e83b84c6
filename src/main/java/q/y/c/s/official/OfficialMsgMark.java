/*
 * Encodes a fixed 14-byte record of appId, msgId, officialUid and lang for sending. It carries no
 * sequence number and decodes nothing.
 */
package q.y.c.s.official;

import java.nio.ByteBuffer;

import app.util.CommonUtils;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class OfficialMsgMark implements ProtoMessage {
    public int appId;
    public int msgId;
    public int officialUid;
    public short lang;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.appId);
        byteBuffer.putInt(this.msgId);
        byteBuffer.putInt(this.officialUid);
        byteBuffer.putShort(this.lang);
        return byteBuffer;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("appId=");
        sb.append(this.appId);
        sb.append(",msgId=");
        sb.append(this.msgId);
        sb.append(",officialUid=");
        sb.append(this.officialUid);
        sb.append(",lang=");
        sb.append(this.lang);

        return sb.toString();
    }

    @Override
    public int seq() {
        // setSeq discards its argument, so this always returns 0 whatever the caller set.
        return 0;
    }

    @Override
    public void setSeq(int seq) {
    }

    @Override
    public int size() {
        // This is 4 + 4 + 4 for the three ints plus 2 for the short lang, and it must stay in step
        // with marshall.
        return 14;
    }

    /**
     * Reads nothing and leaves the buffer position unchanged.
     */
    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
    }

    @Override
    public int uri() {
        return 527133;
    }
}
