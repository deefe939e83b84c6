/*
 * Presenter for the invalid-QR view. The static handleQRCodeError hides progress, clears
 * isRefreshing, shows a toast chosen by the error code and marks the QR code invalid in the view.
 */
package login.zalmefen.presenter;

import android.os.Handler;
import android.os.Looper;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.zalmefen.view.InvalidQrView;
import app.presenter.feedback.Feedback;
import app.presenter.feedback.UiLifeBinder;
import app.presenter.lifecycle.UiPresenter;

import app.core.AppState;

public class ZalmeFenErrorPresenter extends UiPresenter<InvalidQrView> {

    /**
     * Bound to the main looper, so work posted here runs on the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean isRefreshing;

    public ZalmeFenErrorPresenter(InvalidQrView mView, Feedback dialogHelper, UiLifeBinder uiLifeBinder) {
        super(mView, dialogHelper, uiLifeBinder);
    }

    /**
     * Hides the progress dialog when run; it does nothing without a Feedback.
     */
    public Runnable hideProgressTask = new Runnable() {
        @Override
        public void run() {
            if (dialogHelper != null) {
                dialogHelper.hideProgress();
            }
        }
    };

    public static void handleQRCodeError(ZalmeFenErrorPresenter presenter, int errorCode) {
        if (presenter.dialogHelper != null) {
            presenter.dialogHelper.hideProgress();
        }
        presenter.isRefreshing = false;

        int resId;
        // 408 maps to c5j and 409 to c5m; any other code, such as 500, falls back to c5n.
        switch (errorCode) {
            case 408:
                resId = R.string.c5j;
                break;
            case 409:
                resId = R.string.c5m;
                break;
            default:
                resId = R.string.c5n;
                break;
        }
        HelloToast.showTextToastAt(AppState.getContext().getString(resId), 0);
        // mView is used without a null check, so the view must still be attached when this is
        // called.
        presenter.mView.invalidZalmeFenQRCode();
    }

}
