/*
 * Immutable value event pairing a page type with a gift's info; it is compared and hashed on both
 * fields, and a null gift is allowed.
 */
package q.y.a.u2.g0.event;

import com.yy.sdk.module.gift.GiftInfoV3;

import java.util.Objects;

public final class GiftExplainChangeEvent {
    public final int pageType;
    public final GiftInfoV3 giftInfo;

    public GiftExplainChangeEvent(int pageType, GiftInfoV3 giftInfo) {
        this.pageType = pageType;
        this.giftInfo = giftInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftExplainChangeEvent)) {
            return false;
        }
        GiftExplainChangeEvent giftExplainChangeEvent = (GiftExplainChangeEvent) obj;
        if (this.pageType != giftExplainChangeEvent.pageType) {
            return false;
        }
        return Objects.equals(this.giftInfo, giftExplainChangeEvent.giftInfo);
    }

    @Override
    public int hashCode() {
        // For example, pageType 2 with a null gift hashes to 2*31 + 0 = 62. Equal events get equal
        // hashes because Objects.equals and the null-as-zero rule agree.
        int result = this.pageType * 31;
        GiftInfoV3 giftInfoV3 = this.giftInfo;
        return result + (giftInfoV3 == null ? 0 : giftInfoV3.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GiftExplainChangeEvent(pageType=");
        builder.append(this.pageType);
        builder.append(", giftInfo=");
        builder.append(this.giftInfo);
        builder.append(')');
        return builder.toString();
    }
}
