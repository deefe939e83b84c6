/*
 * Pairs an achievement detail with its gift description as one list item, and either part may be
 * null. The constructor checks neither argument, unlike the single-record wrappers, so equality,
 * hashing and the string form each accept null parts.
 */
package q.y.a.v2.prinolia.data;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

import com.yy.sdk.module.gift.GiftInfoV3;

@Metadata
public final class UserGiftAchvDetailInfoData {

    public final UserGiftAchvDetailData userGiftAchvDetailData;

    public final GiftInfoV3 giftInfoV3;

    public UserGiftAchvDetailInfoData(UserGiftAchvDetailData userGiftAchvDetailData, GiftInfoV3 giftInfoV3) {
        this.userGiftAchvDetailData = userGiftAchvDetailData;
        this.giftInfoV3 = giftInfoV3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserGiftAchvDetailInfoData)) {
            return false;
        }
        UserGiftAchvDetailInfoData userGiftAchvDetailInfoData = (UserGiftAchvDetailInfoData) obj;
        // Two items are equal only when both parts match, and two nulls count as equal.
        if (!Intrinsics.areEqual(this.userGiftAchvDetailData, userGiftAchvDetailInfoData.userGiftAchvDetailData)) {
            return false;
        }
        return Intrinsics.areEqual(this.giftInfoV3, userGiftAchvDetailInfoData.giftInfoV3);
    }

    @Override
    public int hashCode() {
        UserGiftAchvDetailData userGiftAchvDetailData = this.userGiftAchvDetailData;
        // The hash is 31 times the first part's hash plus the second's, with a null part counting
        // as 0. Two null parts give 0, and a detail hashing to 2 with a null gift gives 62.
        int hashCode = (userGiftAchvDetailData == null ? 0 : userGiftAchvDetailData.hashCode()) * 31;
        GiftInfoV3 giftInfoV3 = this.giftInfoV3;
        return hashCode + (giftInfoV3 != null ? giftInfoV3.hashCode() : 0);
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("UserGiftAchvDetailInfoData(userGiftAchvDetailData=").append(this.userGiftAchvDetailData).append(", giftInfoV3=").append(this.giftInfoV3).append(')').toString();
    }
}
