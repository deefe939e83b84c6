/*
 * Binder-side receiver that hands a one-shot result to a wrapped GetUserExtraInfoListener on the
 * main thread. The error delivery and the contact-info delivery both clear the listener
 * afterwards, so any later call finds it null.
 */
package app.userinfo.aidl;

import android.os.Handler;
import android.os.RemoteException;

import com.yy.huanju.contacts.ContactInfoStruct;

import app.callbacks.ContactsPush;
import app.callbacks.MainThreadDispatcher;

public class ContactInfoCallback extends GetUserExtraInfoListener.Stub {

    public GetUserExtraInfoListener listener;

    public ContactInfoCallback(GetUserExtraInfoListener getContactInfoListener) {
        listener = getContactInfoListener;
    }

    @Override
    public void onError(int i) throws RemoteException {
        MainThreadDispatcher.postSKResult(listener, i);
        listener = null;
    }

    @Override
    public void onContactInfosReceived(ContactInfoStruct[] contactInfoStructArr) throws RemoteException {
        GetUserExtraInfoListener getUserExtraInfoListener = listener;
        Handler handler = MainThreadDispatcher.mainHandler;
        if (getUserExtraInfoListener != null) {
            MainThreadDispatcher.mainHandler.post(new ContactsPush(getUserExtraInfoListener, contactInfoStructArr));
        }
        listener = null;
    }
}
