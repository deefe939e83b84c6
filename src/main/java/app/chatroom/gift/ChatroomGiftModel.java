/*
 * Holds one chatroom gift event for display, built either from a GiftSendInfo or from a
 * GiveFaceNotification. The GiftSendInfo constructor copies sender and receiver details, turns the
 * info's level and gift type into a giftType code, decodes hand-gift bytes when present, and
 * groups ranking entries per receiver into giftGroups, which getGiftList reads back.
 * selectReceiver moves toUid and the shown names and icons to another entry of toUids, using the
 * nickNames and headIconUrls maps taken from the info. The face constructor fills only the basic
 * fields and leaves those maps and giftGroups empty.
 */
package app.chatroom.gift;

import android.util.Pair;

import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.GiftInfoV3;
import com.yy.sdk.protocol.gift.GiveFaceNotification;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.logging.Logger;
import app.gift.pcs.GiftSendInfo;
import app.gift.pcs.HandGiftInfo;
import app.gift.ranking.GiftRankEntry;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ChatroomGiftModel {
    public int fromUid;

    /**
     * Both constructors assign the source's list object itself, so changes made through either
     * reference show up in both.
     */
    public List<Integer> toUids = new ArrayList<>();

    public int toUid;

    public int giftId;

    public int giftCount;

    public long revTime;

    public long roomId;

    /**
     * Codes set here: 4 or 5 for send level 1 or 2, 6 for gift info mType 5, 1 for other sent
     * gifts, 7 for expression faces and 3 for other faces.
     */
    public int giftType;

    public String fromNickName;

    public String toNickName;

    public String fromHeadIconUrl;

    public String toHeadIconUrl;

    public String aniUrl;

    public String imageUrl;

    public String mp4Url;

    public byte handGiftStatus;

    public HandGiftInfo handGiftInfo;

    public GiftInfo giftInfo;

    public Map<Integer, String> nickNames = new HashMap<>();

    public Map<Integer, String> headIconUrls = new HashMap<>();

    /**
     * One pair per entry of toUids, in toUids order, each holding that receiver's sorted rank
     * entries.
     */
    public List<Pair<Integer, List<GiftRankEntry>>> giftGroups = new ArrayList<>();

    public ChatroomGiftModel(GiftSendInfo info) {
        this.fromUid = info.fromUid;
        this.toUid = info.toUid;
        this.giftId = info.giftId;
        this.giftCount = info.giftCount;
        this.revTime = info.sendTime;
        this.fromNickName = info.fromNickName;
        this.toNickName = info.toNickName;
        this.fromHeadIconUrl = info.fromHeadIconUrl;
        this.toHeadIconUrl = info.toHeadIconUrl;
        this.toUids = info.toUids;
        this.nickNames = info.nickNames;
        this.headIconUrls = info.headIconUrls;
        // Level wins over gift type: level 2 with mType 5 gives type 5, not 6. Only types 4, 5 and
        // 6 set aniUrl; type 1 leaves it null.
        switch (info.level) {
            case 1:
                this.giftType = 4;
                this.aniUrl = info.getAnimationUrl();
                break;
            case 2:
                this.giftType = 5;
                this.aniUrl = info.getAnimationUrl();
                break;
            default:
                // info.giftInfo is dereferenced here and again when imageUrl is set, so it must
                // not be null.
                if (info.giftInfo.mType == 5) {
                    this.giftType = 6;
                    this.aniUrl = info.getAnimationUrl();
                } else {
                    this.giftType = 1;
                }
        }
        this.handGiftStatus = info.handGiftStatus;
        // 状态为 3 时附带小端序的手势礼物数据
        if (info.handGiftStatus == 3 && info.handGiftData != null) {
            this.handGiftInfo = new HandGiftInfo();
            // The bytes are copied into a buffer and flipped so position is 0 and limit is the
            // data length, letting unmarshall read from the start.
            ByteBuffer buffer = ByteBuffer.allocate(info.handGiftData.length);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            buffer.put(info.handGiftData);
            ((Buffer) buffer).flip();
            // A decode failure is only logged; handGiftInfo still stays non-null.
            try {
                this.handGiftInfo.unmarshall(buffer);
            } catch (InvalidProtocolData e) {
                Logger.e(GiftSendInfo.TAG, "getHandGiftInfo: " + e.getMessage());
            }
        }
        this.giftInfo = info.giftInfo;
        this.imageUrl = info.giftInfo.mImageUrl;
        // Map.get gives null when the info's extras have no "mp4_url" key.
        this.mp4Url = info.extras.get("mp4_url");
        // Attaches gift info to every rank entry, including entries whose uid is not in toUids; a
        // giftId missing from giftInfoMap leaves null.
        for (GiftRankEntry entry : info.rankEntries) {
            entry.giftInfo = info.giftInfoMap.get(entry.giftId);
        }

        Map<Integer, GiftInfoV3> giftMap = info.giftInfoMap;
        List<GiftRankEntry> rankEntries = info.rankEntries;
        // Example: toUids [7, 9] with entries for uids 9, 7, 9 gives (7, [second]) then (9,
        // [first, third]) after sorting by the entries' natural order. A uid repeated in toUids
        // gets its own pair each time.
        if (!this.toUids.isEmpty() && !rankEntries.isEmpty())
            for (Integer uid : this.toUids) {
                List<GiftRankEntry> entries = new ArrayList<>();
                for (GiftRankEntry entry : rankEntries) {
                    if (entry.uid == uid) {
                        entries.add(entry);
                        entry.giftInfo = giftMap.get(entry.giftId);
                    }
                }
                Collections.sort(entries);
                this.giftGroups.add(new Pair<Integer, List<GiftRankEntry>>(uid, entries));
            }
    }
    /**
     * Linear search over giftGroups; returns the first matching pair's list, or null when the uid
     * has no group, including when none were built.
     */
    public List<GiftRankEntry> getGiftList(int uid) {
        for (Pair<Integer, List<GiftRankEntry>> pair : this.giftGroups) {
            if (((Integer)pair.first).intValue() == uid) {
                return pair.second;
            }
        }
        return null;
    }

    /**
     * An out-of-range position or a null element leaves everything unchanged. Both sender and
     * receiver fields are reread from the maps, so a uid missing from a map turns that field null.
     */
    public void selectReceiver(int position) {
        if (position > -1 && position < this.toUids.size()) {
            Integer uid = this.toUids.get(position);
            if (uid == null) {
                return;
            }
            this.toUid = uid.intValue();
            this.fromNickName = (String)this.nickNames.get(Integer.valueOf(this.fromUid));
            this.toNickName = (String)this.nickNames.get(Integer.valueOf(this.toUid));
            this.fromHeadIconUrl = (String)this.headIconUrls.get(Integer.valueOf(this.fromUid));
            this.toHeadIconUrl = (String)this.headIconUrls.get(Integer.valueOf(this.toUid));
        }
    }

    /**
     * Only level-1 sends produce type 4.
     */
    public boolean isFullScreenGift() {
        return (this.giftType == 4);
    }

    @Override
    public String toString() {
        return "ChatroomGiftModel{fromUid=" + this.fromUid + ", toUid=" + this.toUid + ", giftId=" + this.giftId + ", giftCount=" + this.giftCount + ", revTime=" + this.revTime + ", roomId=" + this.roomId + ", giftType=" + this.giftType + ", fromNickName='" + this.fromNickName + '\'' + ", toNickName='" + this.toNickName + '\'' + ", fromHeadIconUrl='" + this.fromHeadIconUrl + '\'' + ", toHeadIconUrl='" + this.toHeadIconUrl + '\'' + ", aniUrl='" + this.aniUrl + '\'' + '}';
    }

    /**
     * to_uid must hold at least one uid; its first becomes toUid and giftCount is always 1.
     */
    public ChatroomGiftModel(GiveFaceNotification notification) {
        this.fromUid = notification.from_uid;
        this.toUid = Integer.valueOf(notification.to_uid.get(0)).intValue();
        this.giftId = notification.faceid;
        this.giftCount = 1;
        this.revTime = notification.timeStamp;
        this.roomId = notification.room_id;
        if (notification.isExpressionGift()) {
            this.giftType = 7;
        } else {
            this.giftType = 3;
        }
        this.fromNickName = notification.fromNickName;
        this.toNickName = notification.toNickName;
        this.fromHeadIconUrl = notification.fromHeadIconUrl;
        this.toHeadIconUrl = notification.toHeadIconUrl;
        this.toUids = notification.to_uid;
        this.imageUrl = notification.img_url;
        this.aniUrl = notification.animation_url;
    }
}
