/*
 * Client callback for accepting a user in the anonymous room. onResult logs the failure and shows
 * a toast chosen by the error code. onCompleted does nothing.
 */
package anonymous.room.accept;

import android.os.RemoteException;

import kotlin.Metadata;

import com.yy.huanju.util.HelloToast;
import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP;

import dora.voice.changer.R;

import app.notification2.LoginCallback;

import app.apm.util.AppUtils2;
import app.logging.Logger;

@Metadata
public final class AnonymousRoomAcceptCallback extends LoginCallback.ClientCallbackStub {
    @Override
    public void onResult(int error, String errInfo) throws RemoteException {
        Logger.log("AnonymousRoomScreenViewModel", "accept user failed, error = " + error + ", errInfo = " + errInfo);
        // Error 2 and the ACK_ACCOUNT_LOGOUT code each get a fixed message. Any other code is
        // formatted into the generic string, so error 7 fills R.string.a3f with 7.
        if (error == 2) {
            HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.a3o), 0, 0L, 4);
        } else if (error == ENUM_ADD_BUDDY_SERVER_OP.ACK_ACCOUNT_LOGOUT.byteValue()) {
            HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.b0), 0, 0L, 4);
        } else {
            HelloToast.showTextToastDelayedDefault(AppUtils2.getFormattedString(R.string.a3f, error), 0, 0L, 4);
        }
    }

    @Override
    public void onCompleted() throws RemoteException {
    }
}
