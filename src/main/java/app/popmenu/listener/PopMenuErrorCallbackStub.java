/*
 * Gift-push callback that does nothing in onFailure and turns two named result codes into toasts.
 * Codes 510 and 420 each show their own string with display argument 1. Any other code shows
 * nothing.
 */
package app.popmenu.listener;

import android.os.RemoteException;

import app.gift.ui.GiftPushCallbackStub;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

public class PopMenuErrorCallbackStub extends GiftPushCallbackStub {
    public PopMenuErrorCallbackStub(Object request) {
    }

    @Override  // app.gift.ui.GiftPushCallbackStub
    public void onFailure(int code) throws RemoteException {
    }

    @Override
    public void onNamedResult(int code, String reason) {
        if(code == 510) {
            HelloToast.showResToastAt(R.string.bwa, 1);
            return;
        }
        if(code == 420) {
            HelloToast.showResToastAt(R.string.id, 1);
        }
    }
}
