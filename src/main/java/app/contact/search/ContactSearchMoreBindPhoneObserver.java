/*
 * An observer that asks the bind-phone manager's shared instance to show its dialog over the held
 * activity each time it is notified.
 */
package app.contact.search;

import androidx.lifecycle.Observer;

import com.draravik.contact.search.view.ContactSearchMoreActivity;
import com.yy.huanju.bindphone.BindPhoneInAppManager;

public final class ContactSearchMoreBindPhoneObserver implements Observer {
    public final ContactSearchMoreActivity activity;

    public ContactSearchMoreBindPhoneObserver(ContactSearchMoreActivity contactSearchMoreActivity) {
        this.activity = contactSearchMoreActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value is not read, so every emission opens the dialog again.
        BindPhoneInAppManager.Holder.INSTANCE.showBindPhoneDialog(activity, null);
    }
}
