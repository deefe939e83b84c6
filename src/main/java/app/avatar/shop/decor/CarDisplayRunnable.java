/*
 * Defers a price refresh for one car row. When run, it asks the given
 * CarBoardOnLineAdapter.CarHolder to bind the price of the given car. The rebinding therefore
 * happens on whatever thread or queue later executes the runnable.
 */
package app.avatar.shop.decor;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.syvinex.car.view.CarBoardOnLineAdapter;
import com.yy.sdk.module.gift.CBPurchasedCarInfoV3;

public final class CarDisplayRunnable implements Runnable {
    public final CarBoardOnLineAdapter.CarHolder holder;
    public final CBPurchasedCarInfoV3 car;

    @Override
    public final void run() {
        CarBoardOnLineAdapter.CarHolder carHolder = this.holder;
        CBPurchasedCarInfoV3 cBPurchasedCarInfoV3 = this.car;
        int i = CarBoardOnLineAdapter.DEFAULT_VALUE;
        // Fails fast if either captured value is null, before any binding is attempted.
        Intrinsics.checkNotNullParameter(carHolder, "this$0");
        Intrinsics.checkNotNullParameter(cBPurchasedCarInfoV3, "$car");
        carHolder.bindPrice(cBPurchasedCarInfoV3);
    }

    public CarDisplayRunnable(CarBoardOnLineAdapter.CarHolder holder, CBPurchasedCarInfoV3 car) {
        this.holder = holder;
        this.car = car;
    }
}
