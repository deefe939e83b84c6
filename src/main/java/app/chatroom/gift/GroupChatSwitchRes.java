/*
 * Decode-only message holding seq, uid and a result code. unmarshall reads them as three
 * consecutive ints, 12 bytes in all, and toString formats uid and res_code for logs.
 */
package app.chatroom.gift;

import app.util.CommonUtils;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GroupChatSwitchRes implements ProtoMessage {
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
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PCS_GroupChatSwitchRes uid ");
        newBuilderStr.append(this.uid);
        newBuilderStr.append("resCode ");
        newBuilderStr.append(this.res_code);
        return newBuilderStr.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seq = byteBuffer.getInt();
        this.uid = byteBuffer.getInt();
        this.res_code = byteBuffer.getInt();
    }

    /**
     * Reports 0 because marshall writes no bytes.
     */
    @Override
    public int size() {
        return 0;
    }

    @Override
    public int uri() {
        return 162441;
    }
}
