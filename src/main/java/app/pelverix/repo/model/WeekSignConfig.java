/*
 * Value object holding the week-sign dialog's data: sign-in state, day counts, display strings,
 * URLs and the weekday item list. Most fields are final, but isSignInToday, isAutoSignIn and
 * subscribeStatus can change after construction. equals, hashCode and toString each walk all
 * sixteen fields in constructor order. Changing a mutable flag therefore changes equality and the
 * hash, which matters if an instance sits in a hash-based collection.
 */
package app.pelverix.repo.model;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import java.util.List;

@Metadata
public final class WeekSignConfig {
    public final String backgroundUrl;
    public final String bannerImgUrl;
    public final String bannerJumpUrl;
    public final String btnOffUrl;
    public final String btnOnUrl;
    public final String lotteryUrl;
    /**
     * Mutable, and part of equals and hashCode.
     */
    public boolean isSignInToday;
    public final String name;
    public final String secondaryBackgroundUrl;
    public final String subTitle;
    public final byte signInStatus;
    /**
     * Mutable, and part of equals and hashCode.
     */
    public boolean isAutoSignIn;
    /**
     * Mutable, and part of equals and hashCode.
     */
    public boolean subscribeStatus;
    public final int totalSignInDays;
    public final byte pelveRixDays;
    /**
     * Holds the very list passed to the constructor, so later changes to that list show through
     * here and alter equals and hashCode.
     */
    public final List<BaseItemData> weekdayInfos;

    /**
     * The parameter order is fixed: booleans first, then two counts, the name, the URLs and the
     * status byte, with the list last. name is the only reference that may be null. The
     * second background URL is stored as secondaryBackgroundUrl.
     */
    public WeekSignConfig(boolean isSignInToday, boolean subscribeStatus, byte pelveRixDays, int totalSignInDays, String name,
                          String backgroundUrl, String btnOnUrl, String btnOffUrl, String subTitle,
                          String backgroundUrl2, String bannerImgUrl, String bannerJumpUrl,
                          String lotteryUrl, byte signInStatus, boolean isAutoSignIn, List<? extends BaseItemData> weekdayInfos) {
        // Every reference parameter except name is checked. A null among them throws before any
        // field is assigned, so no half-built object escapes.
        Intrinsics.checkNotNullParameter(backgroundUrl, "backgroundUrl");
        Intrinsics.checkNotNullParameter(btnOnUrl, "btnOnUrl");
        Intrinsics.checkNotNullParameter(btnOffUrl, "btnOffUrl");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(backgroundUrl2, "backgroundUrl2");
        Intrinsics.checkNotNullParameter(bannerImgUrl, "bannerImgUrl");
        Intrinsics.checkNotNullParameter(bannerJumpUrl, "bannerJumpUrl");
        Intrinsics.checkNotNullParameter(lotteryUrl, "lotteryUrl");
        Intrinsics.checkNotNullParameter(weekdayInfos, "weekdayInfos");
        this.isSignInToday = isSignInToday;
        this.subscribeStatus = subscribeStatus;
        this.pelveRixDays = pelveRixDays;
        this.totalSignInDays = totalSignInDays;
        this.name = name;
        this.backgroundUrl = backgroundUrl;
        this.btnOnUrl = btnOnUrl;
        this.btnOffUrl = btnOffUrl;
        this.subTitle = subTitle;
        this.secondaryBackgroundUrl = backgroundUrl2;
        this.bannerImgUrl = bannerImgUrl;
        this.bannerJumpUrl = bannerJumpUrl;
        this.lotteryUrl = lotteryUrl;
        this.signInStatus = signInStatus;
        this.isAutoSignIn = isAutoSignIn;
        this.weekdayInfos = (List<BaseItemData>) weekdayInfos;
    }

