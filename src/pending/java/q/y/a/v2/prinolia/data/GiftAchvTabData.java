package q.y.a.v2.prinolia.data;

import b0.Metadata;
import b0.s.b.Intrinsics;

import app.util.CommonUtils;

import hello.gift_wall.access.PrinoLiaAchv$GiftAchvTabInfo;

/**
 * Wraps one tab entry; equality and hash depend only on tabInfo.
 */
@Metadata
public final class GiftAchvTabData {

    public final PrinoLiaAchv$GiftAchvTabInfo tabInfo;

    public GiftAchvTabData(PrinoLiaAchv$GiftAchvTabInfo info) {
        Intrinsics.f(info, "info");
        this.tabInfo = info;
    }

    /**
     * Fails through the check below if the tab name is null, rather than handing null to views or
     * click callbacks.
     */
    public final String getTabName() {
        String tabName = this.tabInfo.getTabName();
        Intrinsics.e(tabName, "info.tabName");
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
        return Intrinsics.a(this.tabInfo, giftAchvTabData.tabInfo);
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
