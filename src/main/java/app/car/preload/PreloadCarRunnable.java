/*
 * Preloads one purchased car's animation on behalf of a CarManager. It runs a CarPreloadAnimation
 * through AppUtils.runSafely, so a thrown error goes to the error handler instead of escaping run.
 */
package app.car.preload;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.syvinex.car.model.CarManager;
import com.yy.huanju.syvinex.car.model.CarPreloadAnimation;
import com.yy.sdk.module.gift.CBPurchasedCarInfoV3;

import app.AppUtils;
import app.logging.Logger;
import kotlin.Unit;

public final class PreloadCarRunnable implements Runnable {
    public final CBPurchasedCarInfoV3 carInfo;
    public final CarManager carManager;

    @Override
    public final void run() {
        CBPurchasedCarInfoV3 carInfo = this.carInfo;
        CarManager carManager = this.carManager;
        // Both fields must be non-null; a null fails fast, naming the parameter.
        Intrinsics.checkNotNullParameter(carInfo, "$it");
        Intrinsics.checkNotNullParameter(carManager, "this$0");
        // A failed preload is only logged (the first-commit handler, CarManager$preloadOnlineCarAnimation$1$1$2, is not in the tree).
        AppUtils.runSafely(new CarPreloadAnimation(carInfo, carManager), error -> {
            // Logs the message and the throwable itself under the CarManager tag; returning
            // Unit.INSTANCE satisfies the Kotlin function type.
            Logger.error("CarManager", "preloadOnlineCarAnimation: " + error.getMessage(), error);
            return Unit.INSTANCE;
        });
    }

    public PreloadCarRunnable(CBPurchasedCarInfoV3 carInfo, CarManager carManager) {
        this.carInfo = carInfo;
        this.carManager = carManager;
    }
}
