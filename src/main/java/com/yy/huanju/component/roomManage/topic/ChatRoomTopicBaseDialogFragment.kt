/*
 * Base dialog for editing a room's topic: onCreate reads the current topic from the arguments,
 * onViewCreated wires the Done button and editor, fills in the text and registers mAttrCallback,
 * and onDestroyView unregisters it. Subclasses supply the layout through onCreateView, which must
 * contain tv_done and et_topic_edit. On Done, handleUpdateRoomTopic either closes, stops, or sends
 * a topic request when the user is in the room as owner. The reply arrives in mAttrCallback, which
 * shows a toast and closes the dialog on success. Analytics events are sent on the editor's first
 * focus and on save.
 */
package com.yy.huanju.component.roomManage.topic

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.core.AppState
import app.logging.Logger
import app.room.call.MediaStateListener as RoomAttrCallback
import app.room.service.RoomServiceImpl
import app.room.pcs.PUpdateGroupTopic
import app.ipc.client.ProtoSourceHelper
import app.livestats.StatisManager
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.SafeDialogFragment
import dora.voice.changer.R
import app.room.session.RoomNameCallback
import app.room.session.RoomSessionManager
import app.download2.DeviceUtils
import app.net.info.NetworkUtils2
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController
import sg.bigo.hello.room.impl.controllers.attr.`RoomAttrController$CheckTopicCallback` as UpdateTopicRequestCallback

abstract class ChatRoomTopicBaseDialogFragment : SafeDialogFragment() {

    /**
     * Becomes true on the editor's first focus, so the edit event is reported once. The save event
     * is only reported after an edit; onCreate resets it.
     */
    var hasEdit = false

    /**
     * Lazy lookups read view!!, so touching these before onCreateView returns throws.
     */
    val tv_done: TextView by lazy { view!!.findViewById(R.id.tv_done) }
    val et_topic_edit: EditText by lazy { view!!.findViewById(R.id.et_topic_edit) }

    var curTopic: String? = null

