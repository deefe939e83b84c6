/*
 * Keeps the avatar image URL for one seat current and publishes it through a string LiveData that
 * the view observes. Seat updates and game-data notifications both pass through
 * onAvatarPossiblyChanged. It first prefers the game's own seat uid when the ordinary seat data
 * says the seat is empty, then picks between a locked-seat image, an empty-seat image and a user
 * avatar. User avatars come from updateMicAvatar, which shows the current user's own head icon
 * through showMyOwnAvatar and takes anyone else's from the mic user cache. Profile avatar pushes
 * are applied only while some uid is on the seat.
 */
package com.yy.huanju.rennorex.jaldevik.decor;

import androidx.lifecycle.MutableLiveData;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.commonModel.cache.MyUserInfoUtil;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper;
import com.yy.huanju.rennorex.jaldevik.decor.base.BaseRennoRexDecorViewModel;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;

import dora.voice.changer.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.util.CommonUtils;
import app.callbacks.RennoRexUtils;
import q.y.a.t3.template.source.listener.JaldeVikUpdateView;
import q.y.a.t3.template.source.listener.UserProfileView;
import q.y.a.rennorex.proto.HelloRennoRexInfo;
import q.y.a.rennorex.proto.HelloRennoRexMicInfo;

public final class RennoRexAvatarViewModel extends BaseRennoRexDecorViewModel implements JaldeVikUpdateView, UserProfileView {
    private final MutableLiveData<String> avatarUrlLD = new MutableLiveData<>();

    /**
     * Reads the game seat list first and returns its uid when that is non-zero. Only when it gives
     * 0 does it fall back to the seat snapshot, and only if that snapshot is occupied, so an empty
     * game seat with a missing or unoccupied snapshot yields 0.
     */
    private final int getMicUidWithSnapshot() {
        HelloRennoRexMicInfo seat = RennoRexHelperKt.getRennoRexSeat(getLatestRennoRexInfo(), getMicIndex());
        int micUid = seat == null ? 0 : seat.uid;
        JaldeVikData snapshot = getCurrentJaldeVikData();
        if (micUid != 0 || snapshot == null || !snapshot.isOccupied()) {
            return micUid;
        }
        return snapshot.getUid();
    }

    /**
     * Null seat data leaves the published URL unchanged. A game seat with a non-zero uid wins over
     * an unoccupied snapshot, so a player still in the game keeps an avatar. Otherwise a locked
     * seat beats an empty one, and an occupied seat shows its own user.
     */
    private final void onAvatarPossiblyChanged(JaldeVikData jaldeVikData) {
        if (jaldeVikData == null) {
            return;
        }
        HelloRennoRexMicInfo seat = RennoRexHelperKt.getRennoRexSeat(getLatestRennoRexInfo(), jaldeVikData.getNo());
        // This override only applies when the snapshot says the seat is empty. An occupied
        // snapshot always falls through to its own uid below.
        if (!jaldeVikData.isOccupied() && seat != null) {
            int uid = seat.uid;
            if (uid != 0) {
                updateMicAvatar(uid);
                return;
            }
        }
        if (jaldeVikData.isLocked()) {
            MutableLiveData<String> avatarUrlLD2 = this.avatarUrlLD;
            avatarUrlLD2.setValue("res://com.yy.huanju/2131231044");
        } else if (!jaldeVikData.isOccupied()) {
            MutableLiveData<String> avatarUrlLD3 = this.avatarUrlLD;
            // Builds the resource-scheme prefix followed by the drawable id chosen by
            // getEmptyIconResId.
            avatarUrlLD3.setValue(CommonUtils.newBuilderStr("res://com.yy.huanju/").append(getEmptyIconResId(jaldeVikData.getNo())).toString());
        } else {
            updateMicAvatar(jaldeVikData.getUid());
        }
    }

    /**
     * Seat index 0 gets the owner's empty-seat drawable, and every other index gets the generic
     * one.
     */
    private final int getEmptyIconResId(int seatIndex) {
        return seatIndex == 0 ? R.drawable.rob_sing_owner_seat_empty : R.drawable.rob_sing_seat_empty;
    }

