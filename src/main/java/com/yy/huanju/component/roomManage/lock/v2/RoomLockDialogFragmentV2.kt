package com.yy.huanju.component.roomManage.lock.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.yy.huanju.component.roomManage.lock.RoomLockBaseFragment
import dora.voice.changer.R

/**
 * Room lock dialog of the room manage panel: the password box with its counter and clear button, and the lock
 * button, which locks the room with the typed password or, when the room is locked, unlocks it. The dialog closes
 * once the lock or unlock succeeds.
 */
class RoomLockDialogFragmentV2 : RoomLockBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val lockText = TextView(context).apply { setText(if (isLock()) R.string.c32 else R.string.aly) }
        val lockButton = ConstraintLayout(context).apply {
            id = R.id.btnPwdLayout
            addView(lockText)
            setOnClickListener {
                if (isLock()) performUnLockChatRoomClick(false) else performLockChatRoomClick(2, emptyList())
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(EditText(context).apply { id = R.id.et_chatroom_edit })
            addView(TextView(context).apply { id = R.id.tv_input_number_tip; visibility = View.INVISIBLE })
            addView(ImageView(context).apply { id = R.id.iv_input_clear; visibility = View.INVISIBLE })
            addView(lockButton)
        }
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
