/*
 * Result callback for an add-friend request. Both outcomes reset the view model's match status to
 * (false, 0). A failure then either shows the waiting indicator, when the code is
 * ACK_NEED_HM_VERIFY, or passes the code to AppUtils.handleErrorCode.
 */
package anonymous.matching;

import android.os.IBinder;
import android.os.RemoteException;

import kotlin.Metadata;

import com.yy.huanju.torveVia.matching.AnonymousMatchViewModel;
import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP;

import kotlin.Pair;

import app.AppUtils;
import app.logging.Logger;
import app.notification2.LoginCallback;

@Metadata
public final class AnonymousMatchAddFriendCallback implements LoginCallback {
    public final AnonymousMatchViewModel viewModel;

    public AnonymousMatchAddFriendCallback(AnonymousMatchViewModel anonymousMatchViewModel) {
        this.viewModel = anonymousMatchViewModel;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onResult(int resCode, String errorInfo) throws RemoteException {
        Logger.e("AnonymousMatchViewModel", "add friend failed, resCode = " + resCode + ", errorInfo = " + errorInfo);
        AnonymousMatchViewModel anonymousMatchViewModel = this.viewModel;
        // The reset is emitted before the code check, so every failure, including the verification
        // case, resets the status pair.
        anonymousMatchViewModel.emit(anonymousMatchViewModel.matchStatusData, new Pair<>(Boolean.FALSE, 0));
        // This branch returns early, so handleErrorCode is never called for the verification code.
        if (resCode == ENUM_ADD_BUDDY_SERVER_OP.ACK_NEED_HM_VERIFY.byteValue()) {
            AnonymousMatchViewModel anonymousMatchViewModel2 = this.viewModel;
            anonymousMatchViewModel2.emit(anonymousMatchViewModel2.isWaitingVisible, Boolean.TRUE);
            return;
        }
        AppUtils.handleErrorCode(resCode);
    }

    @Override
    public void onCompleted() throws RemoteException {
        AnonymousMatchViewModel anonymousMatchViewModel = this.viewModel;
        // Success only resets the status pair and emits nothing else.
        anonymousMatchViewModel.emit(anonymousMatchViewModel.matchStatusData, new Pair<>(Boolean.FALSE, 0));
    }
}
