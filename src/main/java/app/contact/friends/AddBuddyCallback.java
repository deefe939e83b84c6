/*
 * Updates a friend-request row after the add-buddy request sent from its reply button. On failure
 * it hides progress and picks a toast by result code. On completion it marks the row as handled by
 * hiding the action button and showing the status label.
 */
package app.contact.friends;

import android.os.IBinder;
import android.os.RemoteException;
import android.widget.TextView;

import com.yy.huanju.util.HelloToast;
import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.notification2.LoginCallback;

public class AddBuddyCallback implements LoginCallback {
    public final FriendRequestAdapter.ViewHolder holder;

    public AddBuddyCallback(FriendRequestAdapter.ViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onResult(int code, String reason) throws RemoteException {
        this.holder.hideProgress();
        // Codes are checked in order: 13, then the server's black-list, account-logout and
        // exceed-limit acknowledgements. Any other code is shown inside a generic message
        // formatted with the number.
        if (code == 13) {
            HelloToast.showTextToastAt(this.holder.getContext().getString(R.string.a3o), 1);
            return;
        }

        if (code == ENUM_ADD_BUDDY_SERVER_OP.ACK_BLACK.byteValue()) {
            HelloToast.showResToastShort(R.string.a7m);
            return;
        }

        if (code == ENUM_ADD_BUDDY_SERVER_OP.ACK_ACCOUNT_LOGOUT.byteValue()) {
            HelloToast.showResToastShort(R.string.a7k);
            return;
        }

        if (code == ENUM_ADD_BUDDY_SERVER_OP.ACK_EXCEED_LIMIT.byteValue()) {
            HelloToast.showResToastShort(R.string.a7p);
            return;
        }

        HelloToast.showTextToastAt(this.holder.getContext().getString(R.string.a3f, new Object[]{Integer.valueOf(code)}), 1);
    }

    @Override
    public void onCompleted() throws RemoteException {
        TextView addedView = this.holder.addedView;
        if (addedView != null) {
            addedView.setText(R.string.bvt);
        }

        // 8 and 0 are View.GONE and View.VISIBLE, so the button is dropped from the layout and the
        // status label takes its place, as getView does for handled rows of the reply group.
        AppUtils2.setVisibilitySafe(this.holder.acceptView, 8);
        AppUtils2.setVisibilitySafe(this.holder.addedView, 0);
        this.holder.hideProgress();
    }
}
