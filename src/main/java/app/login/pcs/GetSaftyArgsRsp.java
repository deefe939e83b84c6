/*
 * Holds the reply to the safety-argument request: seqId, a result code and a map from short keys
 * to string values. The two ints come first and count as 8 bytes in size, followed by the map,
 * which PushHelper encodes, decodes and measures. toString renders the map through CommonUtils.
 */
package app.login.pcs;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.util.CommonUtils;

public class GetSaftyArgsRsp implements ProtoMessage {
    public int seqId;
    public int resCode;
    public Map<Short, String> safetyArgs;

    public GetSaftyArgsRsp() {
        // Created here because unmarshall adds decoded entries into this existing map instead of
        // replacing it.
        this.safetyArgs = new HashMap();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer inBuff) {
        inBuff.putInt(this.seqId);
        inBuff.putInt(this.resCode);
        PushHelper.marshallMap(inBuff, this.safetyArgs, String.class);
        return inBuff;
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
        return (4 + 4) + PushHelper.calcMapMarshallSize(this.safetyArgs);
    }

    @Override
    public int uri() {
        return 292097;
    }

    @Override
    public String toString() {
        StringBuilder buf = CommonUtils.newBuilderStr("PCS_GetSaftyArgsRsp{seqId=");
        buf.append(this.seqId);
        buf.append(", rescode=").append(this.resCode);
        buf.append(", safty_args=");
        return CommonUtils.mapToStringBuilder(buf, this.safetyArgs, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inBuff) throws InvalidProtocolData {
        this.seqId = inBuff.getInt();
        this.resCode = inBuff.getInt();
        // Short.class and String.class tell PushHelper which key and value types to decode.
        PushHelper.unmarshallMap(inBuff, this.safetyArgs, Short.class, String.class);
    }
}
