/*
 * Click handler for a personal info view that passes the shown contact's uid to the view's user
 * click listener.
 */
package anonymous.endofchat;

import android.view.View;

import com.yy.huanju.torveVia.endofchat.view.PersonalInfoView;
import com.yy.huanju.contacts.SimpleContactStruct;

public final class PersonalInfoClickListener implements View.OnClickListener {
    public final PersonalInfoView infoView;

    public PersonalInfoClickListener(PersonalInfoView personalInfoView) {
        this.infoView = personalInfoView;
    }

    @Override
    public final void onClick(View view) {
        PersonalInfoView infoView = this.infoView;
        SimpleContactStruct contactStruct = infoView.contactStruct;
        // Nothing happens if no contact is set or no listener is attached. Both are read at click
        // time, so later changes to the view take effect.
        if (contactStruct != null) {
            int uid = contactStruct.uid;
            PersonalInfoView.OnUserClickListener listener = infoView.listener;
            if (listener != null) {
                listener.onUserClick(uid);
            }
        }
    }
}
