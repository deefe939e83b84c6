/*
 * A no-argument callback that clears the held contact search activity's search history each time
 * it is invoked.
 */
package app.contact.search;

import kotlin.jvm.functions.Function0;

import com.draravik.contact.search.view.ContactSearchActivity;

public final class ContactSearchAction implements Function0 {
    public final ContactSearchActivity activity;

    public ContactSearchAction(ContactSearchActivity contactSearchActivity) {
        this.activity = contactSearchActivity;
    }

    @Override
    public final Object invoke() {
        activity.clearSearchHistory();
        // Function0 must return an Object, so null serves as the empty result.
        return null;
    }
}
