/*
 * Reports a login outcome to the ZalmeFenPresenter's view after hiding its progress dialog. The
 * reason and message are not passed on, so the view only learns success or failure.
 */
package login.zalmefen.presenter;

import android.os.IBinder;
import android.os.RemoteException;

import app.notification2.LoginCallback;

public class VerifyPresenterCallback implements LoginCallback {
    public final ZalmeFenPresenter presenter;

    public VerifyPresenterCallback(ZalmeFenPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onResult(int reason, String msg) throws RemoteException {
        // Progress is hidden even when the view has detached.
        presenter.hideProgress();
        if(presenter.mView != null){
            presenter.mView.onLoginFail();
        }
    }

    @Override
    public void onCompleted() throws RemoteException {
        presenter.hideProgress();
        if(presenter.mView != null){
            presenter.mView.onLoginSuccess();
        }
    }
}
