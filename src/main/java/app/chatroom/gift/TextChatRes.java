/*
 * Response to a text chat request, decoded from three ints: seqId, uid and resCode, 12 bytes in
 * that order. seq and setSeq map onto seqId, and uri names the message type.
 */
package app.chatroom.gift;

import app.util.CommonUtils;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class TextChatRes implements ProtoMessage {
    public int seqId;
    public int uid;
    public int resCode;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        return null;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        return 0;
    }

    public String toString() {
        return CommonUtils.newBuilderStr("PCS_TextChatRes uid ").append(this.uid).append("resCode ").append(this.resCode).toString();
    }

    @Override
    public int uri() {
        return 161929;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Reads exactly 12 bytes; any bytes after resCode stay unread in the buffer.
        this.seqId = byteBuffer.getInt();
        this.uid = byteBuffer.getInt();
        this.resCode = byteBuffer.getInt();
    }
}
