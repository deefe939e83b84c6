/*
 * Forwards avatar-box list changes to the header view. When the list source reports new lists, the
 * first list goes to the presenter's current view, if one is attached.
 */
package app.contactinfo.header;

import com.yy.huanju.contactinfo.display.header.ContactInfoHeaderPresenter;

import java.util.List;

import app.download2.ListListener;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarBoxListener implements ListListener {
    public final ContactInfoHeaderPresenter presenter;

    public AvatarBoxListener(ContactInfoHeaderPresenter contactInfoHeaderPresenter) {
        this.presenter = contactInfoHeaderPresenter;
    }

    @Override
    public final void onListsChanged(List list, List list2) {
        // Only the first argument is passed on; list2 is not read. If presenter is null, the check
        // throws, and nothing happens while the presenter's mView is null.
        ContactInfoHeaderPresenter contactInfoHeaderPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(contactInfoHeaderPresenter, "this$0");
        ContactInfoHeaderView contactInfoHeaderView = contactInfoHeaderPresenter.mView;
        if (contactInfoHeaderView != null) {
            contactInfoHeaderView.updateAvatarBoxInfo(list);
        }
    }
}
