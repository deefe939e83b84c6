/*
 * Callback that opens a RoomPkFriendsDialog on the top activity with true as the extra show
 * argument, and then dismisses the dialog it holds.
 */
package com.yy.huanju.jaldevik.template.brateza.view.match

import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.jaldevik.template.brateza.view.entry.RoomPkFriendsDialog
import com.yy.huanju.widget.dialog.CommonDialogV3
import app.core.AppState as AppUtils

class FriendMatchTimeoutShowTrue(
    private val commonDialog: CommonDialogV3,
) : () -> Unit {
    override fun invoke() {
        // If the top activity is absent or not a BaseActivity, only the dismissal happens.
        val activity = AppUtils.getTopActivity() as? BaseActivity<*>
        if (activity != null) {
            RoomPkFriendsDialog().show(activity.supportFragmentManager, true)
        }
        commonDialog.dismissAllowingStateLoss()
    }
}
