/*
 * Receive-only response of seqId, a code and a list of UserFollowStatus entries, decoded in that
 * order; marshall throws UnsupportedOperationException. size adds 8 bytes for the two ints to the
 * list's marshalled size. toString appends the list through CommonUtils.listToString.
 */
package app.proto.fans;

import com.yy.sdk.module.fans.UserFollowStatus;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetFollowStatusRes implements ProtoMessage {

    public int code;
    /**
     * Created eagerly so unmarshallCollection always has a non-null list to fill.
     */
    public List<UserFollowStatus> followStatus = new ArrayList();
    public int seqId;

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // 8 = seqId 4 + code 4.
        return PushHelper.calcCollectionMarshallSize(this.followStatus) + 8;
    }

    @Override
    public int uri() {
        return 1204612;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_GetFollowStatusRes{seqId=");
        builder.append(((long) this.seqId) & 0xffffffffL);
        builder.append(",code=");
        builder.append(this.code);
        builder.append(",followStatus=");
        return CommonUtils.listToString(builder, this.followStatus, '}');
    }

    /**
     * Underflow while reading the ints or the list is rethrown as InvalidProtocolData; values read
     * before the failure remain set.
     */
    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.code = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.followStatus, UserFollowStatus.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }
}
