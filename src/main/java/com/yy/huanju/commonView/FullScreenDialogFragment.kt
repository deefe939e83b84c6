package com.yy.huanju.commonView

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.yy.huanju.widget.dialog.SafeDialogFragment

/**
 * Dialog fragment whose window fills the whole screen; the content view draws its own background.
 */
abstract class FullScreenDialogFragment : SafeDialogFragment() {

    override fun setUpWindow(dialog: Dialog) {
        super.setUpWindow(dialog)
        val window = dialog.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
