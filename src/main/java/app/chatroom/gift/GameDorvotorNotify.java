/*
 * Carries one game notification as a protocol message: marshall writes seqId, dorvotorId, gameId,
 * personNum, the options map, transId and roomId in that fixed order, and unmarshall reads them
 * back in the same order into the same fields. size has to stay in step with that layout, since it
 * reports how many bytes marshall will write. seq and setSeq expose seqId as the message's
 * sequence number, and uri identifies the message type.
 */
package app.chatroom.gift;

import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GameDorvotorNotify implements ProtoMessage {
    /**
     * Keys decode as Integer and values as String, so entries put here must use those types to
     * come back unchanged after a round trip.
     */
    public HashMap<Integer, String> options = new HashMap<>();
    public long roomId;
    public int seqId;
    public int dorvotorId = 0;
    public int gameId = 0;
    public byte personNum = 0;
    public long transId = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.dorvotorId);
        byteBuffer.putInt(this.gameId);
        byteBuffer.put(this.personNum);
        PushHelper.marshallMap(byteBuffer, this.options, String.class);
        byteBuffer.putLong(this.transId);
        byteBuffer.putLong(this.roomId);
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
        // 13 covers the three ints and the one-byte personNum (4+4+4+1), and the two 8s cover
        // transId and roomId; the map's own encoded size comes from PushHelper.
        return PushHelper.calcMapMarshallSize(this.options) + 13 + 8 + 8;
    }

    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PGameDorvotorNotify{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(", dorvotorId=");
        newBuilderStr.append(this.dorvotorId);
        newBuilderStr.append(", gameId=");
        newBuilderStr.append(this.gameId);
        newBuilderStr.append(", personNum=");
        newBuilderStr.append((int) this.personNum);
        newBuilderStr.append(", options=");
        newBuilderStr.append(this.options);
        newBuilderStr.append(", transId=");
        newBuilderStr.append(this.transId);
        newBuilderStr.append(", roomId=");
        return CommonUtils.appendLongCharTwo(newBuilderStr, this.roomId, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.dorvotorId = byteBuffer.getInt();
            this.gameId = byteBuffer.getInt();
            this.personNum = byteBuffer.get();
            PushHelper.unmarshallMap(byteBuffer, this.options, Integer.class, String.class);
            this.transId = byteBuffer.getLong();
            this.roomId = byteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 18323;
    }
}
