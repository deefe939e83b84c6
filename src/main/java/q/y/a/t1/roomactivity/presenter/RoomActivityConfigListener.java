/*
 * Takes the result of a room activity config request and reports it to the presenter's view. A
 * string result is logged, parsed with RoomActivityPresenter.parseConfig and passed to
 * onConfigReceived. An int result is logged as a failure reason and passed on unchanged to
 * onConfigFetchFailed. Both paths read presenter.mView at the moment of the call and skip the view
 * call when it is null, so a result that arrives with no view attached is only logged.
 */
package q.y.a.t1.roomactivity.presenter;

import android.os.IBinder;
import android.os.RemoteException;

import q.y.a.t1.roomactivity.view.RoomActivityConfigView;
import app.presenter.PresenterView;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import org.json.JSONException;

import app.notification2.AppConfigCallback;

import app.util.CommonUtils;

public class RoomActivityConfigListener implements AppConfigCallback {
    public final RoomActivityPresenter presenter;

    public RoomActivityConfigListener(RoomActivityPresenter roomActivityPresenter) {
        this.presenter = roomActivityPresenter;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return null;
    }

    @Override // app.notification2.AppConfigCallback
    public void onIntResult(int reason) throws RemoteException {
        CommonUtils.logConcat("onGetFailed: reason = ", reason, "RoomActivityPresenter");
        PresenterView presenterView = this.presenter.mView;
        if (presenterView != null) {
            ((RoomActivityConfigView) presenterView).onConfigFetchFailed(reason);
        }
    }

    @Override // app.notification2.AppConfigCallback
    public void onStringResult(String data) throws RemoteException {
        CommonUtils.logConcat("onGetSuccess: data = ", data, "RoomActivityPresenter");
        try {
            RoomActivityPresenter roomActivityPresenter = this.presenter;
            PresenterView presenterView = roomActivityPresenter.mView;
            if (presenterView != null) {
                ((RoomActivityConfigView) presenterView).onConfigReceived(RoomActivityPresenter.parseConfig(roomActivityPresenter, data));
            }
        } catch (JSONException | JsonStrNullException | NullPointerException e) {
            // JSON errors, a null-string error and a NullPointerException raised while parsing all
            // reach the view as the same failure code -1.
            e.printStackTrace();
            PresenterView failedView = this.presenter.mView;
            if (failedView != null) {
                ((RoomActivityConfigView) failedView).onConfigFetchFailed(-1);
            }
        }
    }
}
