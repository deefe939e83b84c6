/*
 * Request that carries seq, a room id, a game id, a game role id and a string map, written by
 * marshall and read by unmarshall in that order. The four fixed fields take 4 + 8 + 4 + 8 = 24
 * bytes, which size() adds to PushHelper's size for the map. Decoding wraps any
 * BufferUnderflowException from these reads, the map's included, in InvalidProtocolData.
 */
package app.chatroom.gift;

import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class SendGameRoleTextChatReq implements ProtoMessage {
    public int gameId;
    public long gameRoleId;
    public int seq;
    public long simpleRoomId;
    /**
     * LinkedHashMap keeps entries in insertion order. The map is marshalled last, so its length
     * can vary without shifting the fixed fields.
     */
    public Map<String, String> extra = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seq);
        byteBuffer.putLong(this.simpleRoomId);
        // gameId is an int and gameRoleId a long, so swapping their order would change every later
        // byte offset.
        byteBuffer.putInt(this.gameId);
        byteBuffer.putLong(this.gameRoleId);
        PushHelper.marshallMap(byteBuffer, this.extra, String.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seq;
    }

    @Override
    public void setSeq(int seq) {
        this.seq = seq;
    }

    /**
     * For example, if PushHelper reports 10 bytes for the map, this returns 34.
     */
    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.extra) + 24;
    }

    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_SendGameRoleTextChatReq{seqId=");
        newBuilderStr.append(this.seq);
        newBuilderStr.append(",roomId=");
        newBuilderStr.append(this.simpleRoomId);
        newBuilderStr.append(",gameId=");
        newBuilderStr.append(this.gameId);
        newBuilderStr.append(",gameRoleId=");
        newBuilderStr.append(this.gameRoleId);
        newBuilderStr.append(",extra=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.extra, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seq = byteBuffer.getInt();
            this.simpleRoomId = byteBuffer.getLong();
            this.gameId = byteBuffer.getInt();
            this.gameRoleId = byteBuffer.getLong();
            PushHelper.unmarshallMap(byteBuffer, this.extra, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 163987;
    }
}
