/*
 * Reply decoded as a sequence id, a result code, an extra int and a collection of current avatar
 * frame entries, in that order. A buffer underflow during these reads is rethrown through
 * CommonUtils.buildInvalidProtocol. size() counts 12 bytes for the three ints plus the
 * collection's encoded length. marshall throws UnsupportedOperationException, so this type cannot
 * be written to a buffer.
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

public class BatchGetUsingAvatarFrameRes implements ProtoMessage {
    public int seqId;
    public int resCode = 0;
    /**
     * Read from the buffer, but toString never shows it.
     */
    public int extra = 0;
    /**
     * Created up front as the decoding target for unmarshallCollection and as the input for
     * listToString.
     */
    public List<UsingAvatarFrameInfo> avatarList = new ArrayList<>();

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            this.extra = byteBuffer.getInt();
            PushHelper.unmarshallCollection(byteBuffer, this.avatarList, UsingAvatarFrameInfo.class);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1390109;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // 12 bytes for seqId, resCode and extra at 4 bytes each, plus the list's encoded length.
        return PushHelper.calcCollectionMarshallSize(this.avatarList) + 12;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override // app.core3.ProtoMessage
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_BatchGetUsingAvatarFrameRes{seqId=");
        sb.append(this.seqId);
        sb.append(", resCode=");
        sb.append(this.resCode);
        sb.append(", avatarList=");
        return CommonUtils.listToString(sb, this.avatarList, '}');
    }
}
