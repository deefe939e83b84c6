/*
 * Response message that carries a sequence id, a result code and a map from integer user id to
 * UserNobleInfo. marshall writes seqId, then resCode, then the map through PushHelper. unmarshall
 * reads them back in that same order. size must match what marshall writes. A buffer that runs
 * short while reading is rethrown as InvalidProtocolData.
 */
package q.y.a.noblepcs;

import com.yy.sdk.protocol.chests.noble.UserNobleInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BatchGetUserNobleInfoRes implements ProtoMessage {
    public int resCode;
    public int seqId;
    /**
     * The map starts empty and non-null. unmarshall passes this same map to PushHelper to be
     * filled, with Integer keys and UserNobleInfo values.
     */
    public Map<Integer, UserNobleInfo> uid2NobleInfo = new HashMap();

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        PushHelper.marshallMap(out, this.uid2NobleInfo, UserNobleInfo.class);
        return out;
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
        // 8 counts the two 4-byte ints, seqId and resCode. The map's share of the size comes from
        // PushHelper, so an empty map still gives 8 plus whatever PushHelper reports for it.
        return PushHelper.calcMapMarshallSize(this.uid2NobleInfo) + 8;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PCS_BatchGetUserNobleInfoRes{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",resCode=");
        newBuilderStr.append(this.resCode);
        newBuilderStr.append(",uid2NobleInfo=");
        return CommonUtils.appendMapStr(newBuilderStr, this.uid2NobleInfo, "}");
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.uid2NobleInfo, Integer.class, UserNobleInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 27780;
    }
}
