/*
 * Holds one row of a win-record list: who won, which prize, when, and the state of the row's
 * action button. Identity and prize fields are final, while the display strings and the button
 * state can be replaced after creation. The item type returned to the list is a layout resource
 * id, so every record uses the same row layout.
 */
package com.yy.huanju.dorviNia.winrecord.listitem;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

@Metadata
public final class DorviNiaWinRecordBean implements BaseItemData {
    public static final DorviNiaWinRecordBeanCompanion Companion = new DorviNiaWinRecordBeanCompanion(null);
    /**
     * Named values for operateButtonStatus; neither the constructor nor the setter checks that a
     * value is one of these three.
     */
    public static final int OPERATE_BUTTON_STATUS_ADD_FRIEND = 1;
    public static final int OPERATE_BUTTON_STATUS_HAS_SENT = 2;
    public static final int OPERATE_BUTTON_STATUS_HIDE = 0;
    private String cover;
    /**
     * Final flags, fixed once in the constructor.
     */
    private final boolean isRoomRecord;
    private final boolean isSystemPrize;
    private String nickname;
    /**
     * The only mutable field that is not a string; it changes through setOperateButtonStatus.
     */
    private int operateButtonStatus;
    private final long prizeId;
    private String rewardCover;
    private final String rewardName;
    private final long timeStamp;
    private String title;
    private final int uid;

    @Metadata
    public static final class DorviNiaWinRecordBeanCompanion {
        public DorviNiaWinRecordBeanCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public DorviNiaWinRecordBean(boolean isRoomRecord, int uid, String nickname, String cover, String title, long prizeId, boolean isSystemPrize, String rewardCover, String rewardName, int operateButtonStatus, long timeStamp) {
        // All five string parameters are null-checked, so a null nickname, cover, title, reward
        // cover or reward name throws before any field is set.
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rewardCover, "rewardCover");
        Intrinsics.checkNotNullParameter(rewardName, "rewardName");
        this.isRoomRecord = isRoomRecord;
        this.uid = uid;
        this.nickname = nickname;
        this.cover = cover;
        this.title = title;
        this.prizeId = prizeId;
        this.isSystemPrize = isSystemPrize;
        this.rewardCover = rewardCover;
        this.rewardName = rewardName;
        this.operateButtonStatus = operateButtonStatus;
        this.timeStamp = timeStamp;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final int getOperateButtonStatus() {
        return this.operateButtonStatus;
    }

    public final long getPrizeId() {
        return this.prizeId;
    }

    public final String getRewardCover() {
        return this.rewardCover;
    }

    public final String getRewardName() {
        return this.rewardName;
    }

    public final long getTimeStamp() {
        return this.timeStamp;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getUid() {
        return this.uid;
    }

    public final boolean isRoomRecord() {
        return this.isRoomRecord;
    }

    public final boolean isSystemPrize() {
        return this.isSystemPrize;
    }

    public final void setCover(String cover) {
        // Setters for the mutable strings reject null with the same check as the constructor.
        Intrinsics.checkNotNullParameter(cover, "<set-?>");
        this.cover = cover;
    }

    public final void setNickname(String nickname) {
        Intrinsics.checkNotNullParameter(nickname, "<set-?>");
        this.nickname = nickname;
    }

    public final void setOperateButtonStatus(int operateButtonStatus) {
        this.operateButtonStatus = operateButtonStatus;
    }

    public final void setRewardCover(String rewardCover) {
        Intrinsics.checkNotNullParameter(rewardCover, "<set-?>");
        this.rewardCover = rewardCover;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    // Strings whose bit is set in the mask default to "".
    public DorviNiaWinRecordBean(boolean isRoomRecord, int uid, String nickname, String cover, String title, long prizeId, boolean isSystemPrize, String rewardCover, String rewardName, int operateButtonStatus, long timeStamp, int mask, DefaultConstructorMarker marker) {
        // Example: mask 20, which is 4 plus 16, blanks nickname and title while cover and
        // rewardCover keep the given values; rewardName and the non-string arguments are never
        // replaced by the mask.
        this(isRoomRecord, uid, (mask & 4) != 0 ? "" : nickname, (mask & 8) != 0 ? "" : cover, (mask & 16) != 0 ? "" : title, prizeId, isSystemPrize, (mask & 128) != 0 ? "" : rewardCover, rewardName, operateButtonStatus, timeStamp);
    }

    @Override
    public int getItemType() {
        return R.layout.p2;
    }
}
