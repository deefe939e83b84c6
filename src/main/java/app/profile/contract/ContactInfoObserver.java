/*
 * LiveData Observer that passes each non-null ContactInfoStruct to its presenter's bindContactInfo
 * and drops nulls. ContactCommonPresenter registers it on the album service's contact data for the
 * user's own profile.
 */
package app.profile.contract;

import androidx.lifecycle.Observer;

import com.yy.huanju.contacts.ContactInfoStruct;

public final class ContactInfoObserver implements Observer {
    public final /* synthetic */ ContactCommonPresenter presenter;

    public ContactInfoObserver(ContactCommonPresenter contactCommonPresenter) {
        this.presenter = contactCommonPresenter;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ContactCommonPresenter contactCommonPresenter = this.presenter;
        ContactInfoStruct contactInfoStruct = (ContactInfoStruct) obj;
        if (contactInfoStruct != null) {
            contactCommonPresenter.bindContactInfo(contactInfoStruct);
        }
    }
}
