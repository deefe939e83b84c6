/*
 * Holds one gift display event for a chatroom: a sender, a single receiver, the gift, its counts
 * and its SVGA and MP4 animation URLs, and it can be sent as a Parcelable. The two static
 * converters turn a gift model or an expression notification into a list of these items, one per
 * receiver. For a lucky-bag gift there is one item per contained gift for each receiver. Both fill
 * a single scratch item, change only the receiver and gift fields on each pass, and add a copy
 * made with the copy constructor. The Parcel constructor and writeToParcel must read and write the
 * same fields in the same order.
 */
package com.yy.huanju.chatroom;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.yy.huanju.gift.GiftManager;
import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.GiftInfoV3;
import com.yy.sdk.protocol.gift.GiveFaceNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chatroom.gift.ChatroomGiftModel;
import app.logging.Logger;
import app.threading.SdkHelper;
import app.gift.ranking.GiftRankEntry;

public class ChatroomGiftItem implements Parcelable {

    /**
     * Required by Parcelable; it rebuilds items through the Parcel constructor, so it depends on
     * that constructor matching writeToParcel's field order.
     */
    public static final Creator<ChatroomGiftItem> CREATOR = new Creator<ChatroomGiftItem>() {
        @Override
        public ChatroomGiftItem createFromParcel(Parcel parcel) {
            return new ChatroomGiftItem(parcel);
        }

        @Override
        public ChatroomGiftItem[] newArray(int i) {
            return new ChatroomGiftItem[i];
        }
    };
    private static final String TAG = "ChatroomGiftItem";
    public int aniFlag;
    public int fromUid;
    public String fromName;
    public String fromHeadIconUrl;
    public int giftId;
    public int giftCount;
    public String giftName;
    public String giftIconUrl;
    public int luckyBagCount;
    public String luckyBagName;
    public String mp4Url;
    public String svgaUrl;
    public long timeStamp;
    public int toUid;
    public String toHeadIconUrl;  // 头像的地址
    public String toName;
    public int giftType;

