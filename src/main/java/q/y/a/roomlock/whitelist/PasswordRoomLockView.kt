/*
 * Runs the password panel of the room lock dialog in two modes. performLockChange shows the
 * read-only password layout, and performLock shows the edit layout. init wires the lock mode,
 * switch and copy buttons and binds the view model's current and history password events to text
 * setters tied to this view. Two flags make each mode's load run once per entry: entering one mode
 * re-arms the other mode's flag, so switching back and forth reloads. toggleLock shows this panel
 * and hides the privacy panel after the base class runs.
 */
package q.y.a.roomlock.whitelist

import android.view.View
import app.ui.binding.TwoPanelBinding
import com.yy.huanju.component.roomManage.lock.v2.PasswordTextSetter
import com.yy.huanju.component.roomManage.lock.v2.PasswordEditTextSetter
import com.yy.huanju.component.roomManage.lock.v2.RoomLockDialogFragmentV2
import com.yy.huanju.component.roomManage.lock.v2.RoomLockView
import dora.voice.changer.R
import app.apm.util.AppUtils2 as AppUtils

class PasswordRoomLockView(root: TwoPanelBinding, fragment: RoomLockDialogFragmentV2) : RoomLockView(root, fragment) {
    /**
     * Set by performLock and cleared by the first performLockChange after it, so the current
     * password loads once per entry into show mode.
     */
    var needsCurrentPassword:Boolean = true
    /**
     * Mirror of needsCurrentPassword: set by performLockChange and cleared by the first
     * performLock after it.
     */
    var needsHistoryLoad:Boolean = true

    init{
        passwordLayout.apply {
            lockModeButton.setOnClickListener(LockModeClickListener(this@PasswordRoomLockView))
            lockSwitch.setOnClickListener(LockSwitchClickListener(this@PasswordRoomLockView))
            copyButton.setOnClickListener(CopyPasswordClickListener(this@PasswordRoomLockView))
        }

        fragment.viewModel?.currentPasswordEvent?.observeLambda(fragment.viewLifecycleOwner, PasswordTextSetter(this))
        fragment.viewModel?.historyPasswordEvent?.observeLambda(fragment.viewLifecycleOwner, PasswordEditTextSetter(this))
    }

    override fun performLockChange(locked: Boolean) {
        passwordLayout.showLayout.visibility = View.VISIBLE
        passwordLayout.editLayout.visibility = View.GONE
        passwordLayout.titleView.text = AppUtils.getString(R.string.c32)
        passwordLayout.titleView.setDrawableLeft(R.drawable.b0k)
        needsHistoryLoad = true
        // When locked, the fragment's mPassWord is published as the current password event without
        // a request. Otherwise pullRoomCurrentPasswordReq is called.
        if(needsCurrentPassword){
            needsCurrentPassword = false
            passwordLayout.lockSwitch.isEnabled = true
           if(locked){
               fragment.viewModel?.apply { emitPublish(currentPasswordEvent, fragment.mPassWord) }
           } else {
                fragment.viewModel?.apply { pullRoomCurrentPasswordReq() }
            }
        }
    }

    override fun performLock() {
        passwordLayout.showLayout.visibility = View.GONE
        passwordLayout.editLayout.visibility = View.VISIBLE
        passwordLayout.titleView.text = AppUtils.getString(R.string.aly)
        passwordLayout.titleView.setDrawableLeft(R.drawable.atx)
        needsCurrentPassword = true
        if(needsHistoryLoad) {
            needsHistoryLoad = false
            // The switch is disabled while history loads. Within this class it is enabled again
            // only by the next performLockChange.
            passwordLayout.lockSwitch.isEnabled = false
            fragment.viewModel?.apply { getLockRoomHistoryPassword() }
        }
    }

    override fun toggleLock() {
        super.toggleLock()
        passwordLayout.root.visibility = View.VISIBLE
        privacyLayout.root.visibility = View.GONE
    }
}
