/*
 * Request carrying seqId, uid and a String-to-String map, with protocolVersion written last.
 * Because the version trails the variable-length map, it can only be read once the map is fully
 * decoded. size() counts the three ints as 12 bytes plus the map's encoded length.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core.AppVersion2;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UpdateUserExtraReqV2 implements ProtoMessage {
    public int seqId;
    public int uid;
    public Map<String, String> extraMap = new HashMap<>();
    /**
     * Taken from AppVersion2 when the object is built. A decoded message replaces it with the
     * value read from the buffer.
     */
    public int protocolVersion = AppVersion2.getProtocolVersion();

    @Override
    public int uri() {
        return 19076;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(uid);
        PushHelper.marshallMap(out, extraMap, String.class);
        out.putInt(protocolVersion);
        return out;
    }

    @Override
    public int size() {
        // 12 covers seqId, uid and protocolVersion, even though protocolVersion sits after the map
        // on the wire.
        return 12 + PushHelper.calcMapMarshallSize(this.extraMap);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            uid = in.getInt();
            PushHelper.unmarshallMap(in, extraMap, String.class, String.class);
            // Read after the map, so a buffer that ends right after the map fails here with
            // InvalidProtocolData.
            protocolVersion = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public String toString() {
        return "PCS_UpdateUserExtraReqV2{" + "seqId=" + seqId
                + ",uid=" + uid
                + ",extraMap=" + extraMap
                + ",mProtocolVersion=" + protocolVersion
                + "}";
    }

}
