/*
 * Request for user info on a batch of uids: app id, 64-bit sequence and the caller's uid, then the
 * list of uids to look up. The field order in unmarshall and marshall must match, and size()
 * mirrors marshall.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Vector;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BatchGetUserInfosByUidsReq implements ProtoMessage {
    public int appId;
    public long seqId;
    public int myUid;
    public Vector<Integer> uids = new Vector();

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.appId = in.getInt();
            this.seqId = in.getLong();
            this.myUid = in.getInt();
            PushHelper.unmarshallCollection(in, this.uids, Integer.class);
        } catch (BufferUnderflowException ex) {
            throw new InvalidProtocolData(ex);
        }
    }

    public int size() {
        // The 16 bytes are appId 4, seqId 8 and myUid 4. PushHelper supplies the encoded length of
        // the uid list.
        return 16 + PushHelper.calcCollectionMarshallSize(this.uids);
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putLong(this.seqId);
        out.putInt(this.myUid);
        PushHelper.marshallCollection(out, this.uids, Integer.class);
        return out;
    }

    public int uri() {
        return 3716;
    }

    public int seq() {
        return (int) this.seqId;
    }

    public void setSeq(int value) {
        this.seqId = (long) value;
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_BatchGetUserInfosByUidsReq ");
        builder.append("appId=");
        builder.append(this.appId);
        builder.append(", ");
        builder.append("seqId=");
        builder.append(this.seqId);
        builder.append(", ");
        builder.append("myUid=");
        // Masking with 4294967295L widens myUid to long and prints it unsigned, so a uid stored as
        // -1 shows as 4294967295.
        builder.append(this.myUid & 4294967295L);
        builder.append(", ");
        builder.append("uids=");
        builder.append(this.uids.toString());
        return builder.toString();
    }
}
