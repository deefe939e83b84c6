/*
 * Shows a confirmation dialog for leaving matching, sized to 80% of the screen's shorter side on a
 * transparent background. Back presses and outside touches cannot close it. One button closes it
 * and the other asks the hosting AnonymousMatchActivity to cancel matching with reason USER. Each
 * choice, and each showing of the view, sends a stat event.
 */
package com.yy.huanju.torveVia.matching

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.draravik.torveVia.matching.AnonymousMatchActivity
import com.yy.huanju.torveVia.matching.api.EMatchCancelReason
import com.yy.huanju.torveVia.stat.TorveViaStatReport
import com.yy.huanju.widget.dialog.SafeDialogFragment

import app.ui.binding.HelloTextBinding
import app.download2.DeviceUtils

class MatchCancelDialog : SafeDialogFragment() {
    
    /**
     * Assigned in onCreateView and read in onViewCreated, which runs after it.
     */
    private lateinit var binding: HelloTextBinding
    companion object {
        const val TAG = "MatchCancelDialog"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HelloTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { dialogWindow ->
            dialogWindow.setLayout((DeviceUtils.getScreenMinSide() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // With both disabled, the back-text button is the only way to close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.avatar.setImageUrl("https://cdn.example/ktv/1c1/28kICJ.png")
        // Sends windowAction 0 and closes the dialog without cancelling the match.
        binding.backText.setOnClickListener {
            TorveViaStatReport.CLICK_CANCEL_DIALOG.Builder(
                windowAction = 0
            ).send()
            dismiss()
        }
        // Sends windowAction 1; the cancel request is skipped when the host activity is not an
        // AnonymousMatchActivity, and the dialog is not dismissed here.
        binding.subtext.setOnClickListener {
            TorveViaStatReport.CLICK_CANCEL_DIALOG.Builder(
                windowAction = 1
            ).send()
            (activity as? AnonymousMatchActivity)?.cancelMatching(EMatchCancelReason.USER)
        }
        // Sent each time the dialog's view is created.
        TorveViaStatReport.CLICK_CANCEL.Builder().send()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
