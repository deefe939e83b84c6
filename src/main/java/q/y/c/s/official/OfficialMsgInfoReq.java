/*
 * Builds an outgoing request for official-message info; it can only be encoded, and unmarshall
 * throws. marshall writes appId, seqId, myUid, the otherAttr strings and then lang. size adds the
 * collection's size to the fixed 14 bytes so the caller can allocate a buffer.
 */
package q.y.c.s.official;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.util.CommonUtils;

import app.push.util.PushHelper;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class OfficialMsgInfoReq implements ProtoMessage {
    public int appId;
    public int seqId;
    public int myUid;
    public short lang;
    /**
     * Starts as an empty list, so a request with no extra attributes still has a collection to
     * write.
     */
    public ArrayList<String> otherAttr = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.appId);
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.myUid);
        PushHelper.marshallCollection(byteBuffer, this.otherAttr, String.class);
        byteBuffer.putShort(this.lang);
        return byteBuffer;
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
    public int size() {
        // The 12 is three 4-byte ints (appId, seqId, myUid), and the 2 is the short lang, which is
        // written after the collection.
        return PushHelper.calcCollectionMarshallSize(this.otherAttr) + 12 + 2;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("appId(");
        sb.append("" + (((long) this.appId) & 4294967295L));
        sb.append(") seqId(");
        sb.append("" + (((long) this.seqId) & 4294967295L));
        sb.append(") myUid(");
        sb.append((((long) this.myUid) & 4294967295L) + "");
        sb.append(") lang(");
        // The short is sign-extended before the mask is applied, so a lang of -1 prints as
        // 4294967295, not 65535.
        sb.append((((long) this.lang) & 4294967295L) + "");
        sb.append(") otherAttr(");
        ArrayList<String> arrayList = this.otherAttr;
        sb.append(arrayList == null ? 0 : arrayList.size());
        sb.append(") ");
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    @Override
    public int uri() {
        return 522781;
    }
}
