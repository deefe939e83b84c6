/*
 * Handles the cookie-login outcome for the QR verify presenter. Both paths hide progress and clear
 * isLoginStarted. A failure either goes to handleInvalidResCode or refreshes the QR code and
 * notifies the view.
 */
package login.zalmefen.presenter;

import android.os.IBinder;
import android.os.RemoteException;

import com.yy.huanju.login.zalmefen.presenter.QRCodeVerifyPresenter;

import app.logging.Logger;
import app.notification2.LoginCallback;

public class QRCodeLoginCallback implements LoginCallback {
    public final QRCodeVerifyPresenter presenter;

    public QRCodeLoginCallback(QRCodeVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(int reason, String msg) throws RemoteException {
        Logger.w("login-QRCodeVerifyPresenter", "onOpFailed: loginWithCookie reason=" + reason + ", data=" + msg);
        presenter.hideProgress();
        // The flag is cleared before the failure handling, so a refresh below starts with no login
        // marked as in progress.
        presenter.isLoginStarted = false;
        // For 435 to 437, handleInvalidResCode has already shown the toast and reopened login, so
        // no refresh or onLoginFail follows.
        if (!presenter.handleInvalidResCode(reason)) {
            presenter.refreshQRCode();
            if (presenter.mView != null) {
                presenter.mView.onLoginFail();
            }
        }
    }

    @Override
    public void onCompleted() throws RemoteException {
        presenter.hideProgress();
        if (presenter.mView != null) {
            presenter.mView.onLoginSuccess();
        }
        // On success, the view is notified before the flag is cleared, in the reverse order of the
        // failure path.
        presenter.isLoginStarted = false;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
