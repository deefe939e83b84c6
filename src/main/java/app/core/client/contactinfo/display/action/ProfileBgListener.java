/*
 * Receives list-change notifications and passes the new profile background list to the
 * contact-info screen. The view is looked up on the presenter at each call, so a notification that
 * arrives after the screen is gone is dropped instead of reaching a stale view.
 */
package app.core.client.contactinfo.display.action;

import app.download2.ListListener;
import com.yy.huanju.contactinfo.display.activity.ContactInfoActivityPresenter;
import java.util.List;

public final class ProfileBgListener implements ListListener {
    public final ContactInfoActivityPresenter presenter;

    public ProfileBgListener(ContactInfoActivityPresenter contactInfoActivityPresenter) {
        this.presenter = contactInfoActivityPresenter;
    }

    @Override
    public final void onListsChanged(List list, List list2) {
        ContactInfoActivityPresenter contactInfoActivityPresenter = this.presenter;
        ContactInfoView contactInfoView = (ContactInfoView) contactInfoActivityPresenter.mView;
        // Only the second list is shown as the profile background.
        if (contactInfoView != null) {
            contactInfoView.updateProfileBgInfo(list2);
        }
    }
}
