/*
 * Receives the outcome of a friend request sent from the contact list and posts it back into the
 * ContactSearchViewModel it was built with. Both callbacks post (false, 0) to addFriendResult,
 * ending the progress state the sender set when it sent the request. onResult also routes the
 * response code either to the needHmVerify flag or to AppUtils.handleAddBuddyError.
 */
package q.y.a.v1.i0.addfriend;

import android.os.IBinder;
import android.os.RemoteException;

import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP;

import app.logging.Logger;

import kotlin.Pair;

import app.AppUtils;
import app.notification2.LoginCallback;

public final class AddFriendCallback implements LoginCallback {

    public final ContactSearchViewModel viewModel;

    public AddFriendCallback(ContactSearchViewModel contactSearchViewModel) {
        this.viewModel = contactSearchViewModel;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onResult(int resCode, String errorInfo) throws RemoteException {
        StringBuilder sb = new StringBuilder();
        sb.append("add friend failed, resCode = ");
        sb.append(resCode);
        sb.append(", errorInfo = ");
        sb.append(errorInfo);
        Logger.e("ContactSearchViewModel", sb.toString());
        // Posted before the code is checked, so the progress state ends for every response code,
        // not only for the ones handled below.
        this.viewModel.addFriendResult.setValue(new Pair<>(Boolean.FALSE, 0));
        // byteValue() is widened to int for the comparison. Only this one code raises
        // needHmVerify, and any other code goes to the shared error handler.
        if (resCode == ENUM_ADD_BUDDY_SERVER_OP.ACK_NEED_HM_VERIFY.byteValue()) {
            this.viewModel.needHmVerify.setValue(Boolean.TRUE);
        } else {
            AppUtils.handleAddBuddyError(resCode);
        }
    }

    @Override
    public void onCompleted() throws RemoteException {
        this.viewModel.addFriendResult.setValue(new Pair<>(Boolean.FALSE, 0));
    }
}
