/*
 * Shows a room topic in a fixed-width dialog: owners can edit and save it, while others can only
 * read and select the text. The width is computed in onCreate and applied in onStart. The close
 * button and the back key, via TopicEditDialog, both go through showSaveConfirmDialogIfNeed. That
 * method either closes the dialog at once or asks whether to save the edits, and a close event is
 * reported either way.
 */
package com.yy.huanju.component.roomManage.topic.v1

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import app.apm.util.AppUtils2
import app.core.AppState
import app.download2.DeviceUtils
import app.livestats.StatisManager
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.component.roomManage.topic.ChatRoomTopicBaseDialogFragment
import com.yy.huanju.widget.dialog.CommonDialogV3
import dora.voice.changer.R
import kotlinx.android.synthetic.main.ex.*

class ChatRoomTopicDialogFragmentV1 : ChatRoomTopicBaseDialogFragment() {

    companion object {
        /**
         * Argument key read in onCreate; when it is absent, the viewer is treated as not the
         * owner.
         */
        const val EXTRA_IS_OWNER = "is_owner"

        // 不保存    保存    二次弹框
        const val EVENT_VALUE_NOT_SAVE = 0
        const val EVENT_VALUE_SAVE =     1
        const val EVENT_VALUE_NO_CONFIRM_DIALOG = 2
    }

    private var dialogWidth = 0
    private var isOwner = false

    /** 当前输计内容是否和原来内容相同 */
    private fun isSameContent(originStr: String?, editStr: String?): Boolean {
        // Null and blank count as the same, so "" against "  " matches, but "a" against "a " does
        // not.
        val isBlack = (originStr.isNullOrBlank() && editStr.isNullOrBlank())
        val isEquals = (originStr == editStr)
        return isBlack || isEquals
    }


    private fun reportCloseEvent(value: Int) {

        // No close event is sent unless hasEdit is set.
        if (!hasEdit) return

        val p = getBaseEventParams()
        p["window_action"] = value.toString()
        if (value == EVENT_VALUE_SAVE) {
            // Sent only for saves, as the length of the edited text.
            p["word_num"] = et_topic_edit.text.length.toString()
        }
        StatisManager.INSTANCE.reportEvent("0103089", p)
    }


    /** 是否需要显示保存确认弹框。 true 需要显示 */
    internal fun showSaveConfirmDialogIfNeed(): Boolean {
        // An unchanged topic closes straight away and returns false.
        if (isSameContent(curTopic, et_topic_edit.text.toString())) {
            dismiss()
            reportCloseEvent(EVENT_VALUE_NO_CONFIRM_DIALOG)
            return false
        } else {
            val builder = CommonDialogV3.Builder()
            val fragmentActivity = AppState.getTopActivity() as? BaseActivity<*>
            // If the top activity is not a BaseActivity, no alert is shown and the dialog stays
            // open, but the method still returns false.
            if(fragmentActivity != null) {
                builder.run {
                    message = AppUtils2.getString2(R.string.bne)
                    positiveText = AppUtils2.getString2(R.string.bn5)
                    negativeText = AppUtils2.getString2(R.string.b3t)
                    onPositive = {
                        handleUpdateRoomTopic()
                        reportCloseEvent(EVENT_VALUE_SAVE)
                    }
                    onNegative = {
                        dismiss()
                        reportCloseEvent(EVENT_VALUE_NOT_SAVE)
                    }
                }
                fragmentActivity.showAlert(builder)
                // True tells the back-key handler to keep the dialog open while the alert decides.
                return true
            } else {
                return false
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The width is 76% of the screen's shorter side, truncated: 1080 * 0.76 = 820.8 gives 820.
        dialogWidth = (DeviceUtils.getScreenMinSide() * 0.76f).toInt()
        arguments?.run {
            isOwner = getBoolean(EXTRA_IS_OWNER, false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            // A custom dialog is used so that the back key goes through the save check.
            TopicEditDialog(it, this).apply {
                setCancelable(true)
                // Only non-owners can close the dialog by touching outside, so owners don't lose
                // their edits by accident.
                setCanceledOnTouchOutside(!isOwner)
            }
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.ex, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The width is set here because the dialog window's attributes are applied after the
        // dialog is created.
        dialog?.window?.run {
            val lp = attributes
            lp.apply {
                height = WindowManager.LayoutParams.WRAP_CONTENT
                width = dialogWidth
            }
            attributes = lp
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isOwner) {
            val curTopic = this.curTopic
            if (curTopic.isNullOrBlank()) {
                et_topic_edit.requestFocus()
                // The keyboard is shown after a 100 ms delay, and the cursor then moves to the end
                // of the text.
                et_topic_edit.postDelayed({
                    val inputManager = AppState.getSystemService2(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    inputManager?.showSoftInput(et_topic_edit, InputMethodManager.SHOW_IMPLICIT)
                    et_topic_edit.setSelection(et_topic_edit.text.length)
                }, 100)
            } else {
                et_topic_edit.clearFocus()
            }

            tv_done.visibility = View.VISIBLE
            view_divider.visibility = View.VISIBLE
        } else {
            // With no key listener the text cannot be edited, but it can still be selected and
            // copied.
            et_topic_edit.keyListener = null
            et_topic_edit.setTextIsSelectable(true)

            tv_done.visibility = View.GONE
            view_divider.visibility = View.GONE
        }
        et_topic_edit.apply {
            setPadding(
                paddingLeft,
                paddingTop,
                (dialogWidth - TOPIC_CONTENT_WIDTH).coerceAtLeast(0),
                paddingBottom
            )
        }
        iv_close.setOnClickListener {
            // The return value is ignored here, because only the back key needs it.
            showSaveConfirmDialogIfNeed()
        }
    }

    fun show(manager: FragmentManager) {
        // An earlier V1 dialog under the same tag is dismissed first, so two don't stack.
        val existFragment = manager.findFragmentByTag("ChatRoomTopicDialogFragment")
        if (null != existFragment && existFragment is ChatRoomTopicDialogFragmentV1) {
            existFragment.dismissAllowingStateLoss()
        }
        this.show(manager, "ChatRoomTopicDialogFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
