/*
 * Honor-page presenter that reuses ContactInfoHonorPresenter and, on prepare, only loads the gift
 * list.
 */
package app.prinolia.presenter;

import com.yy.huanju.contactinfo.display.honor.ContactInfoHonorPresenter;

import app.contact.honor.ContactInfoHonorView;

public final class PrinoLiaHonorPresenter extends ContactInfoHonorPresenter {
    public PrinoLiaHonorPresenter(ContactInfoHonorView contactInfoHonorView) {
        super(contactInfoHonorView);
    }

    @Override // com.yy.huanju.contactinfo.display.honor.ContactInfoHonorPresenter
    public void onPrepare() {
        // Replaces the parent's onPrepare without calling super, so only initGiftList runs.
        initGiftList();
    }
}
