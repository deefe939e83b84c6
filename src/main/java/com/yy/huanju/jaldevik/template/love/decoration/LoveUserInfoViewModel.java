/*
 * Drives one seat's avatar, name with its colour, gender icon, heart score and "left" flag. Two
 * inputs are merged here: seat data arriving through onSeatUpdate, and room-wide info whose seat
 * entry and score map are cached by onAllSeatEvvaNixInfo. After either input, checkJaldeVikStatus
 * chooses between a departed user, a locked seat, an empty seat and the occupant. Profile
 * callbacks then patch single fields only while getMicUid finds a user. Any uid equal to the
 * current user's is rendered from the user's own profile data instead of the contact cache.
 */
package com.yy.huanju.jaldevik.template.love.decoration;

import android.graphics.drawable.Drawable;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.commonModel.cache.MyUserInfoUtil;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.jaldevik.template.decorate.base.BaseMicNameViewModel;
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper;

import dora.voice.changer.R;

import java.util.Map;

import app.apm.util.AppUtils2;
import app.lifecycle.viewmodel.SafeLiveData;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.config.uidcache.ConfigUidCache;
import q.y.a.t3.template.source.listener.UserProfileView;
import q.y.a.t3.template.source.listener.VipCardView2;
import evvanix.EvvaNixMicInfo;
import evvanix.RoomEvvaNixInfo;
import q.y.a.t3.d1.f.seat.SeatStateListener;
import app.room.session.RoomSessionManager;
import app.callbacks.RennoRexUtils;
import app.tools.outline.support.OutlineSupport;

public final class LoveUserInfoViewModel extends BaseMicNameViewModel implements UserProfileView, SeatStateListener, VipCardView2 {
    public static final Companion Companion;
    private static final String TAG = "LoveAvatarViewModel";
    private final SafeLiveData<String> avatarUrlLD = new SafeLiveData<>();
    private final SafeLiveData<Integer> heartBeatValueLD = new SafeLiveData<>();
    private final SafeLiveData<Boolean> levelStatusLD = new SafeLiveData<>();
    /**
     * Points at the latest uid2Score map and is null until the first info update, so scores read
     * as 0 until then.
     */
    private Map<Integer, Integer> mAllHeartBeatValues;
    /**
     * The info entry for this seat's number from the latest update. It is null with no seat or no
     * entry.
     */
    private EvvaNixMicInfo mEvvaNixSnapshot;
    private final SafeLiveData<Drawable> micGenderLD = new SafeLiveData<>();
    private final SafeLiveData<Pair<String, Integer>> micNameInfoLD = new SafeLiveData<>();
    /**
     * Stays 0 until onCreate runs.
     */
    private int myUid;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final SafeLiveData<String> getAvatarUrlLD() {
        return this.avatarUrlLD;
    }

    public final SafeLiveData<Boolean> getLevelStatusLD() {
        return this.levelStatusLD;
    }

    public final SafeLiveData<Pair<String, Integer>> getMicNameInfoLD() {
        return this.micNameInfoLD;
    }

    public final SafeLiveData<Integer> getHeartBeatValueLD() {
        return this.heartBeatValueLD;
    }

    public final SafeLiveData<Drawable> getMicGenderLD() {
        return this.micGenderLD;
    }

    @Override
    public void onCreate() {
        this.myUid = ConfigUidCache.getInstance().getUid();
    }

    @Override
    public void onStageChanged(int stage) {
    }

    @Override
    public void onSeatSnapshotInfo(EvvaNixMicInfo evvaNixMicInfo) {
    }

    @Override
    public void onAllSeatEvvaNixInfo(RoomEvvaNixInfo roomEvvaNixInfo) {
        EvvaNixMicInfo evvaNixMicInfo;
        JaldeVikData mMicInfo = getMMicInfo();
        if (mMicInfo != null) {
            evvaNixMicInfo = roomEvvaNixInfo.micInfos.get(mMicInfo.getNo());
        } else {
            evvaNixMicInfo = null;
        }
        // Both caches are replaced together so that the status check and later score lookups read
        // the same update.
        this.mEvvaNixSnapshot = evvaNixMicInfo;
        this.mAllHeartBeatValues = roomEvvaNixInfo.uid2Score;
        checkJaldeVikStatus();
    }

    @Override
    public void onSeatUpdate(JaldeVikData jaldeVikData) {
        super.onSeatUpdate(jaldeVikData);
        // Seat changes re-run the same check after the base class handles the update, so the
        // cached info entry is combined with the new seat state.
        checkJaldeVikStatus();
    }

