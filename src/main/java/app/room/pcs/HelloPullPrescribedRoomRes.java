/*
 * Room description message. It holds ids, the owner, the name, the user count, a timestamp and
 * three status bytes, followed by a map from int type to long id and three trailing numbers.
 * Marshall always writes every field. Unmarshall treats the map, heat, labelId and lockType as
 * optional tail fields and reads each only if bytes remain, so shorter bodies still parse and
 * leave those fields at their defaults.
 */
package app.room.pcs;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HelloPullPrescribedRoomRes implements ProtoMessage {
    public int uid;
    public int seqId;
    public long roomId;
    public int sid;
    public int ownerUid;
    public  String roomName;
    public int userCount;
    public int timeStamp;
    public byte isLocked;
    public byte roomSing;
    public byte opRes;
    /**
     * Created empty so unmarshall can fill it in place and marshall has a map to encode even when
     * nothing was added.
     */
    public Map<Integer, Long> type2transId = new HashMap<>();
    public int heat;
    public long labelId;
    public int lockType;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.uid);
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.sid);
        byteBuffer.putInt(this.ownerUid);
        PushHelper.marshallString(byteBuffer, this.roomName);
        byteBuffer.putInt(this.userCount);
        byteBuffer.putInt(this.timeStamp);
        byteBuffer.put(this.isLocked);
        byteBuffer.put(this.roomSing);
        byteBuffer.put(this.opRes);
        PushHelper.marshallMap(byteBuffer, this.type2transId, Long.class);
        byteBuffer.putInt(this.heat);
        byteBuffer.putLong(this.labelId);
        byteBuffer.putInt(this.lockType);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.uid = byteBuffer.getInt();
        this.seqId = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        this.sid = byteBuffer.getInt();
        this.ownerUid = byteBuffer.getInt();
        this.roomName = PushHelper.readShortString(byteBuffer);
        this.userCount = byteBuffer.getInt();
        this.timeStamp = byteBuffer.getInt();
        this.isLocked = byteBuffer.get();
        this.roomSing = byteBuffer.get();
        this.opRes = byteBuffer.get();

        // Each optional field has its own guard. A body that ends right after opRes leaves
        // type2transId empty and heat, labelId and lockType at 0. A partial tail, such as 2 bytes
        // left before heat, still throws inside getInt because hasRemaining only checks for at
        // least one byte.
        if (byteBuffer.hasRemaining()) {
            PushHelper.unmarshallMap(byteBuffer, this.type2transId, Integer.class, Long.class);
        }
        if (byteBuffer.hasRemaining()) {
            this.heat = byteBuffer.getInt();
        }
        if (byteBuffer.hasRemaining()) {
            this.labelId = byteBuffer.getLong();
        }
        if (byteBuffer.hasRemaining()) {
            this.lockType = byteBuffer.getInt();
        }
    }

    @Override
    public int size() {

        // 32 covers uid, seqId, roomId, sid, ownerUid, userCount and timeStamp (4+4+8+4+4+4+4). 3
        // covers the isLocked, roomSing and opRes bytes.
        int size = PushHelper.calcStringMarshallSize(this.roomName) + 32 + 3;
        // Adds the map's encoded size and 4 + 8 + 4 for heat, labelId and lockType. The result
        // counts the full layout marshall writes, even for an object parsed from a body that
        // lacked the tail.
        return size + PushHelper.calcMapMarshallSize(this.type2transId) + 4// heat
         + 8/*labelId*/ + 4/*lockType*/;
    }

    @Override
    public int uri() {
        return 8585;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    public String toString() {
        StringBuilder sb2 =  CommonUtils.newBuilderStr("PCS_HelloPullPrescribedRoomRes{");
        sb2.append("uid=");
        sb2.append(this.uid);
        sb2.append(", seqid=");
        sb2.append(this.seqId);
        sb2.append(", roomId=");
        sb2.append(this.roomId);
        sb2.append(", sid=");
        sb2.append(this.sid);
        sb2.append(", ownerUid=");
        sb2.append(this.ownerUid);
        sb2.append(", userCount=");
        sb2.append(this.userCount);
        sb2.append(", timeStamp=");
        sb2.append(this.timeStamp);
        sb2.append(", roomName='");
        sb2.append(this.roomName);
        sb2.append('\'');
        sb2.append(", isLocked=");
        sb2.append(this.isLocked);
        sb2.append(", roomSing=");
        sb2.append(this.roomSing);
        sb2.append(", opRes=");
        sb2.append(this.opRes);
        sb2.append(", type2transId=");
        sb2.append(this.type2transId);
        sb2.append(", heat=");
        sb2.append(this.heat);
        sb2.append(", labelId=");
        sb2.append(this.labelId);
        sb2.append(", lockType=");
        sb2.append(this.lockType);
        sb2.append('}');
        return sb2.toString();
    }
}
