package app.car.listener;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import b0.Unit;
import b0.s.a.Function1;

import app.car.listener.model.CarActivityResult;

@b0.Metadata
public interface CarActivityPresenter {
    void queryCarState(int carId, Function1<? super Integer, Unit> callback);

    void showPurchaseDialog(Activity activity, int carId);

    void sendBuyRequest(int carId, int period, int buyCount, int type, Function1<? super Integer, Unit> callback);

    void release();

    void startCarPreview(Activity activity);

    void checkPurchase(int carId);

    /**
     * Suspending call that returns a CarActivityResult through the continuation.
     */
    Object getCarActivityResult(int page, int pageSize, b0.p.Continuation<? super CarActivityResult> continuation);

    void bindLifecycle(Lifecycle lifecycle, CarBaseListener listener);

    String getCarName();

    void queryPurchaseState(int carId, Function1<? super Integer, Unit> callback);
}
