/*
 * Presenter for the ban screen. Construction starts contact-info observation and, when a
 * PincodeView presenter can be found and reports a phone, passes that phone to the view as the ban
 * tip. Each onPrepare recomputes two flags for uid and hands them to the view.
 */
package contactinfo.ban;

import app.callbacks.RennoRexUtils;
import app.contact.loader.ContactPool;
import app.profile.contract.ContactBasePresenter;
import app.profile.contract.PincodeView;
import kotlin.Metadata;

@Metadata
public final class ContactInfoBanPresenter extends ContactBasePresenter<ContactInfoBanView> {
    @Override
    public void initData() {
    }

    public ContactInfoBanPresenter(ContactInfoBanView contactInfoBanView) {
        super(contactInfoBanView);
        observeContactInfo();
        PincodeView pincodeView = getPresenter(PincodeView.class);
        if (pincodeView != null) {
            String phone = pincodeView.getPhone();
            if (phone != null) {
                ContactInfoBanView view = this.mView;
                if (view != null) {
                    view.showBanTips(phone);
                }
            }
        }
    }

    @Override
    public void onPrepare() {
        updateBanStatus();
    }

    /**
     * Both flags are read fresh for the current uid on every call. A null mView, as after detach,
     * skips the refresh.
     */
    public final void updateBanStatus() {
        boolean checkRemoteState = RennoRexUtils.checkRemoteState(this.uid);
        boolean hasContactInfo = ContactPool.getInstance().hasContactInfo(this.uid);
        ContactInfoBanView contactInfoBanView = this.mView;
        if (contactInfoBanView != null) {
            contactInfoBanView.refreshUI(checkRemoteState, hasContactInfo);
        }
    }
}
