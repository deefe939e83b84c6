/*
 * Decodes a stranger search result of appId, seqId and resCode, followed by a list of user
 * entries. marshall and size throw UnsupportedOperationException, so the class is used only for
 * reading.
 */
package search.pcs;

import com.yy.sdk.module.search.SearchStrangeInfo;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SearchStrangeRes implements ProtoMessage {

    public int appId;
    public int resCode;
    public int seqId;
    public List<SearchStrangeInfo> userInfos = new ArrayList();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Three 4-byte ints come first, in this order. Reading past the end of the buffer throws
        // BufferUnderflowException, which this method does not catch.
        this.appId = in.getInt();
        this.seqId = in.getInt();
        this.resCode = in.getInt();
        // The existing userInfos list is passed as the target for the decoded entries.
        PushHelper.unmarshallCollection(in, this.userInfos, SearchStrangeInfo.class);
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int uri() {
        return 529181;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PCS_SearchStrangeRes{appId=").append(this.appId).append(", seqId=").append(this.seqId).append(", resCode=").append(
            this.resCode).append(", userInfos=");
        return sb.append(this.userInfos).append('}').toString();
    }

}
