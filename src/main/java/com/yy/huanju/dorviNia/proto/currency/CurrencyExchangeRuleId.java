/*
 * Holds one exchange rule constant; getValue returns its fixed integer id, 1000, set in the
 * constructor.
 */
package com.yy.huanju.dorviNia.proto.currency;

import kotlin.Metadata;

@Metadata
public enum CurrencyExchangeRuleId {
    DIAMOND_EXCHANGE_TO_LOTTERY_COIN(1000);
    
    private final int value;

    CurrencyExchangeRuleId(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
