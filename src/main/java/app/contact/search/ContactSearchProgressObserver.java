/*
 * An observer that shows or hides the held activity's progress display based on a pair it
 * receives.
 */
package app.contact.search;

import androidx.lifecycle.Observer;

import com.draravik.contact.search.view.ContactSearchMoreActivity;

import kotlin.Pair;

public final class ContactSearchProgressObserver implements Observer {
    public final ContactSearchMoreActivity activity;

    public ContactSearchProgressObserver(ContactSearchMoreActivity contactSearchMoreActivity) {
        this.activity = contactSearchMoreActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value must be a Pair with a Boolean first item; any other type throws
        // ClassCastException.
        Pair pair = (Pair) obj;
        if ((Boolean) pair.getFirst()) {
            // For example, Pair(true, 40) calls showProgress(40), while Pair(false, x) hides
            // progress without reading x.
            activity.showProgress(((Integer) pair.getSecond()).intValue());
        } else {
            activity.hideProgress();
        }
    }
}
