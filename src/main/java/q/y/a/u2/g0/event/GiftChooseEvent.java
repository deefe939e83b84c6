/*
 * Immutable value event naming the gift a user picked: the page type, the gift's position, the
 * gift and, for package gifts, the package entry. equals, hashCode and toString cover all four
 * fields, and null is allowed for both object fields.
 */
package q.y.a.u2.g0.event;

import com.yy.sdk.module.gift.GiftInfoV3;
import com.yy.sdk.module.gift.GiftPkgInfo;

import java.util.Objects;

public final class GiftChooseEvent {
    public final int pageType;
    public final int giftPos;
    public final GiftInfoV3 giftInfo;
    public final GiftPkgInfo pkgGiftInfo;

    public GiftChooseEvent(int pageType, int giftPos, GiftInfoV3 giftInfo, GiftPkgInfo pkgGiftInfo) {
        this.pageType = pageType;
        this.giftPos = giftPos;
        this.giftInfo = giftInfo;
        this.pkgGiftInfo = pkgGiftInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftChooseEvent)) {
            return false;
        }
        GiftChooseEvent giftChooseEvent = (GiftChooseEvent) obj;
        if (this.pageType != giftChooseEvent.pageType) {
            return false;
        }
        if (this.giftPos != giftChooseEvent.giftPos) {
            return false;
        }
        // Objects.equals treats two nulls as equal, which matches the null-as-zero rule in
        // hashCode, so equal events hash alike.
        if (!Objects.equals(this.giftInfo, giftChooseEvent.giftInfo)) {
            return false;
        }
        return Objects.equals(this.pkgGiftInfo, giftChooseEvent.pkgGiftInfo);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash. With pageType 1, giftPos 2 and both objects null,
        // this gives (31+2)*31 = 1023, then 1023*31 = 31713, plus 0, which is the result.
        int result = ((this.pageType * 31) + this.giftPos) * 31;
        GiftInfoV3 giftInfoV3 = this.giftInfo;
        int pkgGiftInfoHash = 0;
        int hashCode = (result + (giftInfoV3 == null ? 0 : giftInfoV3.hashCode())) * 31;
        GiftPkgInfo giftPkgInfo = this.pkgGiftInfo;
        if (giftPkgInfo != null) {
            pkgGiftInfoHash = giftPkgInfo.hashCode();
        }
        return hashCode + pkgGiftInfoHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GiftChooseEvent(pageType=");
        builder.append(this.pageType);
        builder.append(", giftPos=");
        builder.append(this.giftPos);
        builder.append(", giftInfo=");
        builder.append(this.giftInfo);
        builder.append(", pkgGiftInfo=");
        builder.append(this.pkgGiftInfo);
        builder.append(')');
        return builder.toString();
    }

    // Default-argument constructor: mask bit 4 drops giftInfo; mask bit 8 drops pkgGiftInfo
    public GiftChooseEvent(int pageType, int giftPos, GiftInfoV3 giftInfo, GiftPkgInfo pkgGiftInfo, int mask) {
        // mask & 8 decides whether pkgGiftInfo is kept or set to null.
        giftInfo = (mask & 4) != 0 ? null : giftInfo;
        int pkgGiftInfoMask = mask & 8;
        this.pageType = pageType;
        this.giftPos = giftPos;
        this.giftInfo = giftInfo;
        // Other mask bits are ignored. Mask 8, as GiftInfoClickListener passes, keeps giftInfo and
        // nulls pkgGiftInfo; mask 12 nulls both.
        this.pkgGiftInfo = pkgGiftInfoMask != 0 ? null : pkgGiftInfo;
    }
}
