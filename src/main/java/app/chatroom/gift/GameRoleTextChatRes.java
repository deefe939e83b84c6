/*
 * Response message for a game role text chat: marshall and unmarshall handle seqId, resCode and a
 * string-to-string extra map in that order, and size gives the byte count for exactly that layout.
 * seq and setSeq map onto seqId.
 */
package app.chatroom.gift;

import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GameRoleTextChatRes implements ProtoMessage {
    public int resCode;
    public int seqId;
    /**
     * LinkedHashMap keeps entries in insertion order when iterated.
     */
    public Map<String, String> extra = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        PushHelper.marshallMap(byteBuffer, this.extra, String.class);
        return byteBuffer;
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
        // 8 is the two leading ints, seqId and resCode.
        return PushHelper.calcMapMarshallSize(this.extra) + 8;
    }

    public String toString() {
        return CommonUtils.mapToStringBuilder(CommonUtils.newBuilderStr(" PCS_SendGameRoleTextChatRes{seqId=").append(this.seqId)
                .append(",resCode=").append(this.resCode).append(",extra="), this.extra, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.extra, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 164243;
    }
}
