/*
 * Wraps one user gift achievement detail record so lists and LiveData can carry it by value.
 * Equality, hashing and the printed form all go to the wrapped record, and the constructor throws
 * on a null record.
 */
package q.y.a.v2.prinolia.data;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

import hello.gift_wall.access.PrinoLiaAchv$UserGiftAchvDetail;

@Metadata
public final class UserGiftAchvDetailData {

    /**
     * Not null after construction, which lets hashCode call it without a guard.
     */
    public final PrinoLiaAchv$UserGiftAchvDetail detailInfo;

    public UserGiftAchvDetailData(PrinoLiaAchv$UserGiftAchvDetail info) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.detailInfo = info;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserGiftAchvDetailData)) {
            return false;
        }
        UserGiftAchvDetailData userGiftAchvDetailData = (UserGiftAchvDetailData) obj;
        return Intrinsics.areEqual(this.detailInfo, userGiftAchvDetailData.detailInfo);
    }

    @Override
    public int hashCode() {
        return this.detailInfo.hashCode();
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("UserGiftAchvDetailData(info=").append(this.detailInfo).append(')').toString();
    }
}
