/*
 * Callback that opens a RoomPkFriendsDialog on the top activity, passing true as an extra show
 * argument, and then dismisses the dialog it holds.
 */
package com.yy.huanju.jaldevik.template.brateza.view.match

import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.jaldevik.template.brateza.view.entry.RoomPkFriendsDialog
import com.yy.huanju.widget.dialog.CommonDialogV3
import app.core.AppState as AppUtils

class FriendMatchFailShowTrue(
    private val commonDialog: CommonDialogV3,
) : () -> Unit {
    override fun invoke() {
        val activity = AppUtils.getTopActivity() as? BaseActivity<*>
        if (activity != null) {
            // This true argument is the only difference from FriendMatchFailShowDefault.
            RoomPkFriendsDialog().show(activity.supportFragmentManager, true)
        }
        commonDialog.dismissAllowingStateLoss()
    }
}
