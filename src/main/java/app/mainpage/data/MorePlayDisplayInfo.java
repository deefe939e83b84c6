/*
 * Value object pairing a more-play type with an optional web activity config and an optional local
 * config; equality, hashing and toString cover all three fields.
 */
package app.mainpage.data;

import com.yy.huanju.mainpage.model.MorePlayType;

import app.gameplay.proto.ActivityInfoItem;

import kotlin.jvm.internal.Intrinsics;

public final class MorePlayDisplayInfo {
    public final MorePlayType type;
    public ActivityInfoItem webConfig;
    public LocalPlayInfoItem localConfig;

    /**
     * Bit 2 of defaultsMask discards activityInfoItem and bit 4 discards localPlayInfoItem,
     * storing null instead; e.g. mask 6 keeps only the type, and mask 0 keeps both configs.
     */
    public MorePlayDisplayInfo(MorePlayType morePlayType, ActivityInfoItem activityInfoItem, LocalPlayInfoItem localPlayInfoItem, int defaultsMask) {
        ActivityInfoItem webInfo = (defaultsMask & 2) != 0 ? null : activityInfoItem;
        LocalPlayInfoItem localInfo = (defaultsMask & 4) != 0 ? null : localPlayInfoItem;
        this.type = morePlayType;
        this.webConfig = webInfo;
        this.localConfig = localInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MorePlayDisplayInfo)) {
            return false;
        }
        MorePlayDisplayInfo other = (MorePlayDisplayInfo) obj;
        // type is compared by identity, and the two configs use null-safe equals.
        if (this.type != other.type || !Intrinsics.areEqual(this.webConfig, other.webConfig) || !Intrinsics.areEqual(this.localConfig, other.localConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (typeHash*31 + webHash)*31 + localHash, with a null config counting as 0, so
        // objects equal under equals share a hash; a null type throws here.
        int typeHash = this.type.hashCode() * 31;
        ActivityInfoItem activityInfoItem = this.webConfig;
        int localHash = 0;
        int combined = (typeHash + (activityInfoItem == null ? 0 : activityInfoItem.hashCode())) * 31;
        LocalPlayInfoItem localPlayInfoItem = this.localConfig;
        if (localPlayInfoItem != null) {
            localHash = localPlayInfoItem.hashCode();
        }
        return combined + localHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MorePlayDisplayInfo(type=");
        builder.append(this.type);
        builder.append(", webConfig=");
        builder.append(this.webConfig);
        builder.append(", localConfig=");
        builder.append(this.localConfig);
        builder.append(')');
        return builder.toString();
    }
}
