/*
 * Encodes and decodes a user search result: appId, seqId, resCode, then a list of user entries.
 * marshall and unmarshall use the same order. A buffer underflow during decoding becomes
 * InvalidProtocolData.
 */
package search.pcs;

import com.yy.sdk.module.search.SearchUserInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SearchUserRes implements ProtoMessage {
    public int appId;
    public int resCode;
    public int seqId;
    public ArrayList<SearchUserInfo> userInfos = new ArrayList();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        PushHelper.marshallCollection(out, this.userInfos, SearchUserInfo.class);
        return out;
    }

    @Override
    public int size() {
        // Three 4-byte ints (appId, seqId and resCode) give 12 bytes, plus PushHelper's size for
        // the list.
        return PushHelper.calcCollectionMarshallSize(this.userInfos) + 12;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.appId = in.getInt();
            this.seqId = in.getInt();
            this.resCode = in.getInt();
            // Decoded entries go into the existing userInfos list, and an underflow here is
            // wrapped below together with the int reads.
            PushHelper.unmarshallCollection(in, this.userInfos, SearchUserInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData((Exception) e);
        }
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int uri() {
        return 776068;
    }


    @Override
    public String toString() {
        // The text shows seqId, the result code and the list but leaves out appId.
        return new StringBuilder(" PCS_SearchUserRes seqId=").append(this.seqId).append(", mResCode = ").append(this.resCode).append(" userInfos =").append(
            this.userInfos).toString();
    }

}
