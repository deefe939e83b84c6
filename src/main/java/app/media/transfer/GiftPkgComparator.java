/*
 * Orders gift package entries by their gift's mMoneyCount, highest first. Pairs in which either
 * package or either gift is null compare as equal.
 */
package app.media.transfer;

import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.GiftPkgInfo;

import java.util.Comparator;

/**
 * 礼物比较器
 */
public class GiftPkgComparator implements Comparator {

    @Override
    public int compare(Object a, Object b) {
        GiftPkgInfo packageInfo1 = (GiftPkgInfo) a;
        GiftPkgInfo packageInfo2 = (GiftPkgInfo) b;
        if (packageInfo1 == null || packageInfo2 == null) {
            return 0;
        }
        GiftInfo giftInfo1 = packageInfo1.giftInfo;
        GiftInfo giftInfo2 = packageInfo2.giftInfo;
        if (giftInfo1 != null && giftInfo2 != null) {
            // The subtraction is reversed for descending order; for example, counts 50 and 20 give
            // 20 - 50 = -30, so the entry worth 50 sorts first.
            return giftInfo2.mMoneyCount - giftInfo1.mMoneyCount;
        } else {
            return 0;
        }
    }
}