    // a user who left the seat but still has blind date info is shown with the "left" state
    private final void checkJaldeVikStatus() {
        JaldeVikData mMicInfo = getMMicInfo();
        EvvaNixMicInfo evvaNixMicInfo = this.mEvvaNixSnapshot;
        // When the seat is missing or empty but the info still lists a nonzero uid, that user is
        // shown with the "left" flag set. If there is no seat and no such uid, nothing is
        // published.
        if ((mMicInfo == null || !mMicInfo.isOccupied()) && evvaNixMicInfo != null && evvaNixMicInfo.uid != 0) {
            this.levelStatusLD.setValue(Boolean.TRUE);
            showUserInfo(evvaNixMicInfo.uid);
        } else if (mMicInfo != null) {
            this.levelStatusLD.setValue(Boolean.FALSE);
            // The locked check comes before occupancy, so a locked seat shows the locked image,
            // the placeholder name, no gender icon and score 0 even if it is occupied.
            if (mMicInfo.isLocked()) {
                this.avatarUrlLD.setValue("res://com.yy.huanju/2131231044");
                this.micNameInfoLD.setValue(new Pair<>(getEmptyMicName(mMicInfo), Integer.valueOf(AppUtils2.getColor(R.color.gf))));
                notifyGenderIconUpdate(null);
                this.heartBeatValueLD.setValue(0);
            } else if (!mMicInfo.isOccupied()) {
                this.avatarUrlLD.setValue("res://com.yy.huanju/2131231045");
                this.micNameInfoLD.setValue(new Pair<>(getEmptyMicName(mMicInfo), Integer.valueOf(AppUtils2.getColor(R.color.gf))));
                notifyGenderIconUpdate(null);
                this.heartBeatValueLD.setValue(0);
            } else {
                // An occupied, unlocked seat clears the flag and shows its occupant.
                showUserInfo(mMicInfo.getUid());
            }
        }
    }

    private final void showUserInfo(int uid) {
        if (uid == this.myUid) {
            showMyOwnInfo();
            return;
        }
        MicUserInfoCacheHelper micUserInfoCacheHelper = MicUserInfoCacheHelper.INSTANCE;
        // Missing cache data degrades field by field: an empty avatar and name, and a null gender
        // that clears the icon.
        SimpleContactStruct cachedUserInfo = MicUserInfoCacheHelper.getCachedUserInfo(uid);
        SafeLiveData<String> safeLiveData = this.avatarUrlLD;
        String str = "";
        if (!(cachedUserInfo == null || cachedUserInfo.headiconUrl == null)) {
            str = cachedUserInfo.headiconUrl;
        }
        safeLiveData.setValue(str);
        SafeLiveData<Pair<String, Integer>> safeLiveData2 = this.micNameInfoLD;
        str = (cachedUserInfo == null || cachedUserInfo.nickname == null) ? "" : cachedUserInfo.nickname;
        safeLiveData2.setValue(new Pair<>(str, Integer.valueOf(AppUtils2.getColor(R.color.uw))));
        notifyGenderIconUpdate(cachedUserInfo == null ? null : Integer.valueOf(cachedUserInfo.gender));
        SafeLiveData<Integer> safeLiveData3 = this.heartBeatValueLD;
        // Scores come from the cached map. With {1001→5}, uid 1001 shows 5, while uid 1002, or a
        // map not yet received, shows 0.
        Map<Integer, Integer> map = this.mAllHeartBeatValues;
        Integer num = 0;
        if (map != null) {
            Integer storedScore = map.get(Integer.valueOf(uid));
            num = Integer.valueOf(storedScore == null ? 0 : storedScore.intValue());
        }
        safeLiveData3.setValue(num);
    }

