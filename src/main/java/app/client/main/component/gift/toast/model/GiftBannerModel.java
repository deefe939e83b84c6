/*
 * Flattens a gift event into one banner record for the gift toast and the gift record list. The
 * ChatroomGiftItem constructor copies that item's fields and its single recipient uid. The two
 * GiveFaceNotification constructors copy the notification's fields, set a fixed giftType and take
 * all recipient uids from to_uid. All fields are public and mutable, and GiftRecordViewModel reads
 * uids and giftType to choose the record that triggers its highlight guide.
 */
package app.client.main.component.gift.toast.model;

import app.util.CommonUtils;
import app.threading.SdkHelper;

import com.yy.huanju.chatroom.ChatroomGiftItem;
import com.yy.sdk.protocol.gift.GiveFaceNotification;

import java.util.ArrayList;
import java.util.List;

public class GiftBannerModel {
    public String fromHeadIconUrl;
    public String fromName;
    public int giftCount;
    public int giftId;
    public String giftName;
    public int giftType;
    public String imgUrl;
    public int luckyBagCount;
    public String luckyBagName;
    public long timeStamp;
    public String toName;
    /**
     * Starts as an empty list rather than null, so a constructor that adds nothing still leaves a
     * usable list.
     */
    public List<Integer> uids = new ArrayList<>();

    public GiftBannerModel(ChatroomGiftItem chatroomGiftItem) {
        // A null item leaves every field at its default (null strings, zero numbers, empty uids)
        // instead of throwing.
        if (chatroomGiftItem != null) {
            this.giftType = chatroomGiftItem.giftType;
            this.giftCount = chatroomGiftItem.giftCount;
            this.fromName = chatroomGiftItem.fromName;
            this.toName = chatroomGiftItem.toName;
            this.giftName = chatroomGiftItem.giftName;
            this.timeStamp = chatroomGiftItem.timeStamp;
            this.luckyBagName = chatroomGiftItem.luckyBagName;
            this.luckyBagCount = chatroomGiftItem.luckyBagCount;
            this.fromHeadIconUrl = chatroomGiftItem.fromHeadIconUrl;
            this.giftId = chatroomGiftItem.giftId;
            // Only the one toUid is stored here, and imgUrl is never set by this constructor, so
            // it stays null.
            this.uids.add(Integer.valueOf(chatroomGiftItem.toUid));
        }
    }

    @Override
    public String toString() {
        // Some labels differ from the field names (objName is giftName, giftTypeId is giftId). The
        // builder is finished by CommonUtils.listToString with uids and a closing '}'.
        StringBuilder builder = CommonUtils.newBuilder("PublicScreenBannerModel{type=");
        builder.append(this.giftType);
        builder.append(", count=");
        builder.append(this.giftCount);
        builder.append(", fromName='");
        builder.append(this.fromName);
        builder.append(", toName='");
        builder.append(this.toName);
        builder.append(", objName='");
        builder.append(this.giftName);
        builder.append(", luckyBagName='");
        builder.append(this.luckyBagName);
        builder.append(", luckyBagCount=");
        builder.append(this.luckyBagCount);
        builder.append(", timeStamp=");
        builder.append(this.timeStamp);
        builder.append(", fromUserAvatar='");
        builder.append(this.fromHeadIconUrl);
        builder.append(", giftTypeId=");
        builder.append(this.giftId);
        builder.append(", giftUrl='");
        builder.append(this.imgUrl);
        builder.append(", toUidList=");
        return CommonUtils.listToString(builder, this.uids, '}');
    }

    public GiftBannerModel(GiveFaceNotification giveFaceNotification) {
        // Uses the fixed type 3, which GiftRecordViewModel skips when it picks a highlight-guide
        // target. Names come straight from the notification, and the lucky-bag fields stay unset.
        this.giftType = 3;
        this.fromName = giveFaceNotification.fromNickName;
        this.toName = giveFaceNotification.toNickName;
        this.giftName = giveFaceNotification.name;
        this.timeStamp = giveFaceNotification.timeStamp;
        this.fromHeadIconUrl = giveFaceNotification.fromHeadIconUrl;
        this.giftId = giveFaceNotification.faceid;
        this.imgUrl = giveFaceNotification.img_url;
        this.uids.addAll(giveFaceNotification.to_uid);
    }

    public GiftBannerModel(GiveFaceNotification giveFaceNotification, int i) {
        this.giftType = 7;
        // Uses type 7 and resolves both names through SdkHelper.getNickNameByUid: the sender from
        // from_uid and the recipient from the argument i. uids still receives the whole to_uid
        // list, not just i.
        this.fromName = SdkHelper.getNickNameByUid(giveFaceNotification, giveFaceNotification.from_uid);
        this.toName = SdkHelper.getNickNameByUid(giveFaceNotification, i);
        this.giftName = giveFaceNotification.name;
        this.timeStamp = giveFaceNotification.timeStamp;
        this.fromHeadIconUrl = giveFaceNotification.fromHeadIconUrl;
        this.giftId = giveFaceNotification.faceid;
        this.imgUrl = giveFaceNotification.img_url;
        this.uids.addAll(giveFaceNotification.to_uid);
    }
}