    /**
     * Takes a snapshot before each change into the fragment's last* fields, so afterTextChanged
     * can roll back an edit that adds too many lines.
     */
    private class TopicEditTextWatcher(
        private val editText: EditText,
        private val fragment: ChatRoomTopicBaseDialogFragment
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            fragment.lastContent = editText.text.toString()
            fragment.lastSelectionStart = editText.selectionStart
            fragment.lastSelectionEnd = editText.selectionEnd
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // Too many lines: restore the content and selection from before the change
            if (editText.lineCount > TOPIC_MAX_LINE) {
                // The listener is detached while the old text is restored, so the restore does not
                // take a new snapshot or repeat the line check.
                editText.removeTextChangedListener(this)
                editText.text = Editable.Factory.getInstance().newEditable(fragment.lastContent)
                editText.setSelection(fragment.lastSelectionStart, fragment.lastSelectionEnd)
                editText.addTextChangedListener(this)
                HelloToast.showStringToast(editText.context.getString(R.string.m5))
            }
        }
    }

    /**
     * Written only by TopicEditTextWatcher. Holds the text and selection as they were just before
     * the latest change.
     */
    var lastContent: CharSequence = ""
    var lastSelectionStart: Int = 0
    var lastSelectionEnd: Int = 0

    private val mAttrCallback: RoomAttrCallback = object : RoomNameCallback() {

        override fun onStreamInfo(res: Int, topic: String, state: Int) {
            (activity as? BaseActivity<*>)?.hideProgress()
            // A res of 200 with state 0 closes the dialog. A res of 200 with state 1 shows another
            // toast and leaves the dialog open. Any other result shows a failure toast.
            if (res == 200 && state == 0) {
                HelloToast.showResToast(R.string.py, 0)
                this@ChatRoomTopicBaseDialogFragment.dismiss()
            } else if (res == 200 && state == 1) {
                HelloToast.showResToast(R.string.a3y, 0)
            } else {
                HelloToast.showResToast(R.string.px, 0)
            }
        }
    }

    private fun reportEditEvent() {
        val params = getBaseEventParams()

        val topic = curTopic
        // Here "1" means a non-blank topic existed when editing began. For example, a curTopic of
        // "" gives "0".
        params["status"] = if (topic.isNullOrBlank()) "0" else "1"

        StatisManager.getInstance().reportEvent("0103071", params)
    }

    private fun reportSaveEvent() {
        if (!hasEdit) {
            return
        }

        val params = getBaseEventParams()
        // The count is the editor's character length, so "abc" reports "3".
        params["word_num"] = et_topic_edit.text.length.toString()

        StatisManager.getInstance().reportEvent("0103088", params)
    }

    fun getBaseEventParams(): HashMap<String, String> {
        // Falls back to room id 0 when there is no current room.
        val roomId = RoomSessionManager.getInstance().currentRoom?.roomId ?: 0L
        val params = HashMap<String, String>()
        params["roomid"] = roomId.toString()
        return params
    }

    fun handleUpdateRoomTopic() {
        (activity as? BaseActivity<*>)?.hideKeyboard()

        val topic: String = et_topic_edit.text.toString()
        // When both are empty, nothing changed, so the dialog closes without a request. A null
        // curTopic counts as empty here.
        if (TextUtils.isEmpty(topic) && TextUtils.isEmpty(curTopic)) {
            dismiss()
            return
        }

        // An unchanged topic shows a toast and closes the dialog without a request.
        if (topic == curTopic) {
            HelloToast.showResToast(R.string.pg, 0)
            dismiss()
            return
        }
        AppState.getContext()
        // When offline, the dialog stays open so the user can try again.
        if (!NetworkUtils2.isNetworkAvailable()) {
            HelloToast.showResToast(R.string.ll, 0)
            return
        }

        // 调用组件更新
        val controller = (RoomSessionManager.getInstance().roomService as RoomServiceImpl).attrController as RoomAttrController
        // If the user is not in the room, this only logs, and the dialog stays open with no
        // request sent. A non-owner also gets a media warning carrying the topic.
        if (!controller.host.isInRoom) {
            Logger.warn("RoomAttrController", "updateRoomTopic. but not in room.")
        } else if (!controller.host.roomEntity.isOwner) {
            Logger.warn("RoomAttrController", "updateRoomTopic. but not room owner.")
            (controller.attrHost as RoomServiceImpl).notifyMediaWarning(12, topic, 0)
        } else {
            Logger.info("RoomAttrController", "updateRoomTopic: $topic")

            // The topic is recorded on the controller before sending, and the callback is built
            // around that same controller.
            controller.pendingTopic = topic
            val req = PUpdateGroupTopic()
            // Sequence id is treated as unsigned 32-bit
            req.seqId = ProtoSourceHelper.getInstance().nextSeqId.toLong() and 0xffffffffL
            req.topic = topic
            ProtoSourceHelper.getInstance().send(req, UpdateTopicRequestCallback(controller))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasEdit = false

        // Without arguments, curTopic stays null. A blank topic is stored as "".
        arguments?.run {
            curTopic = getString(EXTRA_TOPIC, "")
            curTopic = if (curTopic.isNullOrBlank()) "" else curTopic
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the addRoomEventListener in onViewCreated, so the callback does not outlive
        // the view.
        RoomSessionManager.getInstance().removeRoomEventListener(mAttrCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tv_done.setOnClickListener {
            // The save event is reported before the update is tried, even when the update ends
            // early.
            reportSaveEvent()
            handleUpdateRoomTopic()
        }

        et_topic_edit.run {
            addTextChangedListener(TopicEditTextWatcher(this, this@ChatRoomTopicBaseDialogFragment))
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasEdit && hasFocus) {
                    hasEdit = true
                    reportEditEvent()
                }
            }
        }
        et_topic_edit.text =  Editable.Factory.getInstance().newEditable(curTopic)

        RoomSessionManager.getInstance().addRoomEventListener(mAttrCallback)

    }

    abstract override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    companion object {

        // semantics: is owner
        const val EXTRA_IS_OWNER = "is_owner"

        // semantics: last topic or ""
        const val EXTRA_TOPIC = "topic"

        /**
         * The watcher compares this limit with editText.lineCount, which depends on how the layout
         * wraps the text.
         */
        const val TOPIC_MAX_LINE = 10

        @JvmField
        val TOPIC_CONTENT_WIDTH = DeviceUtils.dpToPx(197f)

        const val DIALOG_WIDTH_PROPORTION = 0.76f

        const val TAG = "ChatRoomTopicDialogFragment"

    }
}
