/*
 * Response message holding a result code, a list of label names, a list of LabelBaseInfo records
 * and a string map. marshall always writes every part. unmarshall treats labelInfos and extra as
 * optional trailers and reads each only if bytes remain, so a payload that stops after labelNames
 * still decodes.
 */
package app.gameplay.proto;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetHelloRoomListLabelRes implements ProtoMessage {
    public int seqId;
    public int rescode;
    public List<String> labelNames = new ArrayList();
    public List<LabelBaseInfo> labelInfos = new ArrayList();
    public Map<String, String> extra = new HashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(rescode);
        PushHelper.marshallCollection(out, labelNames, String.class);
        PushHelper.marshallCollection(out, labelInfos, LabelBaseInfo.class);
        PushHelper.marshallMap(out, extra, String.class);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seqNum) {
        seqId = seqNum;
    }

    @Override
    public int size() {
        // The 8 bytes cover seqId and rescode, which come ahead of the variable-size collections.
        int s = 8;
        s += PushHelper.calcCollectionMarshallSize(labelNames);
        s += PushHelper.calcCollectionMarshallSize(labelInfos);
        s += PushHelper.calcMapMarshallSize(extra);
        return s;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            seqId = buffer.getInt();
            rescode = buffer.getInt();
            PushHelper.unmarshallCollection(buffer, labelNames, String.class);
            // When the buffer ends right after labelNames, labelInfos is left untouched, which for
            // a fresh instance means an empty list.
            if (buffer.hasRemaining()) {
                PushHelper.unmarshallCollection(buffer, labelInfos, LabelBaseInfo.class);
            }

            // Checked separately because labelInfos may be present without extra, and extra is
            // read only after labelInfos.
            if (buffer.hasRemaining()) {
                PushHelper.unmarshallMap(buffer, extra, String.class, String.class);
            }
        } catch (BufferUnderflowException ex) {
            throw new InvalidProtocolData(ex);
        }
    }

    @Override
    public int uri() {
        return 254089;
    }
}
