/*
 * Shows the avatar for one mic seat by publishing a single image URL to avatarUrlLD, and signals
 * layout and on-screen position. onCreate must run first, since it caches the local uid that every
 * own-seat check compares against. onSeatUpdate stores the seat and calls decideAvatarShow. That
 * method picks, in order, a lock image, an empty-seat icon from the overridable getEmptyIconResId,
 * the local user's own avatar, or a cached contact's head icon. onAvatarUpdate applies later
 * avatar pushes only while the stored seat is occupied, and sends the local user's seat through
 * the same showMyOwnAvatar path.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.avatar;

import androidx.lifecycle.MutableLiveData;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.commonModel.cache.MyUserInfoUtil;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.jaldevik.TemplateManager;
import com.yy.huanju.jaldevik.config.JaldeVikConfigManager;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper;

import dora.voice.changer.R;

import app.lifecycle.viewmodel.SafeLiveData;

import app.callbacks.RennoRexUtils;
import app.config.uidcache.ConfigUidCache;
import app.util.CommonUtils;

import q.y.a.t3.template.source.listener.JaldeVikUpdateView;
import q.y.a.t3.template.source.listener.UserProfileView;
import app.jaldevik.config.LatestConfigHolder;
import app.jaldevik.config.SwitchResult;

@Metadata
public class AvatarViewModel extends BaseDecorateViewModel implements JaldeVikUpdateView, UserProfileView {
    private static final String TAG = "AvatarViewModel";
    /**
     * Last seat passed to onSeatUpdate, or set through setMMicInfo; it is null until the first
     * update, and both onAvatarUpdate and decideAvatarShow check it before publishing.
     */
    private JaldeVikData mMicInfo;
    /**
     * Stays 0 until onCreate reads it, so before that no seat is recognised as the local user's
     * (unless its uid is also 0).
     */
    private int myUid;
    public static final AvatarViewModelCompanion Companion = new AvatarViewModelCompanion(null);
    private final SafeLiveData<String> avatarUrlLD = new SafeLiveData<>();
    private final MutableLiveData<Boolean> layoutEventLd = new MutableLiveData<>();

    @Override
    public void showMicDisable(boolean disabled) {
    }

    @Override
    public void onSeatUpdate(JaldeVikData jaldeVikData) {
        Intrinsics.checkNotNullParameter(jaldeVikData, "micInfo");
        // Stored before deciding so the occupant check inside decideAvatarShow sees the same uid
        // and can publish the cached contact's icon.
        this.mMicInfo = jaldeVikData;
        decideAvatarShow(jaldeVikData);
    }

    @Override
    public void onAvatarUpdate(String avatarUrl) {
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        // A blank URL is dropped and the current avatar stays.
        if (!StringsKt.isBlank(avatarUrl)) {
            JaldeVikData jaldeVikData = this.mMicInfo;
            // With no seat stored yet, or an empty seat, a late avatar push is ignored so it
            // cannot replace the empty or lock image.
            if (!(jaldeVikData != null && jaldeVikData.isOccupied())) {
                return;
            }
            JaldeVikData currentMicInfo = this.mMicInfo;
            boolean isMyMic = false;
            if (currentMicInfo != null && this.myUid == currentMicInfo.getUid()) {
                isMyMic = true;
            }
            // On the local user's own seat the pushed URL is ignored; showMyOwnAvatar picks the
            // verified head icon or the remote summary instead.
            if (isMyMic) {
                showMyOwnAvatar();
                return;
            }
            this.avatarUrlLD.setValue(avatarUrl);
        }
    }

    @Override
    public void onGetUserGender(int gender) {
    }

    @Override
    public void onNickNameUpdate(String nickName) {
        Intrinsics.checkNotNullParameter(nickName, "nickName");
    }

    public final void postLayoutEvent() {
        // No layout event is posted while a template is active.
        if (TemplateManager.INSTANCE.isTemplateActive()) {
            return;
        }
        JaldeVikConfigManager jaldeVikConfigManager = JaldeVikConfigManager.INSTANCE;
        LatestConfigHolder latestConfig = SwitchResult.INSTANCE;
        // Only three seat cases trigger the event: index 0 under a game config, or index 1 or 5
        // otherwise; e.g. a non-game config at index 5 posts, but at index 0 it does not.
        if ((latestConfig.isGameConfig() && getMicIndex() == 0) || (!latestConfig.isGameConfig() && getMicIndex() == 1) || (!latestConfig.isGameConfig() && getMicIndex() == 5)) {
            // postValue lets this run off the main thread; the value is delivered later on it.
            this.layoutEventLd.postValue(Boolean.TRUE);
        }
    }

    @Override
    public void onCreate() {
        // Cached once per view model, so a later change of the local uid is not seen here.
        this.myUid = ConfigUidCache.getInstance().getUid();
    }

    public final void decideAvatarShow(JaldeVikData jaldeVikData) {
        Intrinsics.checkNotNullParameter(jaldeVikData, "micInfo");
        int sameOccupant = 0;
        // Lock is checked before occupancy, so a locked seat shows the fixed lock resource even
        // when someone sits on it.
        if (jaldeVikData.isLocked()) {
            this.avatarUrlLD.setValue("res://com.yy.huanju/2131231044");
        } else if (!jaldeVikData.isOccupied()) {
            // Subclasses choose the empty icon per seat number through getEmptyIconResId.
            int emptyIconResId = getEmptyIconResId(jaldeVikData.getNo());
            SafeLiveData<String> safeLiveData = this.avatarUrlLD;
            safeLiveData.setValue("res://com.yy.huanju/" + emptyIconResId);
        } else if (jaldeVikData.getUid() == this.myUid) {
            showMyOwnAvatar();
        } else {
            // Only the local cache is consulted; on a miss nothing is published and the previous
            // avatar stays.
            SimpleContactStruct contactStruct = MicUserInfoCacheHelper.INSTANCE.getCachedUserInfo(jaldeVikData.getUid());
            if (contactStruct != null) {
                JaldeVikData currentMicInfo = this.mMicInfo;
                // The cached icon is published only when the passed seat's uid matches the stored
                // seat, so data for any other occupant changes nothing.
                if (currentMicInfo != null && currentMicInfo.getUid() == jaldeVikData.getUid()) {
                    sameOccupant = 1;
                }
                if (sameOccupant != 0) {
                    this.avatarUrlLD.setValue(contactStruct.headiconUrl);
                }
            }
        }
    }

    public final SafeLiveData<String> getAvatarUrlLD() {
        return this.avatarUrlLD;
    }

    public final MutableLiveData<Boolean> getLayoutEventLd() {
        return this.layoutEventLd;
    }

    public final JaldeVikData getMMicInfo() {
        return this.mMicInfo;
    }

    public final void setMMicInfo(JaldeVikData jaldeVikData) {
        this.mMicInfo = jaldeVikData;
    }

    /**
     * Seat 0 and seat 8 have their own empty icons and every other seat number gets the default;
     * DefaultAvatarViewModel overrides this.
     */
    public int getEmptyIconResId(int seatNo) {
        if (seatNo == 0) {
            return R.drawable.mic_seat_empty_seat0;
        }
        if (seatNo != 8) {
            return R.drawable.mic_seat_empty_default;
        }
        return R.drawable.mic_seat_empty_seat8;
    }

    /**
     * Head status "1" counts as verified; null or any other value selects the remote summary
     * instead.
     */
    private final boolean checkAvatarVerify() {
        MyUserInfoUtil myUserInfoUtil = MyUserInfoUtil.instance;
        String headSts = MyUserInfoUtil.getHeadSts();
        return headSts != null && Intrinsics.areEqual("1", headSts);
    }

    private final void showMyOwnAvatar() {
        String avatarUrl;
        // A verified, non-blank head icon is used; otherwise the remote summary is the fallback.
        if (checkAvatarVerify()) {
            MyUserInfoUtil myUserInfoUtil = MyUserInfoUtil.instance;
            avatarUrl = MyUserInfoUtil.getHeadiconUrl();
        } else {
            avatarUrl = RennoRexUtils.getRemoteSummary();
        }
        String candidateUrl = avatarUrl;
        boolean isBlankUrl = true;
        // A verified but null or blank head icon also falls back to the remote summary.
        if (candidateUrl == null || StringsKt.isBlank(candidateUrl)) {
            avatarUrl = RennoRexUtils.getRemoteSummary();
        }
        String photoUrl = avatarUrl;
        if (photoUrl != null && !StringsKt.isBlank(photoUrl)) {
            isBlankUrl = false;
        }
        // Both sources can still be blank; this is only logged, and the value is published anyway.
        if (isBlankUrl) {
            CommonUtils.logBuilderFour("photoUrl(", photoUrl, ") should not be null here", "AvatarViewModel");
        }
        // Null becomes "", so observers never receive null from this path.
        this.avatarUrlLD.setValue(photoUrl == null ? "" : photoUrl);
    }

    @Metadata
    public static final class AvatarBounds {
        public final int startX;
        public final int startY;
        public final int width;
        public final int height;
        public final int radius;

        public AvatarBounds(int startX, int startY, int width, int height, int radius) {
            this.startX = startX;
            this.startY = startY;
            this.width = width;
            this.height = height;
            this.radius = radius;
        }
    }

    @Metadata
    public static final class AvatarViewModelCompanion {
        public AvatarViewModelCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Posts the laid-out avatar's size and screen position with this seat's mic index, in the
     * argument order AvatarLocationReporter uses.
     */
    public final void updateAvatarLocation(android.view.View avatar) {
        // getLocationOnScreen writes x at index 0 and y at index 1.
        int[] location = new int[2];
        avatar.getLocationOnScreen(location);
        org.greenrobot.eventbus.EventBus.getDefault().post(new AvatarBounds(avatar.getWidth(), avatar.getHeight(), location[0], location[1], getMicIndex()));
    }
}
