package com.yy.huanju.commonView

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.yy.huanju.widget.dialog.SafeDialogFragment

/**
 * Dialog fragment that sits at the bottom of the screen, full width and windowHeight high, sliding
 * in from below when showAnim is true; getDialogStyle may name the dialog theme.
 */
abstract class BottomWrapDialogFragment : SafeDialogFragment() {

    open val showAnim: Boolean = true

    open var windowHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open var dimAmount: Float = 0.5f

    /** With true, touches outside the window go on to what lies behind it (FLAG_NOT_TOUCH_MODAL). */
    open val notTouchModal: Boolean = false

    /** Whether a touch outside the dialog closes it. */
    open val canceledOnTouchOutside: Boolean = true

    /** Whether the back key closes the dialog. */
    open val cancelable: Boolean = true

    /**
     * Theme of the dialog; 0 keeps the default one.
     */
    open fun getDialogStyle(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = getDialogStyle()
        if (style != 0) {
            setStyle(STYLE_NO_TITLE, style)
        }
    }

    /**
     * A floating dialog window is set to wrap its content when the dialog installs its decor, which
     * comes after setUpWindow; the full width and windowHeight are set again once it shows.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, windowHeight)
    }

    override fun setUpWindow(dialog: Dialog) {
        super.setUpWindow(dialog)
        val window = dialog.window ?: return
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, windowHeight)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setDimAmount(dimAmount)
        if (notTouchModal) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        }
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        if (showAnim) {
            window.setWindowAnimations(android.R.style.Animation_InputMethod)
        }
    }
}