    /**
     * Checks identity, then type, then each field in constructor order, returning false at the
     * first difference. Primitives are compared by value; strings and the list go through
     * Intrinsics.areEqual, where two nulls count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeekSignConfig)) {
            return false;
        }
        WeekSignConfig other = (WeekSignConfig) obj;
        if (this.isSignInToday != other.isSignInToday) {
            return false;
        }
        if (this.subscribeStatus != other.subscribeStatus) {
            return false;
        }
        if (this.pelveRixDays != other.pelveRixDays) {
            return false;
        }
        if (this.totalSignInDays != other.totalSignInDays) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundUrl, other.backgroundUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.btnOnUrl, other.btnOnUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.btnOffUrl, other.btnOffUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, other.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryBackgroundUrl, other.secondaryBackgroundUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerImgUrl, other.bannerImgUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerJumpUrl, other.bannerJumpUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lotteryUrl, other.lotteryUrl)) {
            return false;
        }
        if (this.signInStatus != other.signInStatus) {
            return false;
        }
        if (this.isAutoSignIn != other.isAutoSignIn) {
            return false;
        }
        return Intrinsics.areEqual(this.weekdayInfos, other.weekdayInfos);
    }

    public final int hashCode() {
        // Booleans contribute 1 or 0.
        int i = this.isSignInToday ? 1 : 0;
        int i2 = this.subscribeStatus ? 1 : 0;
        // Standard 31-multiplier hash that folds the fields in equals order. The bytes widen with
        // their sign, so a pelveRixDays of -1 adds -1.
        int i3 = ((((i * 31) + i2) * 31 + this.pelveRixDays) * 31 + this.totalSignInDays) * 31;
        // Example start: isSignInToday true, subscribeStatus false, pelveRixDays 2 and
        // totalSignInDays 3 give i3 = ((31 * 31 + 2) * 31 + 3) * 31 = 925536. A null name then
        // adds 0, in line with equals treating two null names as equal.
        int i4 = (i3 + (this.name == null ? 0 : this.name.hashCode())) * 31;
        // The nested addHashCode calls take the running total, innermost with backgroundUrl and
        // outermost with lotteryUrl, each with 31. signInStatus is then added and the sum
        // multiplied by 31.
        int f0 = (CommonUtils.addHashCode(this.lotteryUrl, CommonUtils.addHashCode(this.bannerJumpUrl, CommonUtils.addHashCode(this.bannerImgUrl, CommonUtils.addHashCode(this.secondaryBackgroundUrl, CommonUtils.addHashCode(this.subTitle, CommonUtils.addHashCode(this.btnOffUrl, CommonUtils.addHashCode(this.btnOnUrl, CommonUtils.addHashCode(this.backgroundUrl, i4, 31), 31), 31), 31), 31), 31), 31), 31) + this.signInStatus) * 31;
        int i5 = this.isAutoSignIn ? 1 : 0;
        // weekdayInfos is dereferenced without a null test, which relies on the constructor's
        // non-null check.
        return this.weekdayInfos.hashCode() + ((f0 + i5) * 31);
    }

    /**
     * Prints every field in constructor order; secondaryBackgroundUrl appears under the label
     * backgroundUrl2, and the list prints through its own toString.
     */
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("WeekSignConfig(isSignInToday=");
        sb.append(this.isSignInToday);
        sb.append(", subscribeStatus=");
        sb.append(this.subscribeStatus);
        sb.append(", pelveRixDays=");
        sb.append(this.pelveRixDays);
        sb.append(", totalSignInDays=");
        sb.append(this.totalSignInDays);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", backgroundUrl=");
        sb.append(this.backgroundUrl);
        sb.append(", btnOnUrl=");
        sb.append(this.btnOnUrl);
        sb.append(", btnOffUrl=");
        sb.append(this.btnOffUrl);
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(", backgroundUrl2=");
        sb.append(this.secondaryBackgroundUrl);
        sb.append(", bannerImgUrl=");
        sb.append(this.bannerImgUrl);
        sb.append(", bannerJumpUrl=");
        sb.append(this.bannerJumpUrl);
        sb.append(", lotteryUrl=");
        sb.append(this.lotteryUrl);
        sb.append(", signInStatus=");
        sb.append(this.signInStatus);
        sb.append(", isAutoSignIn=");
        sb.append(this.isAutoSignIn);
        sb.append(", weekdayInfos=");
        sb.append(this.weekdayInfos);
        sb.append(')');
        return sb.toString();
    }
}
