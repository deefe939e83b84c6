/*
 * Notification carrying a sequence id, a 'now' int and a list of current avatar frame entries,
 * encoded in that order and decoded the same way. size() counts 8 bytes for the two ints plus the
 * list's encoded length, matching marshall. toString prints both ints as unsigned and gives only
 * the list size, not the entries, so the log line stays the same length however many entries there
 * are.
 */
package app.avatar2;

import com.yy.sdk.module.avatarbox.UsingAvatarFrameInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class ChangeAvatarFrameNotify implements ProtoMessage {

    /**
     * Non-null from construction, so the size() call in toString and both collection helpers
     * always have a list to work with.
     */
    public List<UsingAvatarFrameInfo> avatarList = new ArrayList<>();
    /**
     * Travels as a 4-byte int. It is printed unsigned, so a value above Integer.MAX_VALUE still
     * reads as positive.
     */
    public int now;
    public int seqId;

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // 8 bytes for seqId and now, plus the list's encoded length.
        return PushHelper.calcCollectionMarshallSize(this.avatarList) + 8;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1391389;
    }

    @Override // app.core3.ProtoMessage
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_ChangeAvatarFrameNotify{seqId=");
        sb.append(((long) this.seqId) & 0xffffffffL);
        sb.append(", now=");
        sb.append(((long) this.now) & 0xffffffffL);
        sb.append(", size=");
        sb.append(this.avatarList.size());
        sb.append('}');
        return sb.toString();
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.now);
        PushHelper.marshallCollection(byteBuffer, this.avatarList, UsingAvatarFrameInfo.class);
        return byteBuffer;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.now = byteBuffer.getInt();
            PushHelper.unmarshallCollection(byteBuffer, this.avatarList, UsingAvatarFrameInfo.class);
        } catch (BufferUnderflowException e) {
            // A buffer underflow from these reads is rethrown as InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
