/*
 * Notification read from a buffer as four ints (app id, uid, vm type id, vm count), a long room
 * id, a type byte, and then a string map filled into extraMap. Only unmarshall handles the wire
 * form here: size reports 0, marshall returns null and seq is always 0.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ReturnMoneyNotify implements ProtoMessage {

    public int appId;
    public int uid;
    public int vmTypeId;
    public int vmCount;
    public long roomId;
    public byte type;
    public Map<String, String> extraMap = new HashMap<>();

    @Override
    public int uri() {
        return 731529;
    }

    @Override
    public int size() {
        return 0;
    }

    public String toString() {
        return "ReturnMoneyNotify{appid=" + this.appId + ", uid=" + this.uid + ", vm_typeid=" + this.vmTypeId + ", vm_count=" + this.vmCount + ", room_id=" + this.roomId + ", type=" + this.type + '}';
    }

    public int seq() {
        return 0;
    }

    public void setSeq(int i) {
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        return null;
    }

    public void unmarshall(ByteBuffer popUint16) throws InvalidProtocolData {
        try {
            this.appId = popUint16.getInt();
            this.uid = popUint16.getInt();
            this.vmTypeId = popUint16.getInt();
            this.vmCount = popUint16.getInt();
            this.roomId = popUint16.getLong();
            this.type = popUint16.get();
            // The map comes last, after the single type byte. Every field before it is fixed
            // width, 25 bytes in total (4 × 4 + 8 + 1).
            PushHelper.unmarshallMap(popUint16, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
