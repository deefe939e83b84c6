package app.car.preload;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.syvinex.car.model.CarManager;
import com.yy.huanju.syvinex.car.model.CarManager$preloadOnlineCarAnimation$1$1$1;
import com.yy.huanju.syvinex.car.model.CarManager$preloadOnlineCarAnimation$1$1$2;
import com.yy.sdk.module.gift.CBPurchasedCarInfoV3;

import app.AppUtils;

/**
 * Runs a car animation preload for one car, routing errors to the failure handler.
 */
public final class PreloadCarRunnable implements Runnable {
    public final CBPurchasedCarInfoV3 carInfo;
    public final CarManager carManager;

    @Override
    public final void run() {
        CBPurchasedCarInfoV3 carInfo = this.carInfo;
        CarManager carManager = this.carManager;
        // Both captured values must be non-null before the preload starts.
        Intrinsics.checkNotNullParameter(carInfo, "$it");
        Intrinsics.checkNotNullParameter(carManager, "this$0");
        AppUtils.runSafely(new CarManager$preloadOnlineCarAnimation$1$1$1(carInfo, carManager), CarManager$preloadOnlineCarAnimation$1$1$2.INSTANCE);
    }

    public PreloadCarRunnable(CBPurchasedCarInfoV3 carInfo, CarManager carManager) {
        this.carInfo = carInfo;
        this.carManager = carManager;
    }
}
