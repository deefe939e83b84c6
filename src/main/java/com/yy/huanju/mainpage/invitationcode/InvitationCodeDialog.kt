/*
 * Shows a dialog where the user types an invitation code and submits it, then reacts to the
 * outcome. onCreateView inflates the binding, and onViewCreated wires the input, buttons and
 * observers. A confirm click passes the text to InvitationCodeViewModel.submitInvitationCode. The
 * view model's isSubmitting and submitResultCode streams then drive the host activity's progress
 * indicator and the toast or dismissal. The binding is set in onCreateView, and every later method
 * reads it, so that call must come first. Most steps also report a stat event through sendStat or
 * ReportStat.
 */
package com.yy.huanju.mainpage.invitationcode

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.stat2.ReportStat
import app.client.feature.databinding.InvitationCodeDialogBinding
import app.download2.DeviceUtils
import app.config2.MenuManager
import app.web.WebPageLauncher
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.slidemenu.MenuItem
import com.yy.huanju.widget.dialog.SafeDialogFragment
import dora.voice.changer.R
import app.core.AppState
import app.core.ToastUtil
import app.apm.util.AppUtils2
import app.livestats.StatisManager

class InvitationCodeDialog : SafeDialogFragment() {
    private lateinit var binding: InvitationCodeDialogBinding
    /**
     * Resolved on first use; the cast is nullable, so every use goes through a safe call.
     */
    private val inputMethod: InputMethodManager? by lazy {
        AppState.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    }
    private val viewModel: InvitationCodeViewModel by lazy {
        AppUtils2.getViewModel(this, InvitationCodeViewModel::class.java)
    }

    override fun dismiss() {
        // Hides the keyboard tied to the input field before closing, so it does not stay on screen
        // after the dialog is gone.
        inputMethod?.hideSoftInputFromWindow(binding.etContent.windowToken, 0)
        super.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = InvitationCodeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout((DeviceUtils.getScreenMinSide() * 0.8).toInt(), -2)
            window.setBackgroundDrawable(ColorDrawable(0))
        }
        // Back presses and outside taps cannot close the dialog, so it only closes through
        // tvCancel or a closing result code.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEvent()
        initObserve()

        sendStat(InvitationCodeStat.INVITATION_CODE_DISPLAY, "2")
        ReportStat.report(94, null)
    }

    private fun initObserve() {
        // Shows progress on the host while a submission runs and hides it after; nothing happens
        // if the host is not a BaseActivity.
        viewModel.isSubmitting.observe(viewLifecycleOwner) { isSubmitting ->
            if (isSubmitting) {
                (activity as? BaseActivity<*>)?.showProgress()
            } else {
                (activity as? BaseActivity<*>)?.hideProgress()
            }
        }

        viewModel.submitResultCode.observe(viewLifecycleOwner) { resultCode ->
            when (resultCode) {
                451 -> {
                    ToastUtil.show(AppUtils2.getString2(R.string.aja), 0)
                    hideInvitationCodeEntrance()
                    dismiss()
                }
                406 -> ToastUtil.show(AppUtils2.getString2(R.string.aj_), 0)
                403 -> ToastUtil.show(AppUtils2.getString2(R.string.ajc), 0)
                401, 404 -> ToastUtil.show(AppUtils2.getString2(R.string.ajf), 0)
                200 -> {
                    ToastUtil.show(AppUtils2.getString2(R.string.aji), 0)
                    hideInvitationCodeEntrance()
                    dismiss()
                }
                402 -> {
                    ToastUtil.show(AppUtils2.getString2(R.string.aj9), 0)
                    hideInvitationCodeEntrance()
                    dismiss()
                }
                else -> ToastUtil.show(AppUtils2.getString2(R.string.ajb), 0)
            }

            // Reads the field's text as it is when the result arrives and reports it together with
            // the result code.
            sendStat(
                InvitationCodeStat.SEND_INVITATION_CODE_RES,
                "2",
                resultCode,
                binding.etContent.text.toString()
            )
        }
    }

    private fun initView() {
        // Sets the button's first state from the field, because the text watcher only runs once
        // the text changes.
        binding.tvConfirm.isEnabled = binding.etContent.text.toString().isNotEmpty()
    }

    private fun initEvent() {
        binding.tvConfirm.setOnClickListener {
            // The request stat is sent on every click, but submission only happens for non-empty
            // text.
            sendStat(
                InvitationCodeStat.SEND_INVITATION_CODE_REQ,
                "2",
                inviteCode = binding.etContent.text.toString()
            )

            if (binding.etContent.text.toString().isNotEmpty()) {
                viewModel.submitInvitationCode(binding.etContent.text.toString())
                reportDialogSelectAction("1")
            }
        }
        binding.ivClear.setOnClickListener {
            binding.etContent.setText("")
        }

        binding.invitationCodeTips.setOnClickListener {
            WebPageLauncher.openWebPage(context, "https://h5.voiceapp.example/invitation/introduce.html#/", "", true)
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
            sendStat(InvitationCodeStat.CLICK_JUMP_OVER, "2")
            reportDialogSelectAction("0")
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ivClear.visibility = if (!TextUtils.isEmpty(s)) View.VISIBLE else View.GONE
                binding.tvConfirm.isEnabled = !TextUtils.isEmpty(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun hideInvitationCodeEntrance() {
        val menuId = MenuItem.MenuId.INVITATION_CODE
        // Returns without a call when the menu already reports the entry hidden; otherwise it
        // calls setHidden with false for that entry.
        if (MenuManager.getInstance().isHidden(menuId)) return
        MenuManager.getInstance().setHidden(menuId, false)
    }

    private fun reportDialogSelectAction(action: String) {
        // The key "window_choice" gets "1" after a submit click and "0" after a cancel click.
        ReportStat.report(95, mutableMapOf<String, String>().apply { this["window_choice"] = action })
    }

    // Builds the stat map (only non-null values are added) and reports it under event "0501029"
    private fun sendStat(
        stat: InvitationCodeStat,
        source: String? = null,
        errorCode: Int? = null,
        inviteCode: String? = null
    ) {
        // A LinkedHashMap keeps keys in insertion order, so action comes first, followed by
        // whichever optional keys were given.
        val map = LinkedHashMap<String, String>()
        map["action"] = stat.action.toString()
        if (source != null) {
            map["source"] = source
        }
        if (errorCode != null) {
            map["error_code"] = errorCode.toString()
        }
        if (inviteCode != null) {
            map["invite_code"] = inviteCode
        }
        Log.d("InvitationCodeStat", "send stat : $map")
        StatisManager.instance.reportEvent("0501029", map)
    }
}
