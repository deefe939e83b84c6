/*
 * Reports a login outcome to the view: a failure calls onLoginFail and a completion calls
 * onLoginSuccess. The error code and message are not passed on, and no progress dialog is touched.
 */
package login.zalmefen.presenter;

import android.os.IBinder;
import android.os.RemoteException;

import app.notification2.LoginCallback;

/**
 * Passes the login outcome straight to the view, if one is still attached.
 */
public class PresenterLoginCallback implements LoginCallback {
    public final VerifyInfoPresenter presenter;

    public PresenterLoginCallback(VerifyInfoPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onResult(int errCode, String msg) throws RemoteException {
        // presenter must be non-null, since it is read without a check; a null mView skips the
        // update.
        if (presenter.mView != null) {
            presenter.mView.onLoginFail();
        }
    }

    @Override
    public void onCompleted() throws RemoteException {
        if (presenter.mView != null) {
            presenter.mView.onLoginSuccess();
        }
    }
}
