/*
 * An observer that starts a verification flow from the held activity each time it is notified.
 */
package app.contact.search;

import androidx.lifecycle.Observer;

import com.draravik.contact.search.view.ContactSearchMoreActivity;

import app.soldezo.HMVerifyLauncher;

public final class ContactSearchMoreObserver implements Observer {
    public final ContactSearchMoreActivity activity;

    public ContactSearchMoreObserver(ContactSearchMoreActivity contactSearchMoreActivity) {
        this.activity = contactSearchMoreActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value is ignored, so repeated emissions start the flow repeatedly.
        HMVerifyLauncher.startVerify(8, 12, activity, "", null);
    }
}
