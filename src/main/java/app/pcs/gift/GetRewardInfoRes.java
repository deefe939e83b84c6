/*
 * Holds appId, a long seqId, uid, a result code, an information string and an Integer-to-Integer
 * reward map, converted to and from a ByteBuffer in that order. unmarshall empties the map before
 * refilling it, so entries from an earlier decode of the same instance do not linger.
 */
package app.pcs.gift;

import android.annotation.SuppressLint;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetRewardInfoRes implements ProtoMessage {
    public int appId = 0;
    public long seqId = 0;
    public int uid = 0;
    public int resCode = 0;
    public String information = "";
    public HashMap<Integer, Integer> rewardMap = new HashMap<>();

    /**
     * Field initialisers run as part of this constructor, so the lint suppression placed here
     * covers the HashMap<Integer, Integer> created for rewardMap.
     */
    @SuppressLint("UseSparseArrays")
    public GetRewardInfoRes() {
    }

    @Override
    public int uri() {
        return 14212;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(this.appId);
        buffer.putLong(this.seqId);
        buffer.putInt(this.uid);
        buffer.putInt(this.resCode);
        PushHelper.marshallString(buffer, this.information);
        PushHelper.marshallMap(buffer, this.rewardMap, Integer.class);
        return buffer;
    }

    /**
     * Fields are read in marshall's order, and an underflow is rethrown as the exception built by
     * CommonUtils.buildInvalidProtocol.
     */
    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.appId = inByteBuffer.getInt();
            this.seqId = inByteBuffer.getLong();
            this.uid = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            this.information = PushHelper.readShortString(inByteBuffer);
            // Without this clear, keys from a previous decode that are absent from the new message
            // would stay in the map.
            this.rewardMap.clear();
            PushHelper.unmarshallMap(inByteBuffer, this.rewardMap, Integer.class, Integer.class);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int size() {
        // 20 = 4 (appId) + 8 (seqId) + 4 (uid) + 4 (resCode), before the string and map sizes are
        // added.
        return 20 + PushHelper.calcStringMarshallSize(this.information) + PushHelper.calcMapMarshallSize(this.rewardMap);
    }

    /**
     * Only the low 32 bits of the long seqId are returned.
     */
    @Override
    public int seq() {
        return (int) this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
