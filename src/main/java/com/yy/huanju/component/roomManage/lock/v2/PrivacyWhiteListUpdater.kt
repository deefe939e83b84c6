/*
 * Handles white-list updates only while the fragment reports the room as locked: it writes the
 * entry count into the title, wraps each entry as a PrivacyRoomLockWhiteListItem for the owner's
 * white-list adapter, stops the second refresh container and shows any pending toast once.
 */
package com.yy.huanju.component.roomManage.lock.v2

import app.apm.util.AppUtils2
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import q.y.a.roomlock.whitelist.PrivacyRoomLockView
import q.y.a.roomlock.whitelist.PrivacyRoomLockWhiteListItem

class PrivacyWhiteListUpdater(private val owner: PrivacyRoomLockView) : Function1<List<RoomLockDialogViewModel.WhiteListBean>, Unit> {
    override fun invoke(list: List<RoomLockDialogViewModel.WhiteListBean>) {
        // When unlocked, the whole update is dropped and nothing in the view changes; while
        // locked, an empty list still sets the title count to 0.
        if (owner.fragment.isLock()) {
            owner.privacyLayout.titleText.text = AppUtils2.getFormattedString(R.string.c4a, list.size)
            val adapter = owner.whiteListAdapter
            if (adapter != null) {
                // Sized to the input, so three beans yield exactly three rows in the same order.
                val arrayList = ArrayList<Any>(list.size)
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    arrayList.add(PrivacyRoomLockWhiteListItem(iterator.next()))
                }
                adapter.submitList(arrayList)
            }
            owner.privacyLayout.refreshTwo.finishRefresh()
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
}
