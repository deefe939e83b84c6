/*
 * Callback that opens a RoomPkFriendsDialog over the top activity when it is a BaseActivity, and
 * then dismisses the dialog it was built with.
 */
package com.yy.huanju.jaldevik.template.brateza.view.match

import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.jaldevik.template.brateza.view.entry.RoomPkFriendsDialog
import com.yy.huanju.widget.dialog.CommonDialogV3
import app.core.AppState as AppUtils

class FriendMatchTimeoutShowDefault(
    private val commonDialog: CommonDialogV3,
) : () -> Unit {
    override fun invoke() {
        val activity = AppUtils.getTopActivity() as? BaseActivity<*>
        if (activity != null) {
            RoomPkFriendsDialog().show(activity.supportFragmentManager)
        }
        // The held dialog is dismissed even when the friends dialog did not open.
        commonDialog.dismissAllowingStateLoss()
    }
}
