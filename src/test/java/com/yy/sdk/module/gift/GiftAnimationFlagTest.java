package com.yy.sdk.module.gift;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Which effect a sent gift shows, by its money type and its price times the count sent. */
public class GiftAnimationFlagTest {

    private static int flag(int moneyType, int price, int count) {
        GiftInfo gift = new GiftInfo();
        gift.mMoneyTypeId = moneyType;
        gift.mMoneyCount = price;
        return gift.getAnimationFlag(count);
    }

    @Test
    public void diamondGiftsReachTheFirstEffectAt1000AndTheSecondAt10000() {
        assertEquals(0, flag(GiftInfo.TYPE_DIAMOND, 100, 9));
        assertEquals(GiftInfo.FLAG_GIFT_EFFECT_ANIMATION_FIRST, flag(GiftInfo.TYPE_DIAMOND, 100, 10));
        assertEquals(GiftInfo.FLAG_GIFT_EFFECT_ANIMATION_SECOND, flag(GiftInfo.TYPE_DIAMOND, 100, 100));
    }

    @Test
    public void coinGiftsReachOnlyTheFirstEffectAt13140AndOtherMoneyNone() {
        assertEquals(0, flag(GiftInfo.TYPE_COIN, 1314, 9));
        assertEquals(GiftInfo.FLAG_GIFT_EFFECT_ANIMATION_FIRST, flag(GiftInfo.TYPE_COIN, 1314, 10));
        assertEquals(GiftInfo.FLAG_GIFT_EFFECT_ANIMATION_FIRST, flag(GiftInfo.TYPE_COIN, 1314, 1000));
        assertEquals(0, flag(3, 100000, 1));
    }
}
