/*
 * Runs a password reset screen driven by a pin code. When the view is created, it gets a
 * ForgetPasswordViewModel, requests a pin code right away, styles the inputs, and wires clicks and
 * observers. Each edit in the three text fields is published into the view model. The view model's
 * streams drive the hint, the pin-code button's text, color and enabled state, the confirm button,
 * and the toasts. Confirm checks the passwords locally, then calls fetchSaltWithUid with a
 * ForgetPasswordCallback built on the view model. A true enableEvent finishes the host activity.
 */
package com.yy.huanju.settings.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.util.CommonUtils
import app.callbacks.RennoRexUtils
import app.ui.binding.LoginPasswordBinding
import app.password.validator.PasswordValidator
import q.y.a.h5.settings.ForgetPasswordCallback
import app.login.dispatch.ProtoHelper
import app.threading.fetchSaltWithUid
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.loginNew.LoginPwdTextView
import com.yy.huanju.settings.viewmodel.ForgetPasswordViewModel
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import app.apm.util.AppUtils2 as AppUtils
import lib.arch.mvvm.livedata.observeAlive as observeWithOwner

class ForgetPasswordFragment : BaseFragment() {
    /**
     * Read from the "page_from" argument in onCreate and stays null when it is absent; it is
     * copied to the view model and added to reported events only when non-null.
     */
    private var pageFrom: String? = null
    /**
     * Assigned in onCreateView; every other method here reads it, so none may run before that.
     */
    private lateinit var binding: LoginPasswordBinding
    private lateinit var viewModel: ForgetPasswordViewModel

    companion object {
        // 字号
        private const val TEXT_SIZE_SP_13 = 13f
    }

    /**
     * The safe cast makes this a no-op when the host is not a BaseActivity.
     */
    private fun hideKeyboard() {
        (activity as? BaseActivity<*>)?.hideKeyboard()
    }


    // 按钮点击事件
    private fun initClickEvent() {
        // 点击获取验证码
        binding.forgetPwdText.setOnClickListener {
            viewModel.getPinCode()
        }

        // 点击确认
        binding.confirmButton.setOnClickListener {
            hideKeyboard()
            // Null field values count as empty strings, so the checks below still run on untouched
            // fields.
            val pwd = viewModel.newPassword.value ?: ""
            val confirmPwd = viewModel.confirmPassword.value ?: ""
            var confirm = true
            // Checks run in a fixed order and only the first failure is published. For example,
            // "abc123" against "abc124" with no invalid character gives the mismatch message, and
            // validity is never checked.
            if (PasswordValidator.containsInvalidChar(pwd)) {
                confirm = false
                val msg = AppUtils.getString(R.string.bdf)
                viewModel.publish(viewModel.errorMessage, msg)
            } else if (confirmPwd != pwd) {
                confirm = false
                val msg = AppUtils.getString(R.string.ao5)
                viewModel.publish(viewModel.errorMessage, msg)
            } else if (!PasswordValidator.isValidPassword(pwd)) {
                confirm = false
                val msg = AppUtils.getString(R.string.bdg)
                viewModel.publish(viewModel.errorMessage, msg)
            }
            if (confirm) {
                // Reached only when all three checks pass; otherwise only the error message is
                // published.
                fetchSaltWithUid(RennoRexUtils.getUid(),
                    true,
                    ForgetPasswordCallback(viewModel)
                )
            }
            // Reported on every click, whether or not validation passed.
            reportForgetPasswordAction("28")
        }
    }

    private fun initObserver() {
        viewModel.errorMessage.subscribe(viewLifecycleOwner) {
            // Empty messages show no toast.
            if (it.isNotEmpty()) HelloToast.showTextToastDelayedDefault(it)
        }
        viewModel.enableEvent.subscribe(viewLifecycleOwner) {
            // Only a true value acts: it schedules the toast with a 200 ms delay, then finishes
            // the host activity.
            if (it) {
                val msg = AppUtils.getString(R.string.bpo)
                HelloToast.showTextToastDelayedDefault(msg, delay = 200L)
                activity?.finish()
            }
        }

        viewModel.pinCodeHint.observeWithOwner(viewLifecycleOwner) { text ->
            binding.hintText.text = text
        }

        viewModel.getPinCodeText.observeWithOwner(viewLifecycleOwner) { text ->
            binding.forgetPwdText.text = text
        }

        viewModel.isGetPinCodeEnabled.observeWithOwner(viewLifecycleOwner) { enabled ->
            binding.forgetPwdText.isEnabled = enabled
            // Color f2 when enabled, gn when disabled.
            binding.forgetPwdText.setTextColor(
                if (enabled) AppUtils.getColor(R.color.f2)
                else AppUtils.getColor(R.color.gn)
            )
        }

        viewModel.isConfirmEnabled.observeWithOwner(viewLifecycleOwner) { enabled ->
            binding.confirmButton.isEnabled = enabled
        }

        binding.pinCodeInputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                // A null Editable is published as an empty string.
                val inputText = text?.toString() ?: ""
                viewModel.publish(viewModel.pinCode, inputText)
                // Focus moves to the new password field only when the text is exactly 6 characters
                // long; shorter or longer input leaves focus in place.
                if (text?.length == 6) {
                    binding.newPasswordInputField.requestFocus()
                }
            }

        })

        binding.newPasswordInputField.pwsEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                val inputText = text?.toString() ?: ""
                viewModel.publish(viewModel.newPassword, inputText)
            }

        })

        binding.confirmPasswordInputField.pwsEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                val inputText = text?.toString() ?: ""
                viewModel.publish(viewModel.confirmPassword, inputText)
            }

        })
    }

    private fun initView() {
        binding.newPasswordInputField.apply {
            setHintTextColor(AppUtils.getColor(R.color.s2))
            setHint(AppUtils.getString(R.string.aoj))
            setTextSizeSp(TEXT_SIZE_SP_13)
            setBottomLineVisible(View.GONE)
        }

        binding.confirmPasswordInputField.apply {
            setHintTextColor(AppUtils.getColor(R.color.s2))
            setHint(AppUtils.getString(R.string.aol))
            setTextSizeSp(TEXT_SIZE_SP_13)
            setBottomLineVisible(View.GONE)
        }
        // The pin field gets focus and the keyboard 100 ms after posting, not inside this call.
        binding.pinCodeInputField.postDelayed({
            showKeyboard(binding.pinCodeInputField)
        }, 100)
    }

    private fun showKeyboard(view: View) {
        view.requestFocus()
        (activity as? BaseActivity<*>)?.showKeyboard(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, pageFrom stays null.
        arguments?.let {
            pageFrom = it.getString("page_from")
        }
        // Reported once per fragment creation; pageFrom is already set above, so the event can
        // include it.
        reportForgetPasswordAction("27")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginPasswordBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same instance is returned for later views of the same
        // fragment.
        viewModel = ViewModelProviders.of(this).get(ForgetPasswordViewModel::class.java)
        viewModel.pageFrom = pageFrom
        // A pin code is requested each time the view is created, before listeners and observers
        // are attached.
        viewModel.getPinCode()
        initView()
        initClickEvent()
        initObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun reportForgetPasswordAction(action: String) {
        // Every event carries set_password_type "2", plus page_from when it is known.
        val extra = CommonUtils.newLinkedMapOne(
            "set_password_type", "2"
        )
        pageFrom?.let { extra["page_from"] = it }
        ProtoHelper.reportEvent(action, extra)
    }
}
