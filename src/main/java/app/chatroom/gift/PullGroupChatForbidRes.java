/*
 * Decode-only message carrying seq, uid, a one-byte flag and a result code. marshall writes
 * nothing and size() reports 0.
 */
package app.chatroom.gift;

import app.util.CommonUtils;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullGroupChatForbidRes implements ProtoMessage {
    public byte is_open;
    public int res_code;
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
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PCS_PullGroupChatForbidRes uid ");
        newBuilderStr.append(this.uid);
        newBuilderStr.append("is_open ");
        // The cast makes the byte print as a signed number, for example 1 or 0.
        newBuilderStr.append((int) this.is_open);
        newBuilderStr.append("resCode ");
        newBuilderStr.append(this.res_code);
        return newBuilderStr.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seq = byteBuffer.getInt();
        this.uid = byteBuffer.getInt();
        this.is_open = byteBuffer.get();
        this.res_code = byteBuffer.getInt();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public int uri() {
        return 164489;
    }
}
