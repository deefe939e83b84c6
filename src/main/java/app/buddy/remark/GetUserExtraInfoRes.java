/*
 * Reply that maps Integer keys to UserExtraInfo records, preceded by an 8-byte seqId and a 4-byte
 * uid; those two fields are the 12 fixed bytes in size(). unmarshall reads the fields in the same
 * order and adds the decoded entries to the existing extraMap.
 */
package app.buddy.remark;

import com.yy.sdk.module.userinfo.UserExtraInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetUserExtraInfoRes implements ProtoMessage {
    /**
     * Stored as a long but exposed through the int-based seq accessors.
     */
    public long seqId;
    public int uid;
    public HashMap<Integer, UserExtraInfo> extraMap = new HashMap();

    @Override
    public int uri() {
        return 9348;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putLong(this.seqId);
        out.putInt(this.uid);
        PushHelper.marshallMap(out, this.extraMap, UserExtraInfo.class);
        return out;
    }

    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.extraMap) + 12;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getLong();
            this.uid = in.getInt();
            PushHelper.unmarshallMap(in, this.extraMap, Integer.class, UserExtraInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int seq() {
        // The cast keeps only the low 32 bits; for example, 4294967297 reads back as 1.
        return (int) this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        // The int widens with its sign, so -1 is stored as -1L, not as 4294967295.
        this.seqId = seq;
    }
}
