/*
 * Purchasable car row: it adds a coin type id and a price count to the base fields and reports its
 * own layout id as the item type. MinePurchaseCarHolder reads the two extra values through
 * getVmTypeId for the coin icon and getVmCount for the price text.
 */
package com.yy.huanju.syvinex.car.view.itemview;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

@Metadata
public final class MinePurchaseCarItem extends BaseMineCarItem {
    public static final Companion Companion = new Companion(null);
    /**
     * Static layout id that every instance returns as its item type.
     */
    public static final int TAG = R.layout.ly;
    private final int vmCount;
    /**
     * MinePurchaseCarHolder treats 1 as one coin kind and every other value as the other.
     */
    private final int vmTypeId;

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public MinePurchaseCarItem(int carId, String imgUrl, String carName, boolean isCurcar, boolean usableOrNot, int countDown, int status, int carType, int vmTypeId, int vmCount) {
        super(carId, imgUrl, carName, isCurcar, usableOrNot, countDown, status, carType);
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        Intrinsics.checkNotNullParameter(carName, "carName");
        this.vmTypeId = vmTypeId;
        // Stored without a range check. The holder shows it through String.valueOf, so 0 or a
        // negative count appears as written.
        this.vmCount = vmCount;
    }

    public final int getVmCount() {
        return this.vmCount;
    }

    public final int getVmTypeId() {
        return this.vmTypeId;
    }

    @Override
    public int getItemType() {
        return TAG;
    }
}
