/*
 * Dialog that guides the user to turn on two device settings, sleep mode and background running,
 * each shown as a tappable card. Tapping a card hands off to the battery whitelist helper. When
 * the helper calls back, that card is drawn selected and its flag is set. Once both flags are set,
 * the dialog dismisses itself. newInstance stores the callbacks and cancel options in fields.
 * onStart then applies them to the dialog window.
 */
package com.yy.huanju.settings.hangingroom

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.yy.huanju.widget.dialog.SafeDialogFragment
import app.download2.DeviceUtils
import app.compat.guide.BatteryWhitelistHelper
import app.logging.Logger
import app.pref.Preferences
import app.util.CommonUtils
import dora.voice.changer.R
import app.apm.util.AppUtils2
import com.yy.huanju.R as HuanjuR

class HangingRoomSettingGuideDialog : SafeDialogFragment() {
    /**
     * Set only by newInstance and applied in onStart. They live in memory only, so a fragment the
     * system recreates starts with false here.
     */
    private var mCancelable: Boolean = false
    private var mCanceledOnTouchOutside: Boolean = false

    /**
     * Each becomes true only when its helper callback runs. initViews does not copy preference
     * values into them, so a setting already on still needs a tap before auto-dismiss.
     */
    var isSleepModeSelected = false
    var isAllowInBackgroundSelected = false

    var onDismiss: (() -> Unit)? = null
    var onNegative: (() -> Unit)? = null
    var onPositive: (() -> Unit)? = null
    /**
     * newInstance leaves this null; callers assign it directly. The close icon invokes it.
     */
    var onClose: (() -> Unit)? = null

    var onCancelListener: DialogInterface.OnCancelListener? = null

