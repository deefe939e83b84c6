/*
 * Request to change a room's lock. seqId, roomId and lockType come first as fixed fields, then a
 * password string and an integer whitelist, in that order for both marshall and unmarshall. The
 * constructor creates the whitelist and decoding fills it in place. size adds 16 fixed bytes to
 * the string and collection sizes from PushHelper, so it must stay in step with marshall.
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

public class UpdateRoomLockStatusReq implements ProtoMessage {

    public String password;
    public int seqId;
    public int lockType;
    /**
     * This class never sets it to null; PushHelper reads it directly and fills it.
     */
    public List<Integer> whitelist;
    public long roomId;

    public UpdateRoomLockStatusReq() {
        this.whitelist = new ArrayList<Integer>();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(seqId);
        byteBuffer.putLong(roomId);
        byteBuffer.putInt(lockType);
        // marshallString writes the password that readShortString reads back in unmarshall.
        PushHelper.marshallString(byteBuffer, password);
        PushHelper.marshallCollection(byteBuffer, this.whitelist, Integer.class);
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
        // 16 = 4 seqId + 8 roomId + 4 lockType.
        return 16 + PushHelper.calcStringMarshallSize(this.password) + PushHelper.calcCollectionMarshallSize(this.whitelist);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newStringBuilder("PCS_UpdateRoomLockStatusReq{seqId=");
        stringBuilder.append(seqId);
        stringBuilder.append(", roomId=");
        stringBuilder.append(roomId);
        stringBuilder.append(", lockType=");
        stringBuilder.append(lockType);
        stringBuilder.append(", password='");
        // The password is printed in full between single quotes.
        stringBuilder.append(password);
        stringBuilder.append('\'');
        stringBuilder.append(", whitelist=");
        return CommonUtils.closeWithObject(stringBuilder, whitelist, '}');
    }

    @Override
    public int uri() {
        return 316553;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            seqId = byteBuffer.getInt();
            roomId = byteBuffer.getLong();
            lockType = byteBuffer.getInt();
            password = PushHelper.readShortString(byteBuffer);
            // Any BufferUnderflowException from this whitelist read is caught below as well.
            PushHelper.unmarshallCollection(byteBuffer, this.whitelist, Integer.class);
            return;
        }
        catch (BufferUnderflowException bufferUnderflowException) {
            throw new InvalidProtocolData(bufferUnderflowException);
        }
    }
}
