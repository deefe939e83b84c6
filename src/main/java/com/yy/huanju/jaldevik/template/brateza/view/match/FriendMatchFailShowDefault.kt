/*
 * Callback that, when invoked, opens a RoomPkFriendsDialog over the current top activity and then
 * dismisses the dialog it was built with.
 */
package com.yy.huanju.jaldevik.template.brateza.view.match

import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.jaldevik.template.brateza.view.entry.RoomPkFriendsDialog
import com.yy.huanju.widget.dialog.CommonDialogV3
import app.core.AppState as AppUtils

class FriendMatchFailShowDefault(
    private val commonDialog: CommonDialogV3,
) : () -> Unit {
    override fun invoke() {
        // A missing top activity, or one that is not a BaseActivity, skips the new dialog.
        val activity = AppUtils.getTopActivity() as? BaseActivity<*>
        if (activity != null) {
            RoomPkFriendsDialog().show(activity.supportFragmentManager)
        }
        // This runs whether or not the friends dialog was shown.
        commonDialog.dismissAllowingStateLoss()
    }
}
