/*
 * Ends the refresh and load-more states of the privacy layout's first refresh container whenever a
 * Boolean arrives, ignoring its value, then shows the view model's pending toast at most once.
 */
package com.yy.huanju.component.roomManage.lock.v2

import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import q.y.a.roomlock.whitelist.PrivacyRoomLockView

class PrivacyLockRefreshHandler(private val owner: PrivacyRoomLockView) : Function1<Boolean, Unit> {
    override fun invoke(bool: Boolean) {
        // Both calls run on every invocation, so neither the pull-down nor the load-more indicator
        // is left spinning.
        owner.privacyLayout.refreshOne.finishRefresh()
        owner.privacyLayout.refreshOne.finishLoadMore()
        val roomLockDialogViewModel = owner.fragment.viewModel
        // Show the pending toast once, then clear the flag
        if (roomLockDialogViewModel != null && roomLockDialogViewModel.needShowToast) {
            val roomLockDialogViewModel2 = owner.fragment.viewModel
            if (roomLockDialogViewModel2 != null) {
                roomLockDialogViewModel2.needShowToast = false
            }
            HelloToast.showResToastDelayedDefault(R.string.b0m, 0, 0L, 6)
        }
    }
}
