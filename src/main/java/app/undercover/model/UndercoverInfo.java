/*
 * Encodes and decodes one room's full game state: fixed ints for stage and timing, lists of stage
 * info strings and user ids, a map from integer keys to UndercoverMicInfo records, vote lists and
 * a string map. The wire order differs from the field declaration order, so marshall, unmarshall
 * and size must each follow the marshall sequence. There is no sequence id on the wire.
 */
package app.undercover.model;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.common.text.StringBuilderHelper;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class UndercoverInfo implements ProtoMessage {
    public long roomId;
    public int playMethodId;
    public int stage;
    public int btime;
    public int timeLeft;
    public int round;
    public int subRound;
    /**
     * Strings written as one collection just after the five leading fixed fields.
     */
    public List<String> officalStageInfos = new ArrayList<>();
    public List<Integer> preparedUsers = new ArrayList<>();
    /**
     * Each value is an UndercoverMicInfo, so its encoded size comes from that class's own size.
     */
    public Map<Integer, UndercoverMicInfo> micInfos = new LinkedHashMap<>();
    public List<Integer> voteCandicateMic = new ArrayList<>();
    public List<Integer> canVoteMic = new ArrayList<>();
    public Map<String, String> reserved = new LinkedHashMap<>();

    /**
     * The buffer must have size() bytes remaining. round and subRound come after micInfos here,
     * not after timeLeft as in the field list.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putLong(roomId);
        out.putInt(playMethodId);
        out.putInt(stage);
        out.putInt(btime);
        out.putInt(timeLeft);
        PushHelper.marshallCollection(out, officalStageInfos, String.class);
        PushHelper.marshallCollection(out, preparedUsers, Integer.class);
        PushHelper.marshallMap(out, micInfos, UndercoverMicInfo.class);
        // This position is part of the format: moving these two ints shifts every later field for
        // the reader.
        out.putInt(round);
        out.putInt(subRound);
        PushHelper.marshallCollection(out, voteCandicateMic, Integer.class);
        PushHelper.marshallCollection(out, canVoteMic, Integer.class);
        PushHelper.marshallMap(out, reserved, String.class);
        return out;
    }

    /**
     * Adds the parts in marshall order. 24 is 8 for roomId plus four 4-byte ints; the later 4 + 4
     * covers round and subRound.
     */
    @Override
    public int size() {
        // roomId + playMethodId + stage + btime + timeLeft
        int withStageInfos = PushHelper.calcCollectionMarshallSize(officalStageInfos) + 24;
        int withPreparedUsers = PushHelper.calcCollectionMarshallSize(preparedUsers) + withStageInfos;
        // round + subRound
        int withMicInfos = PushHelper.calcMapMarshallSize(micInfos) + withPreparedUsers + 4 + 4;
        int withVoteCandidates = PushHelper.calcCollectionMarshallSize(voteCandicateMic) + withMicInfos;
        int withCanVote = PushHelper.calcCollectionMarshallSize(canVoteMic) + withVoteCandidates;
        return PushHelper.calcMapMarshallSize(reserved) + withCanVote;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.appendAndFinish(StringBuilderHelper.startBuilder(" PHelloRoomWhoIsUndercoverInfo{roomId=").append(roomId).append(",playMethodId=")
                .append(playMethodId).append(",stage=").append(stage).append(",btime=").append(btime).append(",timeLeft=").append(timeLeft)
                .append(",officalStageInfos=").append(officalStageInfos).append(",preparedUsers=").append(preparedUsers).append(",micInfos=")
                .append(micInfos).append(",round=").append(round).append(",subRound=").append(subRound).append(",voteCandicateMic=")
                .append(voteCandicateMic).append(",canVoteMic=").append(canVoteMic).append(",reserved="), reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // A BufferUnderflowException from any step is rethrown as InvalidProtocolData. Fields and
        // collections filled before it keep their data.
        try {
            roomId = inByteBuffer.getLong();
            playMethodId = inByteBuffer.getInt();
            stage = inByteBuffer.getInt();
            this.btime = inByteBuffer.getInt();
            timeLeft = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, officalStageInfos, String.class);
            PushHelper.unmarshallCollection(inByteBuffer, preparedUsers, Integer.class);
            // Keys decode as Integer and values as UndercoverMicInfo; these classes must match
            // those used when writing.
            PushHelper.unmarshallMap(inByteBuffer, micInfos, Integer.class, UndercoverMicInfo.class);
            // Read after micInfos to mirror the write order in marshall.
            round = inByteBuffer.getInt();
            subRound = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, voteCandicateMic, Integer.class);
            PushHelper.unmarshallCollection(inByteBuffer, canVoteMic, Integer.class);
            PushHelper.unmarshallMap(inByteBuffer, reserved, String.class, String.class);
            return;
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    // This message carries no sequence id.
    @Override
    public int seq() {
        return 0;
    }

    /**
     * The value is ignored, so seq keeps returning 0.
     */
    @Override
    public void setSeq(int seqId) {}

    @Override
    public int uri() {
        return 87187;
    }
}
