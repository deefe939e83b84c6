package com.yy.huanju.component.roomManage.lock.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DualRefreshBinding
import app.ui.binding.InputBinding
import app.ui.binding.TwoPanelBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yy.huanju.component.roomManage.lock.RoomLockBaseFragment
import com.yy.huanju.widget.ImageTextButton
import com.yy.huanju.widget.compat.CompatEditText
import dora.voice.changer.R
import q.y.a.roomlock.whitelist.PasswordRoomLockView
import q.y.a.roomlock.whitelist.PrivacyRoomLockView

/**
 * Room lock dialog of the room manage panel, in two panels over one [TwoPanelBinding]: the password panel (the
 * password box with its counter and clear button, the lock switch, the current password with its copy button and
 * the switch to the privacy mode) and the privacy panel (the room's members or, once locked, the white list, with
 * the lock button). The panel of the view model's lock mode shows first. The dialog closes once the lock or unlock
 * succeeds.
 */
class RoomLockDialogFragmentV2 : RoomLockBaseFragment() {

    var binding: TwoPanelBinding? = null
    var passwordView: PasswordRoomLockView? = null
    var privacyView: PrivacyRoomLockView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        fun column(vararg views: View) = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            views.forEach { addView(it) }
        }
        fun row(vararg views: View) = column(*views).apply { orientation = LinearLayout.HORIZONTAL }
        fun box(view: View) = ConstraintLayout(context).apply { addView(view) }

        // Password panel: the lock switch is the password box's lock button (btnPwdLayout) holding its title.
        val input = CompatEditText(context, null).apply { id = R.id.et_chatroom_edit }
        val inputTip = TextView(context).apply { id = R.id.tv_input_number_tip; visibility = View.INVISIBLE }
        val inputClear = ImageView(context).apply { id = R.id.iv_input_clear; visibility = View.INVISIBLE }
        val editLayout = row(input, inputTip, inputClear)
        val lockTitle = ImageTextButton(context, null)
        val lockSwitch = box(lockTitle).apply { id = R.id.btnPwdLayout }
        val password = TextView(context).apply { id = R.id.password }
        val copyButton = ImageTextButton(context, null)
        val showLayout = box(row(password, copyButton))
        val lockModeButton = ImageTextButton(context, null).apply { setText(R.string.am1) }
        val passwordRoot = box(column(lockModeButton, editLayout, lockSwitch, showLayout))
        val passwordPanel = InputBinding(passwordRoot, lockSwitch, lockModeButton, editLayout, input, inputClear,
            copyButton, inputTip, lockTitle, showLayout, password, password, password)

        // Privacy panel: list one the room's members, list two the white list, each in its refresh layout.
        val userList = RecyclerView(context)
        val userListRefresh = SmartRefreshLayout(context).apply { setRefreshContent(userList) }
        val whiteList = RecyclerView(context)
        val whiteListRefresh = SmartRefreshLayout(context).apply { setRefreshContent(whiteList); visibility = View.GONE }
        val unlockModeButton = ImageTextButton(context, null).apply { setText(R.string.am0) }
        val titleView = TextView(context)
        val countView = TextView(context)
        val lockButton = ImageTextButton(context, null)
        val refreshButton = ImageTextButton(context, null)
        val content = box(column(userListRefresh, whiteListRefresh))
        val privacyRoot = box(column(row(unlockModeButton, titleView, countView), content, row(lockButton, refreshButton)))
        val privacyPanel = DualRefreshBinding(privacyRoot, content, unlockModeButton, countView, lockButton,
            refreshButton, titleView, userList, userListRefresh, whiteList, whiteListRefresh)

        val twoPanels = TwoPanelBinding(column(passwordRoot, privacyRoot), passwordPanel, privacyPanel)
        binding = twoPanels
        return twoPanels.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val twoPanels = binding ?: return
        passwordView = PasswordRoomLockView(twoPanels, this)
        privacyView = PrivacyRoomLockView(twoPanels, this)
        switchLockMode(viewModel?.lockMode ?: 0)
    }

    /** Makes [mode] (0 password, 1 privacy) the view model's lock mode and shows its panel, hiding the other. */
    fun switchLockMode(mode: Int) {
        viewModel?.lockType = mode
        (if (mode == 1) privacyView else passwordView)?.toggleLock()
    }

    override fun handleLockSuccess() {
        dismiss()
    }

    override fun handleUnLockSuccess() {
        dismiss()
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }
}
