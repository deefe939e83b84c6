/*
 * Encodes and decodes a request that carries a sequence number, a list of integer config types and
 * a string-to-string map. The wire order is seqId, configTypes, extra. marshall, unmarshall and
 * size() all walk these three fields in that same order, and PushHelper encodes the list and the
 * map. seq() and setSeq() read and write seqId directly.
 */
package app.config.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullAppCommonConfigReq implements ProtoMessage  {

    public int seqId;                 // seqid
    public List<Integer> configTypes = new ArrayList<Integer>(); // config types to pull
    public Map<String, String> extra = new HashMap<String, String>(); // extra

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        PushHelper.marshallCollection(out, configTypes, Integer.class);
        PushHelper.marshallMap(out, extra, String.class);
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
        // The size is 4 bytes for seqId plus whatever PushHelper reports for the list and the map.
        // It has to stay in step with marshall whenever a field is added or moved.
        return 4 + PushHelper.calcCollectionMarshallSize(configTypes) + PushHelper.calcMapMarshallSize(extra);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return new StringBuilder().append("PCS_PullAppCommonConfigReq{seqId=").append(seqId).append(",config_types=")
                .append(configTypes).append(",extra=").append(extra).append("}").toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            // configTypes is passed to PushHelper and filled there, not reassigned, so the list
            // object stays the same across decodes.
            PushHelper.unmarshallCollection(in, configTypes, Integer.class);
            // Same as configTypes: extra is filled in place.
            PushHelper.unmarshallMap(in, extra, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Underflow from the int read or from any PushHelper read is rewrapped here, so a
            // truncated buffer reaches the caller as InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 0x3d88b;
    }
}
