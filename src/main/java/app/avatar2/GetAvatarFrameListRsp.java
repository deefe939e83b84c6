/*
 * Reply decoded as a sequence id, a type byte, an upMicType byte, a 'now' int, a result code and
 * then a collection of avatar frame entries. The fixed part is 14 bytes, and size() adds the
 * collection's encoded length to it. A buffer underflow while reading becomes InvalidProtocolData
 * through CommonUtils.buildInvalidProtocol. toString prints seqId and now as unsigned and lists
 * every entry.
 */
package app.avatar2;

import com.yy.sdk.module.avatarbox.AvatarFrameInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;


import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetAvatarFrameListRsp implements ProtoMessage {
    public int resCode;
    public int seqId;
    public byte type;
    public byte upMicType;
    public int now = 0;
    /**
     * Final, so unmarshall always decodes into the same list object that this instance holds.
     */
    public final List<AvatarFrameInfo> avatarList = new ArrayList<>();

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        return null;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // 14 bytes: seqId 4, type 1, upMicType 1, now 4 and resCode 4.
        return PushHelper.calcCollectionMarshallSize(this.avatarList) + 14;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.type = byteBuffer.get();
            this.upMicType = byteBuffer.get();
            // now comes before resCode on the wire, even though resCode is declared first.
            this.now = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            PushHelper.unmarshallCollection(byteBuffer, this.avatarList, AvatarFrameInfo.class);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1390621;
    }

    @Override // app.core3.ProtoMessage
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetAvatarFrameListRsp{seqId=");
        // Masking with 0xffffffffL shows a negative int as unsigned, for example -1 as 4294967295.
        sb.append(this.seqId & 0xffffffffL);
        sb.append(", resCode=");
        sb.append(this.resCode);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", upMicType=");
        sb.append(this.upMicType);
        sb.append(", now=");
        sb.append(this.now & 0xffffffffL);
        sb.append(", avatarList=");
        return CommonUtils.listToString(sb, this.avatarList, '}');
    }
}
