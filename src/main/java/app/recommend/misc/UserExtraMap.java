/*
 * Encodes and decodes a long seqId, an int resCode and a map from Integer keys to BaseUserExtra
 * values, in that order. size adds 12 bytes for the two fixed fields to PushHelper's encoded map
 * length. seq and setSeq convert seqId to and from int.
 */
package app.recommend.misc;

import com.yy.sdk.module.recommond.BaseUserExtra;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UserExtraMap implements ProtoMessage {

    public long seqId;
    public int resCode;
    /**
     * unmarshall passes this map to PushHelper to fill instead of assigning a new one.
     */
    public Map<Integer, BaseUserExtra> data = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putLong(this.seqId);
        buffer.putInt(this.resCode);
        PushHelper.marshallMap(buffer, this.data, BaseUserExtra.class);
        return buffer;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            this.seqId = buffer.getLong();
            this.resCode = buffer.getInt();
            PushHelper.unmarshallMap(buffer, this.data, Integer.class, BaseUserExtra.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.data) + 12;
    }

    @Override
    public int uri() {
        return 13700;
    }

    @Override
    public int seq() {
        // Only the low 32 bits survive the cast, so 0x100000007 returns 7.
        return (int) this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = (long) seq;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("mSeqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append("  mResCode=");
        stringBuilder.append(this.resCode);
        stringBuilder.append("  data size=");
        // Only the entry count is printed, not the map contents.
        stringBuilder.append(this.data.size());
        return stringBuilder.toString();
    }
}
