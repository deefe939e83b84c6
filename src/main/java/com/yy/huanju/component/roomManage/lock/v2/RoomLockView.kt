/*
 * Base for the two room-lock panels, holding the shared binding and the owning fragment. It
 * exposes the password-input and privacy-refresh sections of the binding. It also offers a confirm
 * dialog for switching lock mode that reports the user's choice. toggleLock routes to the subclass
 * hooks, calling performLockChange(false) when the fragment says it is locked and performLock
 * otherwise.
 */
package com.yy.huanju.component.roomManage.lock.v2

import androidx.annotation.CallSuper
import app.apm.util.AppUtils2
import app.groupchat.pcs.panel.GroupChatPanel
import app.room.session.RoomSessionManager
import app.ui.binding.DualRefreshBinding
import app.ui.binding.InputBinding
import app.ui.binding.TwoPanelBinding
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.widget.dialog.CommonDialogV3
import dora.voice.changer.R
import app.service.ServiceLocator

abstract class RoomLockView(val binding: TwoPanelBinding, val fragment: RoomLockDialogFragmentV2) {

    /**
     * These getters read the binding on every access, so they return whatever section objects the
     * binding holds at that moment.
     */
    val passwordLayout: InputBinding get() = binding.access
    val privacyLayout: DualRefreshBinding get() = binding.twoPanelContent
    /** The fragment under the name the Java listeners read. */
    @JvmField val dialog: RoomLockDialogFragmentV2 = fragment

    fun showSwitchConfirmDialog(text1: String, text2: String) {
        // A formatted resource filled with text1 and text2 in that order.
        val message = AppUtils2.getFormattedString(R.string.am5, text1, text2)
        val positiveButton = AppUtils2.getString2(R.string.c32)
        val negativeButton = AppUtils2.getString2(R.string.bcm)

        // Both callbacks report the same SWITCH_LOCK_MODE_MAKE_SURE event with the room id, tag
        // data and current lock mode; only confirm sets operation 1 and then asks the fragment to
        // unlock with true.
        val positiveCallback: () -> Unit = {
            val builder = ChatRoomStatReport.SWITCH_LOCK_MODE_MAKE_SURE
            val currentRoomId = RoomSessionManager.getInstance().getCurrentRoomId()
            val tagType = ServiceLocator.get(GroupChatPanel::class.java)?.state?.roomTag
            val tagName = ServiceLocator.get(GroupChatPanel::class.java)?.state?.tagName
            val lockScreen = fragment.viewModel?.lockMode.toString()
            val params = builder.ReportParams(
                currentRoomId,
                roomTagType = tagType,
                tagName = tagName,
                operation = 1,
                lockScreen = lockScreen
            )
            params.report()
            fragment.performUnLockChatRoomClick(true)
        }
        // Cancel reports operation 0 and does nothing else; if the view model is absent,
        // lockScreen becomes the string "null".
        val negativeCallback: () -> Unit = {
            val builder = ChatRoomStatReport.SWITCH_LOCK_MODE_MAKE_SURE
            val currentRoomId = RoomSessionManager.getInstance().getCurrentRoomId()
            val tagType = ServiceLocator.get(GroupChatPanel::class.java)?.state?.roomTag
            val tagName = ServiceLocator.get(GroupChatPanel::class.java)?.state?.tagName
            val lockScreen = fragment.viewModel?.lockMode.toString()
            val params = builder.ReportParams(
                currentRoomId,
                roomTagType = tagType,
                tagName = tagName,
                operation = 0,
                lockScreen = lockScreen
            )
            params.report()
        }

        val dialog = CommonDialogV3.newInstance(
            null, message, 17, positiveButton, positiveCallback, true, negativeButton, negativeCallback,
            false, null, false, null, null, null, false, null, false, null, false, null, true
        )
        dialog.show(fragment.fragmentManager)
    }

    abstract fun performLock()
    abstract fun performLockChange(isLock: Boolean)

    @CallSuper
    open fun toggleLock() {
        if (fragment.isLock()) {
            performLockChange(false)
        } else {
            performLock()
        }
    }
}
