/*
 * Wraps one gift achievement tab record and gives the binder its name as a non-null string.
 * Equality and hashing go to the wrapped record, so tab lists compare items by content.
 */
package q.y.a.v2.prinolia.data;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

import hello.gift_wall.access.PrinoLiaAchv$GiftAchvTabInfo;

@Metadata
public final class GiftAchvTabData {

    public final PrinoLiaAchv$GiftAchvTabInfo tabInfo;

    public GiftAchvTabData(PrinoLiaAchv$GiftAchvTabInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.tabInfo = info;
    }

    /**
     * The null check throws a NullPointerException when the record has no name, so the tab binder
     * and the click handler get either a string or an exception.
     */
    public final String getTabName() {
        String tabName = this.tabInfo.getTabName();
        Intrinsics.checkNotNullExpressionValue(tabName, "info.tabName");
        return tabName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftAchvTabData)) {
            return false;
        }
        GiftAchvTabData giftAchvTabData = (GiftAchvTabData) obj;
        return Intrinsics.areEqual(this.tabInfo, giftAchvTabData.tabInfo);
    }

    @Override
    public int hashCode() {
        return this.tabInfo.hashCode();
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("GiftAchvTabData(info=").append(this.tabInfo).append(')').toString();
    }
}
