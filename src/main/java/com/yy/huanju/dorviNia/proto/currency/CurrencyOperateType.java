/*
 * Holds one operation type that bundles a bus type, a sub bus type and a text parameter. Each is
 * fixed in the enum constructor and read back through its own getter.
 */
package com.yy.huanju.dorviNia.proto.currency;

import kotlin.Metadata;

@Metadata
public enum CurrencyOperateType {
    BUY_LOTTERY_COIN(1001, 105, "购买幸运豆");
    
    private final int busType;
    private final int subBusType;
    private final String param;

    CurrencyOperateType(int busType, int subBusType, String param) {
        this.busType = busType;
        this.subBusType = subBusType;
        this.param = param;
    }

    public final int getBusType() {
        return this.busType;
    }

    public final String getParam() {
        return this.param;
    }

    public final int getSubBusType() {
        return this.subBusType;
    }
}
