/*
 * Second-version reply to a batch user-info lookup. It keeps the same header layout as the first
 * version (app id, 64-bit sequence, caller uid, result code, message), followed by a list of
 * UserExtraInfoV2 records. The fields are declared in a different order from the wire, so
 * unmarshall and marshall, not the declarations, define the layout.
 */
package app.buddy.remark;

import com.yy.sdk.module.userinfo.UserExtraInfoV2;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Vector;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BatchGetUserInfosByUidsV2Ack implements ProtoMessage {
    public int appId;
    public int myUid;
    public long seqId;
    public String information;
    public int resCode;
    public Vector<UserExtraInfoV2> userInfos = new Vector();

    /**
     * Reads appId, seqId, myUid, resCode, the message and then the list. Running out of bytes at
     * any of these steps ends in InvalidProtocolData.
     */
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.appId = in.getInt();
            this.seqId = in.getLong();
            this.myUid = in.getInt();
            this.resCode = in.getInt();
            this.information = PushHelper.readShortString(in);
            PushHelper.unmarshallCollection(in, this.userInfos, UserExtraInfoV2.class);
        } catch (BufferUnderflowException ex) {
            throw new InvalidProtocolData(ex);
        }
    }

    public int size() {
        // 20 = appId 4 + seqId 8 + myUid 4 + resCode 4, plus PushHelper's sizes for the message
        // and the record list.
        return 20 + PushHelper.calcStringMarshallSize(this.information) + PushHelper.calcCollectionMarshallSize(this.userInfos);
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putLong(this.seqId);
        out.putInt(this.myUid);
        out.putInt(this.resCode);
        PushHelper.marshallString(out, this.information);
        PushHelper.marshallCollection(out, this.userInfos, UserExtraInfoV2.class);
        return out;
    }

    public int uri() {
        return 15748;
    }

    public int seq() {
        // Only the low 32 bits of seqId are reported. setSeq stores a sign-extended int, so
        // setSeq(-1) makes seqId -1L.
        return (int) this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = (long) seq;
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_BatchGetUserInfosByUidsV2Ack{");
        builder.append("appId=");
        builder.append(this.appId);
        builder.append(", seqId=");
        builder.append(this.seqId);
        builder.append(", myUid=");
        builder.append(this.myUid);
        builder.append(", resCode=");
        builder.append(this.resCode);
        builder.append(", information='");
        CommonUtils.appendStrCharStr(builder, this.information, '\'', ", userInfos=");
        builder.append(this.userInfos);
        builder.append('}');
        return builder.toString();
    }
}
