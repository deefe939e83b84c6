/*
 * Holds what one profile header icon needs: its IconType plus optional user level, premium, noble
 * and big-client details. equals and hashCode cover all five fields, with iconType compared by
 * reference and the rest null-safe, so two instances are equal only when every field matches. The
 * fields are public and mutable; changing one after the object has been used as a map key or
 * placed in a set breaks later lookups.
 */
package app.contact.iconinfo;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contactinfo.display.header.adapter.IconType;
import com.yy.huanju.noble.impl.UserNobleEntity;
import com.yy.sdk.module.gift.PremiumInfoV2;

import app.buddy.remark.BigCustomerInfo;
import app.buddy.remark.GetUserLevelInfoRes;

import app.util.CommonUtils;

@Metadata
public final class IconData {
    public IconType iconType;
    public GetUserLevelInfoRes userLevel;
    public PremiumInfoV2 premiumInfo;
    public UserNobleEntity userNobleEntity;
    public BigCustomerInfo bigClientInfo;

    // Only the icon type and the big client info are taken; the other values start out null.
    public IconData(IconType iconType, GetUserLevelInfoRes getUserLevelInfoRes, PremiumInfoV2 premiumInfoV2, UserNobleEntity userNobleEntity, BigCustomerInfo bigCustomerInfo) {
        // iconType must be non-null, since hashCode and equals dereference it without a check.
        Intrinsics.checkNotNullParameter(iconType, "iconType");
        this.iconType = iconType;
        this.userLevel = null;
        this.premiumInfo = null;
        this.userNobleEntity = null;
        this.bigClientInfo = bigCustomerInfo;
    }

    // The big client info always starts out null here; the int argument is not read.
    public IconData(IconType iconType, GetUserLevelInfoRes getUserLevelInfoRes, PremiumInfoV2 premiumInfoV2, UserNobleEntity userNobleEntity, BigCustomerInfo bigCustomerInfo, int i) {
        // Same non-null rule for iconType; the level, premium and noble values are stored exactly
        // as given, null included.
        Intrinsics.checkNotNullParameter(iconType, "iconType");
        this.iconType = iconType;
        this.userLevel = getUserLevelInfoRes;
        this.premiumInfo = premiumInfoV2;
        this.userNobleEntity = userNobleEntity;
        this.bigClientInfo = null;
    }

    @Override
    public String toString() {
        // The level field is printed as "userlevel"; any code that reads this text has to expect
        // that label.
        StringBuilder builder = CommonUtils.newBuilderStr("IconDataClass(iconType=");
        builder.append(this.iconType);
        builder.append(", userlevel=");
        builder.append(this.userLevel);
        builder.append(", premiumInfo=");
        builder.append(this.premiumInfo);
        builder.append(", userNobleEntity=");
        builder.append(this.userNobleEntity);
        builder.append(", bigClientInfo=");
        builder.append(this.bigClientInfo);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the fields in declaration order, with 0 for null; with only
        // iconType set the result is its hash times 31 four times, that is times 923521.
        int hashCode = this.iconType.hashCode() * 31;
        GetUserLevelInfoRes getUserLevelInfoRes = this.userLevel;
        int i = 0;
        int hashCode2 = (hashCode + (getUserLevelInfoRes == null ? 0 : getUserLevelInfoRes.hashCode())) * 31;
        PremiumInfoV2 premiumInfoV2 = this.premiumInfo;
        int hashCode3 = (hashCode2 + (premiumInfoV2 == null ? 0 : premiumInfoV2.hashCode())) * 31;
        UserNobleEntity userNobleEntity = this.userNobleEntity;
        int hashCode4 = (hashCode3 + (userNobleEntity == null ? 0 : userNobleEntity.hashCode())) * 31;
        BigCustomerInfo bigCustomerInfo = this.bigClientInfo;
        if (bigCustomerInfo != null) {
            i = bigCustomerInfo.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also returns false for null, so equals(null) is false.
        if (!(obj instanceof IconData)) {
            return false;
        }
        IconData iconData = (IconData) obj;
        // iconType is compared by reference; the remaining fields go through null-safe equals, so
        // two null values count as equal.
        if (this.iconType != iconData.iconType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userLevel, iconData.userLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.premiumInfo, iconData.premiumInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userNobleEntity, iconData.userNobleEntity)) {
            return false;
        }
        return Intrinsics.areEqual(this.bigClientInfo, iconData.bigClientInfo);
    }
}
