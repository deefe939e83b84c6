/*
 * Wraps one delivery of a contact array to a remote listener as a Runnable, so a caller can hand
 * it to a handler or executor to run later; a RemoteException from the call is only printed.
 */
package app.callbacks;

import android.os.RemoteException;

import app.userinfo.aidl.GetUserExtraInfoListener;

import com.yy.huanju.contacts.ContactInfoStruct;

public class ContactsPush implements Runnable {

    public final GetUserExtraInfoListener listener;
    public final ContactInfoStruct[] contacts;

    public ContactsPush(GetUserExtraInfoListener listener, ContactInfoStruct[] contacts) {
        this.listener = listener;
        this.contacts = contacts;
    }

    @Override
    public void run() {
        try {
            listener.onContactInfosReceived(contacts);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

}
