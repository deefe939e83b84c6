/*
 * Declares the operations behind the car activity screen: querying car and purchase state, buying,
 * showing dialogs and previews, and paging activity results. Asynchronous answers come back
 * through Integer callbacks or a coroutine continuation, and a listener is tied to a Lifecycle.
 */
package app.car.listener;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.car.listener.model.CarActivityResult;

@kotlin.Metadata
public interface CarActivityPresenter {
    void queryCarState(int carId, Function1<? super Integer, Unit> callback);

    void showPurchaseDialog(Activity activity, int carId);

    void sendBuyRequest(int carId, int period, int buyCount, int type, Function1<? super Integer, Unit> callback);

    void release();

    void startCarPreview(Activity activity);

    void checkPurchase(int carId);

    /**
     * This is the compiled form of a suspending call: the Continuation receives the
     * CarActivityResult, and the Object returned is either that result or the coroutine suspension
     * marker.
     */
    Object getCarActivityResult(int page, int pageSize, kotlin.coroutines.Continuation<? super CarActivityResult> continuation);

    void bindLifecycle(Lifecycle lifecycle, CarBaseListener listener);

    String getCarName();

    void queryPurchaseState(int carId, Function1<? super Integer, Unit> callback);

    /** Loads and shows the car of the given user. */
    void showCar(int uid);

    void dismissDialog();
}
