/*
 * Builds an outgoing sync request for official messages; it can only be encoded, and unmarshall
 * throws UnsupportedOperationException. marshall writes appId, myUid, seqId, the myMsgInfo map,
 * lang and version. size must add up to exactly those bytes for the caller's buffer.
 */
package q.y.c.s.official;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.util.CommonUtils;

import app.push.util.PushHelper;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class OfficialMsgSyncReq implements ProtoMessage {
    public int appId;
    public int myUid;
    public int seqId;
    public short lang;
    public byte version;
    /**
     * An Integer-to-Integer map that is written through PushHelper.marshallMap. It starts empty,
     * so a request with no entries still has a map to write and to print.
     */
    public Map<Integer, Integer> myMsgInfo = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.appId);
        byteBuffer.putInt(this.myUid);
        byteBuffer.putInt(this.seqId);
        PushHelper.marshallMap(byteBuffer, this.myMsgInfo, Integer.class);
        byteBuffer.putShort(this.lang);
        byteBuffer.put(this.version);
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
        // The 12 is the three ints, the 2 is the short lang and the 1 is the byte version, all
        // fixed; only the map's size varies.
        return PushHelper.calcMapMarshallSize(this.myMsgInfo) + 12 + 2 + 1;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("appId(");
        CommonUtils.appendLongTwo(sb, ((long) this.appId) & 4294967295L, ") ", "myUid(");
        CommonUtils.appendLongTwo(sb, ((long) this.myUid) & 4294967295L, ") ", "seqId(");
        CommonUtils.appendLongTwo(sb, ((long) this.seqId) & 4294967295L, ") ", "myMsgInfo(");
        sb.append(this.myMsgInfo.size());
        sb.append(") ");
        // HashMap iteration order is not defined, so entries may print in any order. Keys and
        // values are shown unsigned.
        for (Integer key : this.myMsgInfo.keySet()) {
            sb.append("key(");
            sb.append(((long) key.intValue()) & 4294967295L);
            sb.append(") value(");
            sb.append(((long) this.myMsgInfo.get(key).intValue()) & 4294967295L);
            sb.append(")");
        }
        sb.append("lang(");
        CommonUtils.appendThreeParts(sb, this.lang, ") ", "version(");
        return CommonUtils.appendIntStr(sb, this.version, ") ");
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    @Override
    public int uri() {
        return 522013;
    }
}
