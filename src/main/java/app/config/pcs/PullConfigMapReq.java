/*
 * Encodes and decodes a request of sequence number, app id, user id and a map from integer key to
 * string. marshall, unmarshall and size() share the order seqId, appId, uid, configMap, with 12
 * fixed bytes ahead of the PushHelper map encoding. configMap is filled in place on decode rather
 * than reassigned.
 */
package app.config.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullConfigMapReq implements ProtoMessage {

    public int seqId; // seqId
    public int appId; // appId
    public int uid; // uid
    public Map<Integer, String> configMap = new HashMap<Integer, String>(); // configMap

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(appId);
        out.putInt(uid);
        // Only the value class is passed here, while unmarshallMap takes both key and value
        // classes. Keep both in step with the Integer and String types declared on the field.
        PushHelper.marshallMap(out, configMap, String.class);
        return out;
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
        int ret = 0;
        ret += 4;
        ret += 4;
        ret += 4;
        ret += PushHelper.calcMapMarshallSize(configMap);
        return ret;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            appId = in.getInt();
            uid = in.getInt();
            PushHelper.unmarshallMap(in, configMap, Integer.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 0x7EE8B;
    }
}
