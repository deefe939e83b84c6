/*
 * Receives a cached big-customer record and, when it carries a medal image, pushes a single
 * BIG_CLIENT icon into the presenter's icon list. Null records and records with a null or empty
 * medal image return without touching the presenter.
 */
package app.contactinfo.header;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contactinfo.display.header.ContactInfoHeaderPresenter;
import com.yy.huanju.contactinfo.display.header.adapter.IconType;

import app.avatarbox.loader.AvatarCache;
import app.contact.iconinfo.IconData;
import app.buddy.remark.BigCustomerInfo;

public final class BigClientIconListener implements AvatarCache.ItemCallback<BigCustomerInfo> {
    public final ContactInfoHeaderPresenter presenter;

    public BigClientIconListener(ContactInfoHeaderPresenter contactInfoHeaderPresenter) {
        this.presenter = contactInfoHeaderPresenter;
    }

    @Override
    public final void onResult(BigCustomerInfo result) {
        ContactInfoHeaderPresenter contactInfoHeaderPresenter = this.presenter;
        BigCustomerInfo bigCustomerInfo = result;
        Intrinsics.checkNotNullParameter(contactInfoHeaderPresenter, "this$0");
        if (bigCustomerInfo == null) {
            return;
        }
        // isEmpty stays true unless medalImage is non-null with at least one character, so both
        // null and "" end the method at the next check.
        boolean isEmpty = true;
        String medalImage = bigCustomerInfo.medalImage;
        if (medalImage != null && medalImage.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            return;
        }
        // The new icon entry holds the whole record in its last slot, and its three middle slots
        // are null.
        contactInfoHeaderPresenter.updateIconList(CollectionsKt.mutableListOf(new IconData[]{new IconData(IconType.BIG_CLIENT, null, null, null, bigCustomerInfo)}));
    }
}
