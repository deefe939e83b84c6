/*
 * Decides whether a seat shows a level avatar frame and with which data. updateLevelAvatarBox
 * checks that the level display is switched on. It then asks the LevelProvider service for the
 * frame URL and text color of the user type, and publishes a LevelAvatarBoxInfo. If the display is
 * off, no URL is found, or the seat empties through onSeatUpdate, it sets mHideViewLD instead.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.avatarbox;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;
import com.yy.sdk.protocol.userinfo.UserLevelInfo;

import app.lifecycle.viewmodel.SafeLiveData;

import app.util.CommonUtils;
import app.service.ServiceLocator;
import q.y.a.level.LevelProvider;

import q.y.a.t3.template.source.listener.LevelAvatarBoxView;
import q.y.a.t3.template.source.listener.JaldeVikUpdateView;

@Metadata
public final class LevelAvatarBoxViewModel extends BaseDecorateViewModel implements JaldeVikUpdateView, LevelAvatarBoxView {
    public static final LevelAvatarBoxViewModelCompanion Companion = new LevelAvatarBoxViewModelCompanion(null);
    private static final String TAG = "LevelAvatarBoxViewModel";
    /**
     * Set only to TRUE in this class; no path here sets it back to false.
     */
    private final SafeLiveData<Boolean> mHideViewLD = new SafeLiveData<>();
    private final SafeLiveData<LevelAvatarBoxInfo> mLevelAvatarBoxLD = new SafeLiveData<>();

    @Override
    public void showMicDisable(boolean disabled) {
    }

    public final SafeLiveData<Boolean> getMHideViewLD() {
        return this.mHideViewLD;
    }

    public final SafeLiveData<LevelAvatarBoxInfo> getMLevelAvatarBoxLD() {
        return this.mLevelAvatarBoxLD;
    }

    @Metadata
    public static final class LevelAvatarBoxInfo {
        public final String userType;
        public final int userLevel;
        public final String levelBoxUrl;
        public final int levelTextColor;

        public LevelAvatarBoxInfo(String userType, int userLevel, String levelBoxUrl, int levelTextColor) {
            // A null userType or levelBoxUrl throws NullPointerException, so callers must replace
            // null first, as updateLevelAvatarBox does.
            Intrinsics.checkNotNullParameter(userType, "userType");
            Intrinsics.checkNotNullParameter(levelBoxUrl, "levelBoxUrl");
            this.userType = userType;
            this.userLevel = userLevel;
            this.levelBoxUrl = levelBoxUrl;
            this.levelTextColor = levelTextColor;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LevelAvatarBoxInfo)) {
                return false;
            }
            LevelAvatarBoxInfo levelAvatarBoxInfo = (LevelAvatarBoxInfo) obj;
            // Equal only when all four fields match; the strings are compared by value.
            if (!Intrinsics.areEqual(this.userType, levelAvatarBoxInfo.userType) || this.userLevel != levelAvatarBoxInfo.userLevel || !Intrinsics.areEqual(this.levelBoxUrl, levelAvatarBoxInfo.levelBoxUrl) || this.levelTextColor != levelAvatarBoxInfo.levelTextColor) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order, 31 per step: ((userType*31 + userLevel)*31 +
            // levelBoxUrl)*31 + levelTextColor, which agrees with equals.
            return ((this.levelBoxUrl.hashCode() + (((this.userType.hashCode() * 31) + this.userLevel) * 31)) * 31) + this.levelTextColor;
        }

        @Override
        public String toString() {
            // The text starts with "LevelInfo(" and ends with ')' after the color.
            StringBuilder builder = CommonUtils.newBuilderStr("LevelInfo(userType=");
            builder.append(this.userType);
            builder.append(", userLevel=");
            builder.append(this.userLevel);
            builder.append(", levelBoxUrl=");
            builder.append(this.levelBoxUrl);
            builder.append(", levelTextColor=");
            return CommonUtils.appendIntCharTwo(builder, this.levelTextColor, ')');
        }
    }

    @Override
    public void onSeatUpdate(JaldeVikData jaldeVikData) {
        Intrinsics.checkNotNullParameter(jaldeVikData, "micInfo");
        // An occupied seat does not unhide anything here; only updateLevelAvatarBox publishes
        // frame data.
        if (!jaldeVikData.isOccupied()) {
            this.mHideViewLD.setValue(Boolean.TRUE);
        }
    }

    @Override
    public void updateLevelAvatarBox(UserLevelInfo userLevelInfo) {
        String levelBoxUrl;
        // Null info, or any is_open_lv other than 1, hides the frame before any service lookup.
        if (userLevelInfo == null || userLevelInfo.is_open_lv != 1) {
            this.mHideViewLD.setValue(Boolean.TRUE);
            return;
        }
        String fallback = "";
        LevelProvider levelProvider = ServiceLocator.getService(LevelProvider.class);
        // With no LevelProvider service, or a null URL from it, the URL becomes "", which the
        // check below turns into hiding.
        if (levelProvider == null || (levelBoxUrl = levelProvider.getLevelIconUrl(userLevelInfo.userType)) == null) {
            levelBoxUrl = "";
        }
        LevelProvider colorProvider = ServiceLocator.getService(LevelProvider.class);
        // Without the service the color falls back to 0.
        int levelColor = colorProvider == null ? 0 : colorProvider.getLevelColor(userLevelInfo.userType);
        // For example, with is_open_lv 1 and a provider returning "", the frame is hidden and no
        // info is published.
        if (levelBoxUrl.length() == 0) {
            this.mHideViewLD.setValue(Boolean.TRUE);
            return;
        }
        SafeLiveData<LevelAvatarBoxInfo> safeLiveData = this.mLevelAvatarBoxLD;
        String infoUserType = userLevelInfo.userType;
        // A null userType becomes "" to satisfy the info's non-null rule; the icon and color
        // lookups above still received the raw value.
        if (infoUserType != null) {
            fallback = infoUserType;
        }
        safeLiveData.setValue(new LevelAvatarBoxInfo(fallback, userLevelInfo.userLevel, levelBoxUrl, levelColor));
    }

    @Metadata
    public static final class LevelAvatarBoxViewModelCompanion {
        public LevelAvatarBoxViewModelCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
