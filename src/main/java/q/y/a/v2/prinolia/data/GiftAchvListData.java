/*
 * Wraps one user gift achievement record for list display and works out once whether every gift in
 * it is lit. Equality, hashing and the printed form all go through the wrapped record, so two
 * wrappers of equal records match in lists and diffs.
 */
package q.y.a.v2.prinolia.data;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

import hello.gift_wall.access.PrinoLiaAchv$UserGiftAchvInfo;

@Metadata
public final class GiftAchvListData {

    public final PrinoLiaAchv$UserGiftAchvInfo info;

    /**
     * Computed in the constructor from the record's counts: 10 gifts with 10 lit gives true, and
     * 10 gifts with 7 lit gives false.
     */
    public final boolean allLighted;

    public GiftAchvListData(PrinoLiaAchv$UserGiftAchvInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
        allLighted = info.getGiftCount() == info.getLightedCount();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftAchvListData)) {
            return false;
        }
        GiftAchvListData giftAchvListData = (GiftAchvListData) obj;
        return Intrinsics.areEqual(this.info, giftAchvListData.info);
    }

    @Override
    public int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("GiftAchvListData(info=").append(this.info).append(')').toString();
    }
}
