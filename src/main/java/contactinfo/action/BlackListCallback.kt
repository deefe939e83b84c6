/*
 * Handles the result of a buddy request made from the contact page: either outcome hides the
 * progress view, and only success goes on to call the relation helper for presenter.uid and
 * dismiss the presenter's dialogs.
 */
package contactinfo.action

import com.yy.huanju.contactinfo.display.activity.ContactInfoActivityPresenter
import com.yy.huanju.relationchain.util.BlackListOptHelper
import com.yy.sdk.module.friend.BuddyListHelper
import app.proto.friend.AddBuddyOpReq

internal class BlackListCallback(val presenter: ContactInfoActivityPresenter) : BuddyListHelper.BuddyListCallback<AddBuddyOpReq>() {

    override fun onError(i: Int) {
        // A null view skips the hide.
        presenter.mView?.hideProgress()
    }

    override fun onSuccess(addBuddyOpReq: AddBuddyOpReq?) {
        presenter.mView?.hideProgress()
        BlackListOptHelper.removeRelationAfterBlack(presenter.uid)
        ContactInfoActivityPresenter.dismissDialogsIfAlive(presenter)
    }
}
