/*
 * Response carrying seqId, a result code and a list of RankHelloListInfo entries, encoded and
 * decoded in that order. Its size is the list's marshalled size from PushHelper plus 8 bytes for
 * the two leading ints. toString leaves the list out.
 */
package app.buddy.remark;

import com.yy.sdk.module.userinfo.RankHelloListInfo;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetHelloListRes implements ProtoMessage {

    public int resCode;
    public List<RankHelloListInfo> helloList;
    public int seqId;

    /**
     * Creating the list here keeps it non-null for marshall, size and unmarshall unless a caller
     * replaces it.
     */
    public GetHelloListRes() {
        helloList = new ArrayList();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(seqId);
        byteBuffer.putInt(resCode);
        PushHelper.marshallCollection(byteBuffer, helloList, RankHelloListInfo.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    /**
     * The 8 covers the two 4-byte ints, seqId and resCode, that come before the list.
     */
    @Override
    public int size() {
        return PushHelper.calcCollectionMarshallSize(helloList) + 8;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_GetHelloListRes : mSeqId = ");
        builder.append(seqId);
        builder.append(", mRescode = ");
        builder.append(resCode);
        return builder.toString();
    }

    /**
     * Underflow is not wrapped here, so a short buffer surfaces as BufferUnderflowException.
     */
    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        seqId = byteBuffer.getInt();
        resCode = byteBuffer.getInt();
        PushHelper.unmarshallCollection(byteBuffer, helloList, RankHelloListInfo.class);
    }

    @Override
    public int uri() {
        return 15236;
    }
}
