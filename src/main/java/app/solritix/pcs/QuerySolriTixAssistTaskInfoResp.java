/*
 * Encodes and decodes a reply made of two ints followed by one nested task record. The nested part
 * is handled entirely by SolriTixTaskInfo's own marshall, unmarshall and size, so this class only
 * adds the 8-byte header of seqId and rescode. The request and response classes here each return a
 * different fixed value from uri().
 */
package app.solritix.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Response to the assist-task query. Layout: seqId, rescode, then one embedded SolriTixTaskInfo.
 */
public final class QuerySolriTixAssistTaskInfoResp implements ProtoMessage {
    public int rescode;
    public int seqId;
    /**
     * Created eagerly so unmarshall can fill it in place; it must stay non-null because marshall,
     * size and unmarshall all dereference it.
     */
    public SolriTixTaskInfo taskInfo = new SolriTixTaskInfo();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.rescode);
        this.taskInfo.marshall(byteBuffer);
        return byteBuffer;
    }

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
        // 8 bytes for the two header ints plus whatever the nested task reports. For example, a
        // task whose own size is 20 gives 28.
        return this.taskInfo.size() + 8;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_QuerySolriTixAssistTaskInfoResp{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",rescode=");
        newBuilderStr.append(this.rescode);
        newBuilderStr.append(",taskInfo=");
        newBuilderStr.append(this.taskInfo);
        newBuilderStr.append('}');
        return newBuilderStr.toString();
    }

    @Override
    public int uri() {
        return 1827357;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.rescode = byteBuffer.getInt();
            // An underflow inside the nested task is already converted to InvalidProtocolData by
            // SolriTixTaskInfo, and it passes straight through because this method declares that
            // exception.
            this.taskInfo.unmarshall(byteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
