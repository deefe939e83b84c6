/*
 * Encodes and decodes a request of sequence number, app id, version, mode and a list of integer
 * item ids. On the wire these are four ints followed by a PushHelper list. size() is 16 bytes plus
 * the list's encoded size, and both directions keep the same field order.
 */
package app.config.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class PullTopConfigReq implements ProtoMessage {

    public int seqId;//seqid
    public int appId;//appid
    /**
     * Starts at 1, so a new request carries version 1 unless it is changed. unmarshall overwrites
     * it with the decoded value.
     */
    public int version = 1;
    public int mode;
    public List<Integer> itemIds = new ArrayList<Integer>();


    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(appId);
        out.putInt(version);
        out.putInt(mode);
        PushHelper.marshallCollection(out, itemIds, Integer.class);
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
        ret += 4;
        ret += PushHelper.calcCollectionMarshallSize(itemIds);
        return ret;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            appId = in.getInt();
            version = in.getInt();
            mode = in.getInt();
            // itemIds is passed to PushHelper and filled there, so the list keeps its object
            // identity across decodes.
            PushHelper.unmarshallCollection(in, itemIds, Integer.class);
        } catch (BufferUnderflowException e) {
            // A truncated buffer in any of the five reads is reported as InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 0x7ED8B;
    }
}
