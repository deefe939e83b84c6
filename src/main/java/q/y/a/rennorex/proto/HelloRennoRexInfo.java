/*
 * Holds one room's play-method snapshot and converts it to and from a ByteBuffer in one fixed
 * field order. That snapshot covers ids, stage timing, round, mic assignments, prepared users and
 * a song list. marshall and unmarshall must walk the same sequence, which mixes scalars in among
 * the collections: round comes after micInfos and singMic after songInfos. Any field change must
 * therefore be made in both of them and in size(). size() reports how many bytes marshall will
 * write, so a caller can allocate the buffer first. The object carries no sequence number of its
 * own.
 */
package q.y.a.rennorex.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class HelloRennoRexInfo implements ProtoMessage {
    public long roomId;
    public int playMethodId;
    public int stage;
    public long btime;
    public long timeLeftMs;
    public long curTimeMs;
    public int round;
    public int singMic;
    /**
     * The collections start empty rather than null, so a freshly built instance already has a
     * value for every helper call in marshall and size.
     */
    public List<String> officalStageInfos = new ArrayList<>();
    public List<Integer> preparedUsers = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order, so entries are written in the order they were put in or
     * decoded.
     */
    public Map<Integer, HelloRennoRexMicInfo> micInfos = new LinkedHashMap<>();
    public List<Integer> robMics = new ArrayList<>();
    public List<SongDetail> songInfos = new ArrayList<>();
    public Map<String, String> reserved = new LinkedHashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Writes use the buffer's current byte order and advance its position. out needs at least
        // size() bytes remaining, or a BufferOverflowException is thrown partway through.
        out.putLong(this.roomId);
        out.putInt(this.playMethodId);
        out.putInt(this.stage);
        out.putLong(this.btime);
        out.putLong(this.timeLeftMs);
        out.putLong(this.curTimeMs);
        PushHelper.marshallCollection(out, this.officalStageInfos, String.class);
        PushHelper.marshallCollection(out, this.preparedUsers, Integer.class);
        PushHelper.marshallMap(out, this.micInfos, HelloRennoRexMicInfo.class);
        // round is written here, after micInfos, rather than with the other leading ints, and
        // unmarshall reads it at the same point.
        out.putInt(this.round);
        PushHelper.marshallCollection(out, this.robMics, Integer.class);
        PushHelper.marshallCollection(out, this.songInfos, SongDetail.class);
        out.putInt(this.singMic);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int size() {
        // 40 bytes for roomId, playMethodId, stage, btime, timeLeftMs and curTimeMs, 4 for round
        int calcCollectionMarshallSize = PushHelper.calcCollectionMarshallSize(this.robMics) + PushHelper.calcMapMarshallSize(this.micInfos) + PushHelper.calcCollectionMarshallSize(this.preparedUsers) + PushHelper.calcCollectionMarshallSize(this.officalStageInfos) + 40 + 4;
        List<SongDetail> list = this.songInfos;
        // The 4 passed with songInfos is the only constant left to cover singMic's int, which is
        // counted nowhere else. Example: with every collection and map empty, the total is the
        // empty-container sizes plus 40 + 4 + 4 = 48 fixed bytes.
        int listSizeSum = CommonUtils.listSizeSum(list, calcCollectionMarshallSize, 4);
        return PushHelper.calcMapMarshallSize(this.reserved) + listSizeSum;
    }

    @Override
    public int seq() {
        // There is no sequence field, so seq() is always 0 and setSeq discards its argument.
        return 0;
    }

    @Override
    public void setSeq(int seq) {
    }

    @Override
    public int uri() {
        // Returns a fixed identifier for this message type.
        return 90515;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // Reads in exactly marshall's order. A short buffer raises BufferUnderflowException, which
        // is rethrown as InvalidProtocolData with the cause attached. Fields assigned before the
        // underflow keep their new values, so a failed decode leaves the object partly
        // overwritten.
        try {
            this.roomId = inByteBuffer.getLong();
            this.playMethodId = inByteBuffer.getInt();
            this.stage = inByteBuffer.getInt();
            this.btime = inByteBuffer.getLong();
            this.timeLeftMs = inByteBuffer.getLong();
            this.curTimeMs = inByteBuffer.getLong();
            PushHelper.unmarshallCollection(inByteBuffer, this.officalStageInfos, String.class);
            PushHelper.unmarshallCollection(inByteBuffer, this.preparedUsers, Integer.class);
            // micInfos keys decode as Integer and values as HelloRennoRexMicInfo.
            PushHelper.unmarshallMap(inByteBuffer, this.micInfos, Integer.class, HelloRennoRexMicInfo.class);
            this.round = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.robMics, Integer.class);
            PushHelper.unmarshallCollection(inByteBuffer, this.songInfos, SongDetail.class);
            this.singMic = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        // The lists and micInfos print through their own toString, while reserved goes through
        // mapToStringBuilder, which also appends the closing brace.
        StringBuilder builder = CommonUtils.newBuilder(" PHelloRennoRexInfo{roomId=");
        builder.append(this.roomId);
        builder.append(",playMethodId=");
        builder.append(this.playMethodId);
        builder.append(",stage=");
        builder.append(this.stage);
        builder.append(",btime=");
        builder.append(this.btime);
        builder.append(",timeLeftMs=");
        builder.append(this.timeLeftMs);
        builder.append(",curTimeMs=");
        builder.append(this.curTimeMs);
        builder.append(",officalStageInfos=");
        builder.append(this.officalStageInfos);
        builder.append(",preparedUsers=");
        builder.append(this.preparedUsers);
        builder.append(",micInfos=");
        builder.append(this.micInfos);
        builder.append(",round=");
        builder.append(this.round);
        builder.append(",robMics=");
        builder.append(this.robMics);
        builder.append(",songInfos=");
        builder.append(this.songInfos);
        builder.append(",singMic=");
        builder.append(this.singMic);
        builder.append(",reserved=");
        return CommonUtils.mapToStringBuilder(builder, this.reserved, '}');
    }
}
