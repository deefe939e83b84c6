/*
 * Reports the outcome of removing the presenter's contact from the blacklist, a request the
 * contact menu starts. onResult shows toast bys whatever code and message arrive. onCompleted
 * posts a REMOVE_FROM_BLACK FriendOpEvent for the uid on the default EventBus, so any subscriber
 * to that event type receives it, and then shows toast bw6.
 */
package app.core.client.contactinfo.display.action;

import android.os.RemoteException;
import app.notification2.LoginCallback;
import com.yy.huanju.contact.event.FriendOpEvent;
import com.yy.huanju.contactinfo.display.activity.ContactInfoActivityPresenter;
import com.yy.huanju.util.HelloToast;
import dora.voice.changer.R;

public final class RemoveBlackCallback extends LoginCallback.ClientCallbackStub {
    public final ContactInfoActivityPresenter presenter;

    public RemoveBlackCallback(ContactInfoActivityPresenter contactInfoActivityPresenter) {
        this.presenter = contactInfoActivityPresenter;
    }

    @Override
    public void onResult(int code, String message) throws RemoteException {
        HelloToast.showResToastDelayedDefault(R.string.bys, 0, 0L, 4);
    }

    @Override
    public void onCompleted() throws RemoteException {
        int i = this.presenter.uid;
        FriendOpEvent friendOpEvent = new FriendOpEvent();
        friendOpEvent.op = FriendOpEvent.OP_FRIEND.REMOVE_FROM_BLACK;
        friendOpEvent.uid = i;
        org.greenrobot.eventbus.EventBus.getDefault().post(friendOpEvent);
        HelloToast.showResToastDelayedDefault(R.string.bw6, 0, 0L, 4);
    }
}