    private final void showMyOwnAvatar() {
        MyUserInfoUtil myUserInfoUtil = MyUserInfoUtil.instance;
        String headSts = MyUserInfoUtil.getHeadSts();
        String headiconUrl;
        // Only a head status of exactly "1" uses the stored head icon URL. A null status or any
        // other value goes straight to the remote summary.
        if (headSts != null && Intrinsics.areEqual("1", headSts)) {
            headiconUrl = MyUserInfoUtil.getHeadiconUrl();
        } else {
            headiconUrl = RennoRexUtils.getRemoteSummary();
        }
        // A missing or blank URL falls back to the remote summary.
        if (headiconUrl == null || StringsKt.isBlank(headiconUrl)) {
            headiconUrl = RennoRexUtils.getRemoteSummary();
        }
        // A URL still blank after the fallback is only logged. It is published anyway, with null
        // turned into an empty string so observers never receive null.
        if (headiconUrl == null || StringsKt.isBlank(headiconUrl)) {
            CommonUtils.logBuilderFour("photoUrl(", headiconUrl, ") should not be null here", getTAG());
        }
        MutableLiveData<String> liveData = this.avatarUrlLD;
        if (headiconUrl == null) {
            headiconUrl = "";
        }
        liveData.setValue(headiconUrl);
    }

    private final void updateMicAvatar(int uid) {
        String avatarUrl;
        // The current user's own seat is served from the stored profile rather than the shared
        // cache.
        if (uid == getMyUid()) {
            showMyOwnAvatar();
            return;
        }
        MicUserInfoCacheHelper micUserInfoCacheHelper = MicUserInfoCacheHelper.INSTANCE;
        SimpleContactStruct cachedUserInfo = MicUserInfoCacheHelper.getCachedUserInfo(uid);
        MutableLiveData<String> publishLiveData = this.avatarUrlLD;
        // A cache miss and a cached user with no URL both end up publishing an empty string.
        if (cachedUserInfo == null) {
            avatarUrl = null;
        } else {
            avatarUrl = cachedUserInfo.headiconUrl;
        }
        if (avatarUrl == null) {
            avatarUrl = "";
        }
        publishLiveData.setValue(avatarUrl);
    }

    public final MutableLiveData<String> getAvatarUrlLD() {
        return this.avatarUrlLD;
    }

    @Override
    public String getTAG() {
        return "RennoRexAvatarViewModel";
    }

    @Override
    public void onGetUserGender(int gender) {
    }

    @Override
    public void onNickNameUpdate(String nickName) {
    }

    @Override
    public void onRennoRexDataNotify(HelloRennoRexInfo rennoRexInfo) {
        // The notification's payload is not passed on. Seat data is re-evaluated from the current
        // snapshot and the base class's latest game info.
        onAvatarPossiblyChanged(getCurrentJaldeVikData());
    }

    @Override
    public void showMicDisable(boolean disable) {
    }

    @Override
    public void onAvatarUpdate(String avatarUrl) {
        // The seat uid is resolved before the URL is checked, so pushes that arrive while nobody
        // is on the seat are dropped.
        int micUidWithSnapshot = getMicUidWithSnapshot();
        boolean isEmpty = true;
        if (avatarUrl.length() != 0) {
            isEmpty = false;
        }
        // Empty URLs are ignored, and so is any push while the resolved uid is 0, which keeps a
        // stale profile callback from painting an empty seat. For the current user the stored own
        // avatar replaces the pushed URL.
        if (!isEmpty && micUidWithSnapshot != 0) {
            if (micUidWithSnapshot == getMyUid()) {
                showMyOwnAvatar();
            } else {
                this.avatarUrlLD.setValue(avatarUrl);
            }
        }
    }

    @Override
    public void onSeatUpdate(JaldeVikData jaldeVikData) {
        onAvatarPossiblyChanged(jaldeVikData);
    }
}
