/*
 * A click listener that closes the held contact search activity on any click.
 */
package app.contact.search;

import android.view.View;

import com.draravik.contact.search.view.ContactSearchActivity;

public final class ContactSearchBackClickListener implements View.OnClickListener {
    public final ContactSearchActivity activity;

    public ContactSearchBackClickListener(ContactSearchActivity contactSearchActivity) {
        this.activity = contactSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is never read, so every view wired to this listener ends the screen.
        activity.finish();
    }
}
