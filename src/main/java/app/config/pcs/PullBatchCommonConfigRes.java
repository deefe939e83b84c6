/*
 * Encodes and decodes a reply of sequence number, result code and a map from integer config key to
 * a list of strings. The map is written by hand: an int entry count, then for each entry the int
 * key and a PushHelper string list. unmarshall reads that same layout back, and size() follows
 * marshall. During decoding, an entry that fails is logged and the loop moves on to the next
 * entry.
 */
package app.config.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.logging.Logger;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullBatchCommonConfigRes implements ProtoMessage {

    public int seqId; // seq_id
    public int resCode; // res_code
    public Map<Integer, List<String>> configs = new HashMap<>(); // configs

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);

        // Null and empty maps are both written as a count of 0, so a reader cannot tell them
        // apart.
        if (configs == null || configs.size() == 0) {
            out.putInt(0);
        } else {
            out.putInt(configs.size());
            for (Map.Entry<Integer, List<String>> entry : configs.entrySet()) {
                out.putInt(entry.getKey());
                PushHelper.marshallCollection(out, entry.getValue(), String.class);
            }
        }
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
        // The 4-byte entry count is always counted, even for a null map. Example: the single entry
        // 7 -> ["a"] gives 12 + 4 + calcCollectionMarshallSize(["a"]).
        ret += 4;
        if (configs != null) {
            for (Map.Entry<Integer, List<String>> entry : configs.entrySet()) {
                ret += 4;
                ret += PushHelper.calcCollectionMarshallSize(entry.getValue());
            }
        }
        return ret;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return new StringBuilder().append("PCS_PullBatchCommonConfigRes{seqid=").append(seqId).append(", rescode=").append(resCode)
                .append(", configs=").append(configs).append('}').toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
            try {
                // An underflow on this count falls to the Exception catch below and becomes
                // InvalidProtocolData carrying only the message text. The outer
                // BufferUnderflowException catch only sees failures on seqId and resCode. A count
                // of zero or below runs the loop no times.
                int items = in.getInt();
                for (int i = 0; i < items; i++) {
                    // a broken entry is logged and skipped
                    try {
                        int key = in.getInt();
                        List<String> val = new ArrayList<String>();
                        PushHelper.unmarshallCollection(in, val, String.class);
                        // A repeated key replaces the list stored for it earlier. configs is not
                        // cleared before decoding, so entries from a previous decode of the same
                        // instance stay in it.
                        configs.put(key, val);
                    } catch (Exception e) {
                        Logger.error("ProtoHelper", "unmarshal faield", e);
                    }
                }
            } catch (Exception e) {
                throw new InvalidProtocolData(e.getMessage());
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 0x7F68B;
    }
}
