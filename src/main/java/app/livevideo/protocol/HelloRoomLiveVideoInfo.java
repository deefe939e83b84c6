/*
 * Wire message with uri 93843 that carries a room's live-video state: id, stage and timing ints,
 * an address and a secret string, a stream uid, two string maps and a map from app id to an
 * integer map. marshall writes the fields in a fixed order and unmarshall reads them back in that
 * same order. size has to match marshall byte for byte, so a field change must be made in all
 * three methods. It has no sequence number: seq always returns 0 and setSeq ignores its argument.
 */
package app.livevideo.protocol;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class HelloRoomLiveVideoInfo implements ProtoMessage {
    public String address = "";
    public int btime;
    public int nextRefreshLeft;
    public int playMethodId;
    public long roomId;
    public String secret = "";
    public int stage;
    public int streamUid;
    public int timeLeft;
    public Map<String, String> reserved = new LinkedHashMap<>();
    public Map<String, String> rtmpExtra = new LinkedHashMap<>();
    /**
     * Each app id maps to its own integer map, and each of those maps goes onto the wire after its
     * key.
     */
    public Map<Integer, Map<Integer, Integer>> appid2VersionLimit = new LinkedHashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putLong(roomId);
        out.putInt(playMethodId);
        out.putInt(stage);
        out.putInt(btime);
        out.putInt(timeLeft);
        out.putInt(nextRefreshLeft);
        PushHelper.marshallString(out, address);
        PushHelper.marshallString(out, secret);
        out.putInt(streamUid);
        PushHelper.marshallMap(out, rtmpExtra, String.class);
        PushHelper.marshallMap(out, reserved, String.class);
        // The outer map is written as an int count followed, for each entry, by the app id and its
        // inner map, in the LinkedHashMap's insertion order.
        out.putInt(appid2VersionLimit.size());
        for (Map.Entry<Integer, Map<Integer, Integer>> entry : appid2VersionLimit.entrySet()) {
            int appId = entry.getKey();
            Map<Integer, Integer> map = entry.getValue();
            out.putInt(appId);
            PushHelper.marshallMap(out, map, Integer.class);
        }

        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            // A read past the end of the buffer raises BufferUnderflowException, which is rethrown
            // as InvalidProtocolData; fields read before that point stay set.
            roomId = inByteBuffer.getLong();
            playMethodId = inByteBuffer.getInt();
            stage = inByteBuffer.getInt();
            btime = inByteBuffer.getInt();
            timeLeft = inByteBuffer.getInt();
            nextRefreshLeft = inByteBuffer.getInt();
            address = PushHelper.readShortString(inByteBuffer);
            secret = PushHelper.readShortString(inByteBuffer);
            streamUid = inByteBuffer.getInt();
            // The decoded entries go into the maps already held by these fields; no new map is
            // created for them.
            PushHelper.unmarshallMap(inByteBuffer, rtmpExtra, String.class, String.class);
            PushHelper.unmarshallMap(inByteBuffer, reserved, String.class, String.class);

            try {
                // The count comes first and the loop reads that many app-id and inner-map pairs,
                // mirroring the loop in marshall.
                int appLimitSize = inByteBuffer.getInt();
                for (int index = 0; index < appLimitSize; index++) {
                    int appId = inByteBuffer.getInt();
                    // Each app id gets a fresh map, so entries for different apps never share a
                    // map instance.
                    LinkedHashMap<Integer, Integer> map = new LinkedHashMap<>();
                    PushHelper.unmarshallMap(inByteBuffer, map, Integer.class, Integer.class);
                    appid2VersionLimit.put(appId, map);
                }
            } catch (BufferUnderflowException exception) {
                throw new InvalidProtocolData(exception);
            }
        } catch (BufferUnderflowException exception) {
            throw new InvalidProtocolData(exception);
        }
    }

    @Override
    public int size() {
        // 28 is roomId's 8 bytes plus 4 bytes each for playMethodId, stage, btime, timeLeft and
        // nextRefreshLeft (8 + 5 × 4).
        int result = PushHelper.calcStringMarshallSize(address) + 28;
        result = CommonUtils.hashLenSum(secret, result, 4);
        result = result + PushHelper.calcMapMarshallSize(rtmpExtra);
        result += PushHelper.calcMapMarshallSize(reserved);
        // starts with the 4 bytes of the entry count
        int limitsSize = 4;
        for (Map.Entry<Integer, Map<Integer, Integer>> entry : appid2VersionLimit.entrySet()) {
            int appId = entry.getKey();
            Map<Integer, Integer> map = entry.getValue();
            // Each entry adds 4 bytes for its app-id key plus the marshalled size of its inner
            // map, matching the loop in marshall.
            limitsSize += 4;
            limitsSize += PushHelper.calcMapMarshallSize(map);
        }

        return result + limitsSize;
    }

    @Override
    public int seq() {
        return 0;
    }

    @Override
    public void setSeq(int value) {
    }

    @Override
    public int uri() {
        return 93843;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr(" PHelloRoomLiveVideoInfo{roomId=");
        builder.append(roomId);
        builder.append(",playMethodId=");
        builder.append(playMethodId);
        builder.append(",stage=");
        builder.append(stage);
        builder.append(",btime=");
        builder.append(btime);
        builder.append(",timeLeft=");
        builder.append(timeLeft);
        builder.append(",nextRefreshLeft=");
        builder.append(nextRefreshLeft);
        builder.append(",address=");
        builder.append(address);
        builder.append(",secret=");
        builder.append(secret);
        builder.append(",streamUid=");
        // streamUid is printed as an unsigned 32-bit value: masking it into a long turns -1 into
        // 4294967295.
        builder.append(streamUid & 4294967295L);
        builder.append(",rtmpExtra=");
        builder.append(rtmpExtra);
        builder.append(",reserved=");
        builder.append(reserved);
        builder.append(",appid_2VersionLimit=");
        // The version-limit map is appended by mapToStringBuilder, with '}' passed as the closing
        // character.
        return CommonUtils.mapToStringBuilder(builder, appid2VersionLimit, '}');
    }
}
