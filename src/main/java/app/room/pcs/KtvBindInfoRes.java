/*
 * Reply carrying Ktv bind data for a room. The fields travel in the order seqId, resCode, kuid,
 * roomId, owner, then an integer users list, for both marshall and unmarshall. The constructor
 * creates the list and unmarshallCollection fills it in place, so decoding needs users to be
 * non-null. size adds 24 fixed bytes to the collection's encoded size.
 */
package app.room.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class KtvBindInfoRes implements ProtoMessage {

    /**
     * Must stay non-null, because marshall and unmarshall both pass it straight to PushHelper.
     */
    public List<Integer> users;
    public int seqId;
    public int resCode;
    public int kuid;
    public long roomId;
    public int owner;

    public KtvBindInfoRes() {
        users = new ArrayList<Integer>();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(seqId);
        byteBuffer.putInt(resCode);
        byteBuffer.putInt(kuid);
        byteBuffer.putLong(roomId);
        byteBuffer.putInt(owner);
        PushHelper.marshallCollection(byteBuffer, this.users, Integer.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int n) {
        seqId = n;
    }

    @Override
    public int size() {
        // 24 = 4 seqId + 4 resCode + 4 kuid + 8 roomId + 4 owner.
        return 24 + PushHelper.calcCollectionMarshallSize(this.users);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newStringBuilder("PCS_KtvBindInfoRes{seqId=");
        stringBuilder.append(seqId);
        stringBuilder.append(", resCode=");
        stringBuilder.append(resCode);
        stringBuilder.append(", kuid=");
        stringBuilder.append(kuid);
        stringBuilder.append(", roomId=");
        stringBuilder.append(roomId);
        stringBuilder.append(", owner=");
        stringBuilder.append(owner);
        stringBuilder.append(", users=");
        // The list is appended through closeWithObject, followed by the closing brace.
        return CommonUtils.closeWithObject(stringBuilder, users, '}');
    }

    @Override
    public int uri() {
        return 260494;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            seqId = byteBuffer.getInt();
            resCode =byteBuffer.getInt();
            kuid = byteBuffer.getInt();
            roomId = byteBuffer.getLong();
            owner = byteBuffer.getInt();
            // Any BufferUnderflowException from this list read is caught below along with the
            // fixed fields.
            PushHelper.unmarshallCollection(byteBuffer, this.users, Integer.class);
            return;
        }
        catch (BufferUnderflowException bufferUnderflowException) {
            throw new InvalidProtocolData(bufferUnderflowException);
        }
    }
}
