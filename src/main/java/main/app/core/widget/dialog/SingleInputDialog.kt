package main.app.core.widget.dialog

import android.content.Context

/** A text prompt with only a positive button, which hands the text to [SingleInputCallback]. */
class SingleInputDialog(
    context: Context?,
    callback: SingleInputCallback?,
    titleText: String?,
    subTitle: String?,
    hint: String?,
    positiveText: String?
) : app.dialog2.InputDialog(context, callback?.let { cb -> Callback { cb.playFile(it) } }, titleText, subTitle, hint, null, positiveText) {

    interface SingleInputCallback {
        /** Returning true keeps the dialog open; false closes it. */
        fun playFile(input: String?): Boolean
    }

    fun setInputText(text: String?) {
        editText.setText(text)
        editText.setSelection(editText.text.length)
    }
}
