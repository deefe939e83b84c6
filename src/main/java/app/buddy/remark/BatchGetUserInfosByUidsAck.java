/*
 * Carries the reply to a batch user-info lookup: a header of app id, 64-bit sequence, uid and
 * result code, then a text message, then a list of UserExtraInfo records. unmarshall and marshall
 * walk the fields in the same order. size() has to stay in step with marshall so that a caller can
 * size the buffer before writing.
 */
package app.buddy.remark;

import com.yy.sdk.module.userinfo.UserExtraInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Vector;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BatchGetUserInfosByUidsAck implements ProtoMessage {
    public int appId;
    public long seqId;
    public int uid;
    public int resCode;
    public String information;
    public Vector<UserExtraInfo> userInfos = new Vector();

    /**
     * Reads the fields in wire order. A buffer that ends early raises BufferUnderflowException,
     * which is rethrown as InvalidProtocolData so callers see a single error type.
     */
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.appId = in.getInt();
            this.seqId = in.getLong();
            this.uid = in.getInt();
            this.resCode = in.getInt();
            this.information = PushHelper.readShortString(in);
            PushHelper.unmarshallCollection(in, this.userInfos, UserExtraInfo.class);
        } catch (BufferUnderflowException ex) {
            throw new InvalidProtocolData(ex);
        }
    }

    public int size() {
        // The 20 bytes cover the fixed fields: appId 4, seqId 8, uid 4 and resCode 4. PushHelper
        // adds the encoded lengths of the message and the list.
        return 20 + PushHelper.calcStringMarshallSize(this.information) + PushHelper.calcCollectionMarshallSize(this.userInfos);
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putLong(this.seqId);
        out.putInt(this.uid);
        out.putInt(this.resCode);
        PushHelper.marshallString(out, this.information);
        PushHelper.marshallCollection(out, this.userInfos, UserExtraInfo.class);
        return out;
    }

    public int uri() {
        return 3972;
    }

    /**
     * The 64-bit sequence is cut to its low 32 bits, so a seqId of 0x100000005 reports 5. setSeq
     * widens the int back and drops any high bits set earlier.
     */
    public int seq() {
        return (int) this.seqId;
    }

    public void setSeq(int value) {
        this.seqId = (long) value;
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_BatchGetUserInfosByUidsAck");
        builder.append(" myUid:");
        builder.append(this.uid);
        builder.append(",");
        builder.append("seqid : ");
        builder.append(this.seqId);
        builder.append(",");
        builder.append("size:");
        builder.append(this.userInfos.size());
        builder.append(",");
        builder.append("infos:");
        builder.append(this.userInfos.toString());
        return builder.toString();
    }
}
