package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.yy.sdk.module.gift.GiftInfoV3;

import app.core3.ProtoMessage;
import app.gift.ranking.GiftRankEntry;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Push of a gift sent in a room: the sender, the receivers (one or, for sendType 2, several), the
 * gift with its level and hand-painted data, the names and avatars by uid and the rank entries of
 * the receivers. GiftPushController turns it into ChatroomGiftModel. Wire order is the field order.
 */
public class GiftSendInfo implements ProtoMessage {
    public static final String TAG = "GiftSendInfo";
    public static final int URI = 773252;

    public int seqId;
    public long roomId;
    public int fromUid;
    public int toUid;
    public List<Integer> toUids = new ArrayList<>();
    public int giftId;
    public int giftCount;
    public long sendTime;
    /** 2: one gift to several receivers, shown per receiver. */
    public int sendType;
    /** 1 full screen effect, 2 middle effect, other no level effect. */
    public int level;
    public String fromNickName = "";
    public String toNickName = "";
    public String fromHeadIconUrl = "";
    public String toHeadIconUrl = "";
    public Map<Integer, String> nickNames = new HashMap<>();
    public Map<Integer, String> headIconUrls = new HashMap<>();
    public GiftInfoV3 giftInfo = new GiftInfoV3();
    public Map<Integer, GiftInfoV3> giftInfoMap = new HashMap<>();
    public Map<Integer, GiftInfoV3> extraGiftInfos = new HashMap<>();
    public List<GiftRankEntry> rankEntries = new ArrayList<>();
    /** 3: hand-painted gift, handGiftData then holds its little-endian drawing. */
    public byte handGiftStatus;
    public byte[] handGiftData;
    public Map<String, String> extras = new HashMap<>();
    /** Per-uid user info and extra texts; GiftPushController picks the sender's and receiver's. */
    public Map<Integer, String> userInfos = new HashMap<>();
    public Map<Integer, String> userExtras = new HashMap<>();
    public String fromUserInfo;
    public String toUserInfo;
    public String fromUserExtra;
    public String toUserExtra;

    /** The gift's effect animation. */
    public String getAnimationUrl() {
        return giftInfo.getSvgaUrl();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(roomId);
        out.putInt(fromUid);
        out.putInt(toUid);
        PushHelper.marshallCollection(out, toUids, Integer.class);
        out.putInt(giftId);
        out.putInt(giftCount);
        out.putLong(sendTime);
        out.putInt(sendType);
        out.putInt(level);
        PushHelper.marshallString(out, fromNickName);
        PushHelper.marshallString(out, toNickName);
        PushHelper.marshallString(out, fromHeadIconUrl);
        PushHelper.marshallString(out, toHeadIconUrl);
        PushHelper.marshallMap(out, nickNames, String.class);
        PushHelper.marshallMap(out, headIconUrls, String.class);
        giftInfo.marshall(out);
        PushHelper.marshallMap(out, giftInfoMap, GiftInfoV3.class);
        PushHelper.marshallMap(out, extraGiftInfos, GiftInfoV3.class);
        PushHelper.marshallCollection(out, rankEntries, GiftRankEntry.class);
        out.put(handGiftStatus);
        PushHelper.marshallBytesWithIntLength(out, handGiftData);
        PushHelper.marshallMap(out, extras, String.class);
        PushHelper.marshallMap(out, userInfos, String.class);
        PushHelper.marshallMap(out, userExtras, String.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            roomId = in.getLong();
            fromUid = in.getInt();
            toUid = in.getInt();
            PushHelper.unmarshallCollection(in, toUids, Integer.class);
            giftId = in.getInt();
            giftCount = in.getInt();
            sendTime = in.getLong();
            sendType = in.getInt();
            level = in.getInt();
            fromNickName = PushHelper.readShortString(in);
            toNickName = PushHelper.readShortString(in);
            fromHeadIconUrl = PushHelper.readShortString(in);
            toHeadIconUrl = PushHelper.readShortString(in);
            PushHelper.unmarshallMap(in, nickNames, Integer.class, String.class);
            PushHelper.unmarshallMap(in, headIconUrls, Integer.class, String.class);
            giftInfo.unmarshall(in);
            PushHelper.unmarshallMap(in, giftInfoMap, Integer.class, GiftInfoV3.class);
            PushHelper.unmarshallMap(in, extraGiftInfos, Integer.class, GiftInfoV3.class);
            PushHelper.unmarshallCollection(in, rankEntries, GiftRankEntry.class);
            handGiftStatus = in.get();
            handGiftData = PushHelper.readIntLengthBytes(in);
            PushHelper.unmarshallMap(in, extras, String.class, String.class);
            PushHelper.unmarshallMap(in, userInfos, Integer.class, String.class);
            PushHelper.unmarshallMap(in, userExtras, Integer.class, String.class);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int size() {
        return 4 + 8 + 4 + 4 + PushHelper.calcCollectionMarshallSize(toUids) + 4 + 4 + 8 + 4 + 4
                + PushHelper.calcStringMarshallSize(fromNickName) + PushHelper.calcStringMarshallSize(toNickName)
                + PushHelper.calcStringMarshallSize(fromHeadIconUrl) + PushHelper.calcStringMarshallSize(toHeadIconUrl)
                + PushHelper.calcMapMarshallSize(nickNames) + PushHelper.calcMapMarshallSize(headIconUrls)
                + giftInfo.size() + PushHelper.calcMapMarshallSize(giftInfoMap) + PushHelper.calcMapMarshallSize(extraGiftInfos)
                + PushHelper.calcCollectionMarshallSize(rankEntries) + 1 + 4 + (handGiftData == null ? 0 : handGiftData.length)
                + PushHelper.calcMapMarshallSize(extras) + PushHelper.calcMapMarshallSize(userInfos)
                + PushHelper.calcMapMarshallSize(userExtras);
    }

    @Override
    public int uri() {
        return URI;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int sequence) {
        seqId = sequence;
    }

    @Override
    public String toString() {
        return "GiftSendInfo{roomId=" + roomId + ", fromUid=" + fromUid + ", toUids=" + toUids + ", giftId=" + giftId
                + ", giftCount=" + giftCount + ", sendType=" + sendType + ", level=" + level + ", handGiftStatus=" + handGiftStatus + '}';
    }
}