    companion object {
        private const val TAG = "HangingRoomSettingGuideDialog"

        @JvmStatic
        fun newInstance(
            positiveLister: (() -> Unit)?,
            negativeListener: (() -> Unit)?,
            negativeListenerHelp: Boolean,
            dismissListener: (() -> Unit)?,
            cancelOnTouchOutside: Boolean,
            cancelListener: DialogInterface.OnCancelListener?,
        ): HangingRoomSettingGuideDialog {
            return HangingRoomSettingGuideDialog().apply {
                this.onNegative = negativeListener
                this.onPositive = positiveLister
                this.onDismiss = dismissListener
                this.onCancelListener = cancelListener
                // negativeListenerHelp decides whether back press can cancel the dialog, through
                // setCancelable in onStart.
                mCancelable = negativeListenerHelp
                mCanceledOnTouchOutside = cancelOnTouchOutside
                arguments = Bundle()
            }
        }
    }
    override fun isShowing(): Boolean {
        // False before the dialog exists and after it is gone.
        return dialog?.isShowing ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.uu, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super for every dismissal, including the close icon and the auto-dismiss once
        // both settings are selected.
        onDismiss?.invoke()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Width is 80% of the shorter screen side, truncated. For example, a 1080x2400 screen
        // gives 864 px; height wraps the content.
        window?.setLayout((DeviceUtils.getScreenMinSide() * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT);
        window?.let {
            // A transparent window lets the inflated layout's own background define the visible
            // shape.
            CommonUtils.setWindowColor(Color.TRANSPARENT, it)
        }
        // These are set here because the dialog object exists by onStart. They are reapplied on
        // every start.
        dialog?.setCancelable(mCancelable)
        dialog?.setCanceledOnTouchOutside(mCanceledOnTouchOutside)
        dialog?.setOnCancelListener(onCancelListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps use requireView, which is valid from this point on. The initial selection
        // state is drawn before the click handlers are attached.
        initViews()
        initEvent()
    }

    fun show(fm: FragmentManager?) {
        fm?.let {
            // With a null manager nothing is shown; the failure is only logged.
            show(it, TAG)
        }?: kotlin.run {
            Logger.e(TAG, "fragment manager is null, show dialog failed")
        }
    }

    private fun initEvent() {
        requireView().findViewById<ImageView>(HuanjuR.id.ivClose).setOnClickListener {
            // onClose runs first. The dismissal that follows also triggers the onDismiss callback.
            onClose?.invoke()
            dismissAllowingStateLoss()
        }
        requireView().findViewById<ConstraintLayout>(HuanjuR.id.clSleepMode).setOnClickListener {
            // The card only turns selected when the helper invokes this lambda. Merely tapping the
            // card changes nothing.
            BatteryWhitelistHelper.getInstance().showGuideDialog(context) {
                sleepModeUIStatus(true)
                isSleepModeSelected = true
                checkIsNeedDismiss()
            }
        }

        requireView().findViewById<ConstraintLayout>(HuanjuR.id.clHandingRoomSettingGuide).setOnClickListener {
            // Same flow as the sleep mode card, but for the background-running guide and its flag.
            BatteryWhitelistHelper.getInstance().showBackgroundGuide(context) {
                handingRoomSettingUIStatus(true)
                isAllowInBackgroundSelected = true
                checkIsNeedDismiss()
            }
        }
    }

    private fun checkIsNeedDismiss() {
        // Needs both flags. One selection alone keeps the dialog open.
        if (isSleepModeSelected && isAllowInBackgroundSelected) dismiss()
    }

    private fun initViews() {
        // Initial look comes from saved preferences. It can differ from the in-memory flags.
        sleepModeUIStatus(Preferences.StatPrefHolder.SleepModeSetting.get())
        handingRoomSettingUIStatus(Preferences.StatPrefHolder.HangingRoomSetting.get())
    }

    /**
     * Redraws the card's background, text color and icon. The selected look matches
     * sleepModeUIStatus; only the unselected icon differs.
     */
    private fun handingRoomSettingUIStatus(isSelected : Boolean) {
        if (isSelected) {
            requireView().findViewById<ConstraintLayout>(HuanjuR.id.clHandingRoomSettingGuide).setBackgroundResource(R.drawable.yr)
            requireView().findViewById<TextView>(HuanjuR.id.tvHandingRoom).setTextColor(
                AppUtils2.getColor2(R.color.dh))
            requireView().findViewById<ImageView>(HuanjuR.id.handingRoomIcon).setImageResource(R.drawable.b4g)
        } else {
            requireView().findViewById<ConstraintLayout>(HuanjuR.id.clHandingRoomSettingGuide).setBackgroundResource(R.drawable.y7)
            requireView().findViewById<TextView>(HuanjuR.id.tvHandingRoom).setTextColor(
                AppUtils2.getColor2(R.color.f4))
            requireView().findViewById<ImageView>(HuanjuR.id.handingRoomIcon).setImageResource(R.drawable.b3h)

        }
    }

    /**
     * Same three views as the background-running card, applied to the sleep mode card.
     */
    private fun sleepModeUIStatus(isSelected : Boolean) {
        if (isSelected) {
            requireView().findViewById<ConstraintLayout>(HuanjuR.id.clSleepMode).setBackgroundResource(R.drawable.yr)
            requireView().findViewById<TextView>(HuanjuR.id.tvSleepMode).setTextColor(
                AppUtils2.getColor2(R.color.dh))
            requireView().findViewById<ImageView>(HuanjuR.id.sleepModeIcon).setImageResource(R.drawable.b4g)
        } else {
            requireView().findViewById<ConstraintLayout>(HuanjuR.id.clSleepMode).setBackgroundResource(R.drawable.y7)
            requireView().findViewById<TextView>(HuanjuR.id.tvSleepMode).setTextColor(
                AppUtils2.getColor2(R.color.f4))
            requireView().findViewById<ImageView>(HuanjuR.id.sleepModeIcon).setImageResource(R.drawable.b78)
        }
    }

    private fun isDialogAlive(): Boolean {
        return isAdded && !isDetached && dialog != null
    }
}
