/*
 * Holds a response of seqId and resCode followed by a list of RankHelloListInfo entries. The list
 * is written and read through PushHelper's collection helpers. size is the 8 fixed bytes plus the
 * collection size computed by the same helper family, so encoding and sizing agree.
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

public class GetWeekHelloListRes implements ProtoMessage {
    private static final int URI = 774276;
    public int seqId;
    public int resCode;
    /**
     * Created empty at construction and passed to unmarshall as the target for the decoded
     * collection.
     */
    public List<RankHelloListInfo> rankHelloInfos = new ArrayList<>();

    public int uri() {
        return URI;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        PushHelper.marshallCollection(out, this.rankHelloInfos, RankHelloListInfo.class);
        return out;
    }

    public int size() {
        // 8 bytes for seqId and resCode (2 × 4), plus the collection's marshalled size.
        return PushHelper.calcCollectionMarshallSize(this.rankHelloInfos) + 8;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.seqId = in.getInt();
        this.resCode = in.getInt();
        PushHelper.unmarshallCollection(in, this.rankHelloInfos, RankHelloListInfo.class);
    }

    public String toString() {
        return CommonUtils.listToString(CommonUtils.newBuilderStr("PCS_GetWeekHelloListRes{mSeqId=").append(this.seqId).append(", mRescode=").append(this.resCode).append(", mRankHelloListInfos="), this.rankHelloInfos, '}');
    }
}
