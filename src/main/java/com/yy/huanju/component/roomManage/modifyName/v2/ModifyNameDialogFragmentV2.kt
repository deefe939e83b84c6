package com.yy.huanju.component.roomManage.modifyName.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.groupchat.pcs.panel.GroupChatPanel
import app.service.ServiceLocator
import com.yy.huanju.chatroom.tag.impl.RoomTagImpl
import com.yy.huanju.chatroom.tag.impl.UpdateRoomNameAction
import com.yy.huanju.component.roomManage.RoomManageDialogV2
import com.yy.huanju.widget.dialog.SafeDialogFragment
import dora.voice.changer.R
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope

/**
 * Rename dialog of the room manage panel: an edit box holding the room's name (extra_room_name); done sends the
 * new name for the room (RoomManageDialogV2.ROOM_ID) and closes the dialog. A blank name is not sent.
 */
class ModifyNameDialogFragmentV2 : SafeDialogFragment() {
    private lateinit var nameEdit: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        nameEdit = EditText(context).apply { setText(arguments?.getString("extra_room_name")) }
        val done = TextView(context).apply {
            setText(R.string.py)
            setOnClickListener { submitName() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(nameEdit)
            addView(done)
        }
    }

    private fun submitName() {
        val name = nameEdit.text.toString().trim()
        if (name.isEmpty()) {
            return
        }
        val roomId = arguments?.getLong(RoomManageDialogV2.ROOM_ID) ?: 0L
        val roomTag = ServiceLocator.getService(GroupChatPanel::class.java) as? RoomTagImpl
        if (roomTag != null) {
            appScope.launch { UpdateRoomNameAction(roomId, roomTag, name).run() }
        }
        dismiss()
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    companion object {
        const val TAG = "ModifyNameDialogFragmentV2"
    }
}
