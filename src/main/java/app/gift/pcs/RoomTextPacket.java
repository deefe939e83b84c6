/*
 * Message carrying appId, a 64-bit seqId, a result code, an extra string and flags, read and
 * written in the order the class comment lists.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Wire layout: [int appId][long seqId][int resCode][string extra][int flags].
 */
public class RoomTextPacket implements ProtoMessage {
    public int appId = 0;
    public long seqId = 0;
    public int resCode = 0;
    /**
     * Starts as an empty string, not null.
     */
    public String extra = "";
    public int flags = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putLong(seqId);
        out.putInt(resCode);
        PushHelper.marshallString(out, extra);
        out.putInt(flags);
        return out;
    }

    @Override
    public int seq() {
        // The long seqId is cast to int, so only its low 32 bits are returned; for example,
        // 0x100000005L yields 5.
        return (int) seqId;
    }

    @Override
    public void setSeq(int seq) {
        // The int widens with sign extension, so a negative seq such as -1 is stored as -1L.
        seqId = seq;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            appId = inByteBuffer.getInt();
            seqId = inByteBuffer.getLong();
            // A short buffer's BufferUnderflowException is reported as InvalidProtocolData.
            resCode = inByteBuffer.getInt();
            extra = PushHelper.readShortString(inByteBuffer);
            // flags is read after the variable-length string, so its position depends on how many
            // bytes extra took.
            flags = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return CommonUtils.computeLengthSum(extra, 16, 4);
    }

    @Override
    public int uri() {
        return 0x2884;
    }
}
