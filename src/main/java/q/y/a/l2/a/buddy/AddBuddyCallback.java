/*
 * Turns the server's reply to an add-buddy request into feedback for the user. Both callbacks
 * first hide the activity's progress indicator, then show a toast. onResult picks the toast and an
 * error code from the server op code, and onCompleted reports a network failure. The optional
 * BuddyCallback is told about most outcomes, but not all of them.
 */
package q.y.a.l2.a.buddy;

import android.os.IBinder;
import android.os.RemoteException;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP;

import dora.voice.changer.R;

import app.soldezo.HMVerifyLauncher;
import app.notification2.LoginCallback;

public class AddBuddyCallback implements LoginCallback {
    /**
     * Both callbacks dereference this activity, so it must be non-null. It also supplies the
     * string for one of the toasts.
     */
    public final BaseActivity activity;
    /**
     * May be null; every notification below checks it first.
     */
    public final BuddyCallback listener;

    public AddBuddyCallback(BaseActivity activity, BuddyCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onResult(int op, String reason) throws RemoteException {
        activity.hideProgress();

        // just match error code
        if (op == ENUM_ADD_BUDDY_SERVER_OP.ACK_NEED_HM_VERIFY.byteValue()) {
            HMVerifyLauncher.startVerify(8, 12, activity, "", null);
            if (listener != null) listener.onError(4);
        } else if (op == ENUM_ADD_BUDDY_SERVER_OP.ACK_OFFICIAL.byteValue()) {
            HelloToast.showResToastAt(R.string.a7t, 0);
            if (listener != null) listener.onError(7);
        } else if (op == 13) {
            HelloToast.showTextToastAt(activity.getString(R.string.a3o), 1);
            if (listener != null) listener.onError(6);
        } else if (op == ENUM_ADD_BUDDY_SERVER_OP.ACK_EXCEED_LIMIT.byteValue()) {
            HelloToast.showResToastShort(R.string.a7p);
        } else if (op == ENUM_ADD_BUDDY_SERVER_OP.ACK_BLACK.byteValue()) {
            HelloToast.showResToastShort(R.string.a7m);
        } else if (op == ENUM_ADD_BUDDY_SERVER_OP.ACK_ACCOUNT_LOGOUT.byteValue()) {
            HelloToast.showResToastShort(R.string.a7k);
        } else {
            HelloToast.showResToastAt(R.string.a7w, 0);
            if (listener != null) listener.onError(5);
        }
    }

    @Override
    public void onCompleted() throws RemoteException {
        activity.hideProgress();
        HelloToast.showResToastAt(R.string.a7x, 0);
        if (listener != null) listener.onNetworkFail();
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
