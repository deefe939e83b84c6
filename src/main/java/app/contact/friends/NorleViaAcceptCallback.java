/*
 * Result handler for accepting a friend request through ProtoHelper.replyAddBuddy. A failure hides
 * progress and shows a toast chosen by code. Completion shows a success toast and swaps the row's
 * accept button for an accepted label.
 */
package app.contact.friends;

import android.os.RemoteException;
import android.widget.TextView;

import com.yy.huanju.util.HelloToast;
import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.notification2.LoginCallback;

public class NorleViaAcceptCallback extends LoginCallback.ClientCallbackStub {
    public final FriendRequestAdapter.ViewHolder holder;

    public NorleViaAcceptCallback(FriendRequestAdapter.ViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onResult(int code, String reason) throws RemoteException {
        this.holder.hideProgress();
        // Code 2 and the server's account-logout code get fixed messages. Any other code is shown
        // in a formatted message with the number.
        if (code == 2) {
            HelloToast.showTextToastAt(AppUtils2.getString2(R.string.a3o), 0);
            return;
        }

        if (code == ENUM_ADD_BUDDY_SERVER_OP.ACK_ACCOUNT_LOGOUT.byteValue()) {
            HelloToast.showTextToastAt(AppUtils2.getString2(R.string.b0), 0);
            return;
        }

        HelloToast.showTextToastAt(AppUtils2.getFormattedString(R.string.a3f, code), 0);
    }

    @Override
    public void onCompleted() throws RemoteException {
        HelloToast.showResToastShort(R.string.a7l);
        TextView addedView = this.holder.addedView;
        if (addedView != null) {
            addedView.setText(R.string.a7q);
        }

        // 4 is View.INVISIBLE, matching what getView shows for handled rows of types 0 and 7, so
        // the button keeps its space. 0 makes the label visible.
        AppUtils2.setVisibilitySafe(this.holder.acceptView, 4);
        AppUtils2.setVisibilitySafe(this.holder.addedView, 0);
        this.holder.hideProgress();
    }
}
