/*
 * Carries a room's play state and serializes it over a ByteBuffer: ids, stage and timing, an MVP
 * user, top-ranked users, per-uid diamonds, per-key team info and reserved strings. marshall, size
 * and unmarshall must list the fields in identical order, because values are written back to back
 * with no tags. Nested PlayMethodUserInfo and CpPkTeamInfo values marshal themselves through the
 * same PushHelper collection and map helpers. Sequence numbers are not kept.
 */
package app.ralvolor.config;

import app.voice.playmethod.proto.PlayMethodUserInfo;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class RoomCpPkInfo implements ProtoMessage {
    public long roomId;
    public int playMethodId;
    public int stage;
    public int btime;
    public long timeLeftMs;
    /**
     * Created eagerly so marshall and unmarshall can call into it without a null check.
     */
    public PlayMethodUserInfo mvpUser = new PlayMethodUserInfo();
    public List<PlayMethodUserInfo> cpRankTopUser = new ArrayList();
    public Map<Integer, Long> uid2ReceiveDiamond = new LinkedHashMap();
    public Map<Integer, CpPkTeamInfo> pkTeamInfo = new LinkedHashMap();
    public Map<String, String> reserved = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putLong(this.roomId);
        out.putInt(this.playMethodId);
        out.putInt(this.stage);
        out.putInt(this.btime);
        out.putLong(this.timeLeftMs);
        // mvpUser writes itself inline between the fixed fields and the collections; moving this
        // call would shift every later field for the reader.
        this.mvpUser.marshall(out);
        PushHelper.marshallCollection(out, this.cpRankTopUser, PlayMethodUserInfo.class);
        PushHelper.marshallMap(out, this.uid2ReceiveDiamond, Long.class);
        PushHelper.marshallMap(out, this.pkTeamInfo, CpPkTeamInfo.class);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int seq() {
        return 0;
    }

    @Override
    public void setSeq(int i) {
    }

    @Override
    public int size() {
        // The constant 28 is the fixed part: roomId 8 + playMethodId 4 + stage 4 + btime 4 +
        // timeLeftMs 8 bytes. Everything else is variable-length and is sized by the helpers or by
        // mvpUser itself.
        return PushHelper.calcMapMarshallSize(this.reserved) + PushHelper.calcMapMarshallSize(this.pkTeamInfo) + PushHelper.calcMapMarshallSize(this.uid2ReceiveDiamond) + PushHelper.calcCollectionMarshallSize(this.cpRankTopUser) + this.mvpUser.size() + 28;
    }

    @Override
    public String toString() {
        StringBuilder iSb = CommonUtils.newBuilderStr(" PHelloRoomCpPkInfo{roomId=");
        iSb.append(this.roomId);
        iSb.append(",playMethodId=");
        iSb.append(this.playMethodId);
        iSb.append(",stage=");
        iSb.append(this.stage);
        iSb.append(",btime=");
        iSb.append(this.btime);
        iSb.append(",timeLeftMs=");
        iSb.append(this.timeLeftMs);
        iSb.append(",mvpUser=");
        iSb.append(this.mvpUser);
        iSb.append(",cpRankTopUser=");
        iSb.append(this.cpRankTopUser);
        iSb.append(",uid_2ReceiveDiamond=");
        iSb.append(this.uid2ReceiveDiamond);
        iSb.append(",pkTeamInfo=");
        iSb.append(this.pkTeamInfo);
        iSb.append(",reserved=");
        return CommonUtils.mapToStringBuilder(iSb, this.reserved, '}');
    }

    @Override
    public int uri() {
        return 99731;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.roomId = inByteBuffer.getLong();
            this.playMethodId = inByteBuffer.getInt();
            this.stage = inByteBuffer.getInt();
            this.btime = inByteBuffer.getInt();
            this.timeLeftMs = inByteBuffer.getLong();
            this.mvpUser.unmarshall(inByteBuffer);
            PushHelper.unmarshallCollection(inByteBuffer, this.cpRankTopUser, PlayMethodUserInfo.class);
            // Key and value classes are named here, while marshall names only the value class.
            // Both must match the declared field types, which use Integer keys for these two maps.
            PushHelper.unmarshallMap(inByteBuffer, this.uid2ReceiveDiamond, Integer.class, Long.class);
            PushHelper.unmarshallMap(inByteBuffer, this.pkTeamInfo, Integer.class, CpPkTeamInfo.class);
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
