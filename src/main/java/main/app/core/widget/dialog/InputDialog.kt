package main.app.core.widget.dialog

import android.content.Context
import android.view.View

/**
 * The developer options' text prompt: the positive button hands the text to [InputDialogCallback],
 * the negative one runs [resetCallback] when one is set (else it only closes).
 */
open class InputDialog(
    context: Context?,
    callback: InputDialogCallback?,
    titleText: String?,
    subTitle: String?,
    hint: String?,
    negativeText: String?,
    positiveText: String?
) : app.dialog2.InputDialog(context, callback?.let { cb -> Callback { cb.onConfirm(it) } }, titleText, subTitle, hint, negativeText, positiveText) {

    interface InputDialogCallback {
        /** Returning true keeps the dialog open; false closes it. */
        fun onConfirm(input: String?): Boolean
    }

    interface DialogResetCallback {
        /** Returning true keeps the dialog open; false closes it. */
        fun onClear(): Boolean
    }

    var resetCallback: DialogResetCallback? = null

    fun setInputText(text: String?) {
        editText.setText(text)
        editText.setSelection(editText.text.length)
    }

    fun setTextColor(color: Int) {
        editText.setTextColor(color)
    }

    override fun onClick(v: View) {
        val reset = resetCallback
        if (v.id == negativeButton.id && reset != null) {
            if (!reset.onClear()) dismiss()
            return
        }
        super.onClick(v)
    }
}