    @NonNull
    public static List<ChatroomGiftItem> covertGiftModel2Items(ChatroomGiftModel model) {
        // For gift type 6 this info supplies only the bag name. For every other type it supplies
        // the id, name, icon and animation URLs of the item.
        GiftInfoV3 bagInfo = GiftManager.INSTANCE.getGiftInfoOrPull(model.giftId, true);
        // 如果 bagInfo 为空，则跳过
        if (bagInfo == null) {
            Logger.warn(TAG, "giftInfo null");
            // Returns an empty list rather than null, as @NonNull promises, so callers simply get
            // no rows.
            return Collections.emptyList();
        }
        List<ChatroomGiftItem> result = new ArrayList<>();
        // This scratch item is filled once with sender and time, then changed for each receiver
        // and gift. Every add stores a copy, so later changes never reach rows already in the
        // result.
        ChatroomGiftItem chatroomGiftItem = new ChatroomGiftItem();
        chatroomGiftItem.fromUid = model.fromUid;
        chatroomGiftItem.fromHeadIconUrl = model.headIconUrls.get((int) chatroomGiftItem.fromUid);
        chatroomGiftItem.fromName = model.nickNames.get((int) chatroomGiftItem.fromUid);
        chatroomGiftItem.timeStamp = model.revTime;
        // Iterates a snapshot of the receiver list, so changes to model.toUids made during the
        // loop cannot affect it.
        List<Integer> toUids = new ArrayList<>(model.toUids);
        // 可能有多个接受礼物者
        for (int uid : toUids) {
            chatroomGiftItem.toUid = uid;
            chatroomGiftItem.toName = model.nickNames.get(uid);
            chatroomGiftItem.toHeadIconUrl = model.headIconUrls.get(uid);
            // Type 6 expands to one item per entry of getGiftList(uid). For example, 2 receivers
            // with 3 entries each give 6 items, all carrying the bag's name and the model's count
            // as luckyBagCount.
            if (model.giftType == 6) {
                // 幸运礼品特殊处理
                List<GiftRankEntry> luckyBagInfoList = model.getGiftList(uid);
                if (luckyBagInfoList == null) {
                    Logger.warn(TAG, "covertGiftModel2Items: lucky info null");
                    // Skips only this receiver; the other receivers are still converted.
                    continue;
                }
                chatroomGiftItem.luckyBagCount = model.giftCount;
                for (GiftRankEntry luckyInfo : luckyBagInfoList) {
                    chatroomGiftItem.giftId = luckyInfo.giftId;
                    chatroomGiftItem.giftName = luckyInfo.giftInfo.mName;
                    chatroomGiftItem.giftIconUrl = luckyInfo.giftInfo.mImageUrl;
                    chatroomGiftItem.giftCount = luckyInfo.giftCount;
                    chatroomGiftItem.luckyBagName = bagInfo.mName;
                    // Traced mapping: showType 1 gives giftType 4, showType 2 gives 5, and any
                    // other showType gives 6 when mType is 5, otherwise 1.
                    switch (luckyInfo.giftInfo.showType) {
                        case 1:
                            chatroomGiftItem.giftType = 4;
                            break;
                        case 2:
                            chatroomGiftItem.giftType = 5;
                            break;
                        default:
                            if (luckyInfo.giftInfo.mType == 5) {
                                chatroomGiftItem.giftType = 6;
                            } else {
                                chatroomGiftItem.giftType = 1;
                            }
                            break;
                    }
                    chatroomGiftItem.svgaUrl = luckyInfo.giftInfo.getSvgaUrl();
                    chatroomGiftItem.mp4Url = luckyInfo.giftInfo.getMp4Url();
                    // A copy is needed because the scratch item is overwritten on the next entry
                    // or receiver.
                    result.add(new ChatroomGiftItem(chatroomGiftItem));
                }
            } else {
                chatroomGiftItem.giftId = bagInfo.mId;
                chatroomGiftItem.giftName = bagInfo.mName;
                chatroomGiftItem.giftIconUrl = bagInfo.mImageUrl;
                // Outside type 6 the model's giftType and giftCount pass through unchanged, and
                // the lucky-bag fields keep their defaults.
                chatroomGiftItem.giftType = model.giftType;
                chatroomGiftItem.giftCount = model.giftCount;
                chatroomGiftItem.svgaUrl = bagInfo.getSvgaUrl();
                chatroomGiftItem.mp4Url = bagInfo.getMp4Url();
                result.add(new ChatroomGiftItem(chatroomGiftItem));
            }
        }
        return result;
    }

    /**
     * Builds expression items with a fixed giftType of 7 and a count of 1, one per to_uid. The
     * sender fields are filled once, and an empty receiver list yields an empty result.
     */
    @NonNull
    public static List<ChatroomGiftItem> covertExpressionGiftModel2Items(GiveFaceNotification notification) {
        List<ChatroomGiftItem> result = new ArrayList<>();
        ChatroomGiftItem chatroomGiftItem = new ChatroomGiftItem();
        chatroomGiftItem.giftId = notification.faceid;
        chatroomGiftItem.giftType = 7;
        chatroomGiftItem.giftIconUrl = notification.img_url;
        chatroomGiftItem.fromUid = notification.from_uid;
        chatroomGiftItem.fromName = SdkHelper.getNickNameByUid(notification, chatroomGiftItem.fromUid);
        chatroomGiftItem.fromHeadIconUrl = SdkHelper.getAvatarByUid(notification, notification.from_uid);
        chatroomGiftItem.giftCount = 1;
        chatroomGiftItem.timeStamp = notification.timeStamp;
        List<Integer> toUids = new ArrayList<>(notification.to_uid);
        for (int uid : toUids) {
            chatroomGiftItem.toUid = uid;
            chatroomGiftItem.toName = SdkHelper.getNickNameByUid(notification, uid);
            chatroomGiftItem.toHeadIconUrl = SdkHelper.getAvatarByUid(notification, uid);
            result.add(new ChatroomGiftItem(chatroomGiftItem));
        }
        return result;
    }

