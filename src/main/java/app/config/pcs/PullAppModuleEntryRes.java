/*
 * Decodes a reply of app id, sequence number, a map from module id to a flag byte, and a one-byte
 * result code. Only unmarshall is implemented; marshall and size() both throw, so this message can
 * only be received. seq() and setSeq() read and write seqId, the second int on the wire.
 */
package app.config.pcs;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullAppModuleEntryRes implements ProtoMessage {

    public int appId;           // AppId
    public int seqId;                   // seq_id
    public byte resCode;                // ResCode
    public Map<Integer, Byte> modulesOpen = new HashMap<Integer, Byte>();             // 模块开关   key：模块ID

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    /**
     * @see app.core3.ProtoMessage#seq()
     */
    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PCS_pullAppModuleEntryRes{") .append("appId=").append(appId).append(", seqId=").append(seqId).append(", modulesOpen=")
                .append(modulesOpen).append(", resCode=").append(resCode).append("}");
        return builder.toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        appId = in.getInt();
        seqId = in.getInt();
        // Clearing first makes a reused instance hold only the modules from the latest reply, with
        // no entries left over from an earlier decode.
        modulesOpen.clear();
        PushHelper.unmarshallMap(in, modulesOpen, Integer.class, Byte.class);
        // resCode is the last byte on the wire, after the map, even though it is declared before
        // the map. Reading it earlier would shift every later read.
        resCode = in.get();
    }

    @Override
    public int uri() {
        return 0x3998b;
    }
}
