/*
 * Result handler for accepting a type 7 request through the buddy manager in AcceptClickListener.
 * It follows the same steps as NorleViaAcceptCallback but with its own toast texts.
 */
package app.contact.friends;

import android.os.RemoteException;
import android.widget.TextView;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.notification2.LoginCallback;

public class NorleViaReplyCallback extends LoginCallback.ClientCallbackStub {
    public final FriendRequestAdapter.ViewHolder holder;

    public NorleViaReplyCallback(FriendRequestAdapter.ViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onResult(int code, String reason) throws RemoteException {
        this.holder.hideProgress();
        // Code 2 gets a fixed message and code 512 another. Any other code is shown inside a
        // formatted message with the number.
        if (code == 2) {
            HelloToast.showTextToastAt(this.holder.getContext().getString(R.string.a3o), 1);
        } else if (code == 512) {
            HelloToast.showTextToastAt(AppUtils2.getString2(R.string.b0), 0);
            return;
        } else {
            HelloToast.showTextToastAt(this.holder.getContext().getString(R.string.a3f, new Object[]{Integer.valueOf(code)}), 1);
        }
    }

    @Override
    public void onCompleted() throws RemoteException {
        HelloToast.showResToastShort(R.string.gx);
        TextView addedView = this.holder.addedView;
        if (addedView != null) {
            addedView.setText(R.string.a7q);
        }

        // Same end state as NorleViaAcceptCallback: the accept button is INVISIBLE (4), the status
        // label is VISIBLE (0) with the accepted text, and progress is hidden.
        AppUtils2.setVisibilitySafe(this.holder.acceptView, 4);
        AppUtils2.setVisibilitySafe(this.holder.addedView, 0);
        this.holder.hideProgress();
    }
}