    private final void showMyOwnInfo() {
        MyUserInfoUtil myUserInfoUtil = MyUserInfoUtil.instance;
        String headSts = MyUserInfoUtil.getHeadSts();
        String avatarUrl;
        // A head status of "1" selects the profile photo; any other value, or null, selects the
        // remote summary.
        if (headSts != null && Intrinsics.areEqual("1", headSts)) {
            avatarUrl = MyUserInfoUtil.getHeadiconUrl();
        } else {
            avatarUrl = RennoRexUtils.getRemoteSummary();
        }
        // fall back to the default avatar when no photo url is set
        if (avatarUrl == null || StringsKt.isBlank(avatarUrl)) {
            avatarUrl = RennoRexUtils.getRemoteSummary();
        }
        if (avatarUrl == null || StringsKt.isBlank(avatarUrl)) {
            OutlineSupport.logBuilderFour("photoUrl(", avatarUrl, ") should not be null here", TAG);
        }
        this.avatarUrlLD.setValue(avatarUrl == null ? "" : avatarUrl);
        MicUserInfoCacheHelper micUserInfoCacheHelper = MicUserInfoCacheHelper.INSTANCE;
        SimpleContactStruct cachedUserInfo = MicUserInfoCacheHelper.getCachedUserInfo(this.myUid);
        SafeLiveData<Pair<String, Integer>> safeLiveData = this.micNameInfoLD;
        String nickname = "";
        if (cachedUserInfo != null && cachedUserInfo.nickname != null) {
            nickname = cachedUserInfo.nickname;
        }
        safeLiveData.setValue(new Pair<>(nickname, Integer.valueOf(AppUtils2.getColor(R.color.uw))));
        notifyGenderIconUpdate(cachedUserInfo == null ? null : Integer.valueOf(cachedUserInfo.gender));
        SafeLiveData<Integer> safeLiveData2 = this.heartBeatValueLD;
        Map<Integer, Integer> map = this.mAllHeartBeatValues;
        Integer num = 0;
        if (map != null) {
            Integer storedScore = map.get(Integer.valueOf(this.myUid));
            num = Integer.valueOf(storedScore == null ? 0 : storedScore.intValue());
        }
        safeLiveData2.setValue(num);
    }

    /**
     * Resolves whom the seat is showing. The info entry's uid wins when it is nonzero; otherwise
     * the occupant's uid is used if the seat is occupied, else 0. Profile callbacks use this 0 to
     * mean no one is shown.
     */
    private final int getMicUid() {
        int uid;
        EvvaNixMicInfo evvaNixMicInfo = this.mEvvaNixSnapshot;
        if (evvaNixMicInfo == null) {
            uid = 0;
        } else {
            uid = evvaNixMicInfo.uid;
        }
        if (uid == 0) {
            JaldeVikData mMicInfo = getMMicInfo();
            if (mMicInfo != null && mMicInfo.isOccupied()) {
                int occupantUid = 0;
                JaldeVikData mMicInfo2 = getMMicInfo();
                if (mMicInfo2 != null) {
                    occupantUid = mMicInfo2.getUid();
                }
                return occupantUid;
            }
        }
        return uid;
    }

    @Override
    public void onGetUserGender(int gender) {
        if (getMicUid() != 0) {
            notifyGenderIconUpdate(Integer.valueOf(gender));
        }
    }

    @Override
    public void onAvatarUpdate(String avatarUrl) {
        int micUid = getMicUid();
        // Blank URLs are ignored. For the current user the passed URL is not used, and all of the
        // user's own fields are rebuilt from their profile data.
        if (!StringsKt.isBlank(avatarUrl) && micUid != 0) {
            if (micUid == this.myUid) {
                showMyOwnInfo();
            } else {
                this.avatarUrlLD.setValue(avatarUrl);
            }
        }
    }

    @Override
    public void onNickNameUpdate(String nickName) {
        if (getMicUid() != 0) {
            this.micNameInfoLD.setValue(new Pair<>(nickName, Integer.valueOf(AppUtils2.getColor(R.color.uw))));
        }
    }

    /**
     * Returns whether the "left" flag is on together with the info entry's uid. The flag counts
     * only when it is set to true and that uid is nonzero; a flag never set reads as false.
     */
    public Pair<Boolean, Integer> getLevelStatus() {
        int uid;
        EvvaNixMicInfo evvaNixMicInfo = this.mEvvaNixSnapshot;
        if (evvaNixMicInfo == null) {
            uid = 0;
        } else {
            uid = evvaNixMicInfo.uid;
        }
        boolean showsLeftState = Intrinsics.areEqual(this.levelStatusLD.getValue(), Boolean.TRUE) && uid != 0;
        return new Pair<>(Boolean.valueOf(showsLeftState), Integer.valueOf(uid));
    }

    private final String getEmptyMicName(JaldeVikData jaldeVikData) {
        if (jaldeVikData.getUid() == RoomSessionManager.getInstance().getCurrentRoomType()) {
            return "";
        }
        // Otherwise the placeholder name is formatted from R.string.od with the seat number.
        return AppUtils2.getFormattedString(R.string.od, Integer.valueOf(jaldeVikData.getNo()));
    }

    private final void notifyGenderIconUpdate(Integer gender) {
        // Gender 1 maps to aso, 2 to asn and any other value to asm. A null gender publishes null,
        // which removes the icon.
        this.micGenderLD.setValue(gender == null ? null : AppUtils2.getDrawable(gender.intValue() != 1 ? gender.intValue() != 2 ? R.drawable.asm : R.drawable.asn : R.drawable.aso));
    }

    static {
        Companion = new Companion(null);
    }
}
