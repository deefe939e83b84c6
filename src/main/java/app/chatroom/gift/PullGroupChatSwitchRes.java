/*
 * Decode-only message with seq, uid, an is_open byte and resCode. Its 13-byte layout matches
 * PullGroupChatForbidRes field for field, while marshall writes nothing.
 */
package app.chatroom.gift;

import app.util.CommonUtils;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullGroupChatSwitchRes implements ProtoMessage {
    public byte is_open;
    public int resCode;
    public int seq;
    public int uid;

    // Responses are only unmarshalled.
    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        return null;
    }

    @Override
    public int seq() {
        return this.seq;
    }

    @Override
    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PCS_PullGroupChatSwitchRes{seqId=");
        newBuilderStr.append(this.seq);
        newBuilderStr.append(", uid=");
        newBuilderStr.append(this.uid);
        newBuilderStr.append(", is_open=");
        newBuilderStr.append((int) this.is_open);
        newBuilderStr.append(", resCode=");
        return CommonUtils.appendIntChar(newBuilderStr, this.resCode, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seq = byteBuffer.getInt();
        this.uid = byteBuffer.getInt();
        this.is_open = byteBuffer.get();
        this.resCode = byteBuffer.getInt();
    }

    /**
     * Returns 0 because nothing is marshalled.
     */
    @Override
    public int size() {
        return 0;
    }

    @Override
    public int uri() {
        return 163465;
    }
}
