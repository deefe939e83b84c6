/*
 * Notification read as three ints (uid, vm type id, vm count) followed by a length-prefixed msg
 * string. size is 0, marshall returns null and seq is 0, so only unmarshall and toString carry the
 * data.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UserLuckyGiftRewardNotification implements ProtoMessage {

    public int uid;
    public int vmTypeId;
    public int vmCount;
    public String msg;

    @Override
    public int uri() {
        return 732041;
    }

    @Override
    public int size() {
        return 0;
    }

    public String toString() {
        return "UserLuckyGiftRewardNotification{uid=" + this.uid + ", vm_typeid=" + this.vmTypeId + ", vm_count=" + this.vmCount + ", msg='" + this.msg + '\'' + '}';
    }

    public int seq() {
        return 0;
    }

    public void setSeq(int seq) {
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        return null;
    }

    public void unmarshall(ByteBuffer popUint16) throws InvalidProtocolData {
        try {
            this.uid = popUint16.getInt();
            this.vmTypeId = popUint16.getInt();
            this.vmCount = popUint16.getInt();
            // msg has no default, unlike the string fields in other classes here, so it stays null
            // until decode, and toString then prints "null" for it.
            this.msg = PushHelper.readShortString(popUint16);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