    /**
     * String fields start as "" so they are not null. giftType, aniFlag and luckyBagCount keep
     * Java's default of 0.
     */
    public ChatroomGiftItem() {
        this.giftId = 0;
        this.fromUid = 0;
        this.toUid = 0;
        this.fromName = "";
        this.toName = "";
        this.giftName = "";
        this.giftCount = 0;
        this.giftIconUrl = "";
        this.timeStamp = 0;
        this.fromHeadIconUrl = "";
        this.toHeadIconUrl = "";
        this.luckyBagName = "";
        this.svgaUrl = "";
        this.mp4Url = "";
    }

    /**
     * Copies each field one by one, and the copies share the same String references.
     */
    public ChatroomGiftItem(ChatroomGiftItem giftItem) {
        this.giftId = giftItem.giftId;
        this.fromUid = giftItem.fromUid;
        this.toUid = giftItem.toUid;
        this.fromName = giftItem.fromName;
        this.toName = giftItem.toName;
        this.giftName = giftItem.giftName;
        this.giftCount = giftItem.giftCount;
        this.giftIconUrl = giftItem.giftIconUrl;
        this.timeStamp = giftItem.timeStamp;
        this.fromHeadIconUrl = giftItem.fromHeadIconUrl;
        this.toHeadIconUrl = giftItem.toHeadIconUrl;
        this.giftType = giftItem.giftType;
        this.aniFlag = giftItem.aniFlag;
        this.luckyBagName = giftItem.luckyBagName;
        this.luckyBagCount = giftItem.luckyBagCount;
        this.svgaUrl = giftItem.svgaUrl;
        this.mp4Url = giftItem.mp4Url;
    }

    /**
     * Builds an item for the single receiver held in the model. giftName falls back to "" when
     * giftInfo is null, svgaUrl comes from the model's aniUrl, and the icon URL and animation flag
     * come from the caller.
     */
    public ChatroomGiftItem(ChatroomGiftModel model, int flag, String iconUrl) {
        this.giftId = model.giftId;
        this.fromUid = model.fromUid;
        this.toUid = model.toUid;
        this.fromName = model.fromNickName;
        this.toName = model.toNickName;
        GiftInfo giftInfo = model.giftInfo;
        this.giftName = giftInfo == null ? "" : giftInfo.mName;
        this.giftCount = model.giftCount;
        this.giftIconUrl = iconUrl;
        this.timeStamp = model.revTime;
        this.fromHeadIconUrl = model.fromHeadIconUrl;
        this.toHeadIconUrl = model.toHeadIconUrl;
        this.aniFlag = flag;
        this.svgaUrl = model.aniUrl;
        this.mp4Url = model.mp4Url;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Any field added to one side
     * must be added at the same position on the other.
     */
    public ChatroomGiftItem(Parcel source) {
        this.giftId = source.readInt();
        this.fromUid = source.readInt();
        this.toUid = source.readInt();
        this.fromName = source.readString();
        this.toName = source.readString();
        this.giftName = source.readString();
        this.giftCount = source.readInt();
        this.giftIconUrl = source.readString();
        this.timeStamp = source.readLong();
        this.fromHeadIconUrl = source.readString();
        this.toHeadIconUrl = source.readString();
        this.giftType = source.readInt();
        this.aniFlag = source.readInt();
        this.svgaUrl = source.readString();
        this.mp4Url = source.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the format the Parcel constructor expects. timeStamp is the only
        // long in it.
        dest.writeInt(this.giftId);
        dest.writeInt(this.fromUid);
        dest.writeInt(this.toUid);
        dest.writeString(this.fromName);
        dest.writeString(this.toName);
        dest.writeString(this.giftName);
        dest.writeInt(this.giftCount);
        dest.writeString(this.giftIconUrl);
        dest.writeLong(this.timeStamp);
        dest.writeString(this.fromHeadIconUrl);
        dest.writeString(this.toHeadIconUrl);
        dest.writeInt(this.giftType);
        dest.writeInt(this.aniFlag);
        dest.writeString(this.svgaUrl);
        dest.writeString(this.mp4Url);
    }
}
