/*
 * A dialog that collects a name for a new custom prize and hands it to the shared activity view
 * model. A text watcher on the input field caps the text length, enables the confirm button and
 * shows the clear button only while the text is not blank. Confirming passes the raw text to
 * addCustomPrize and then closes the dialog.
 */
package com.yy.huanju.dorviNia.setting.prize.custom

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.ui.binding.InputBarBinding
import com.yy.huanju.dorviNia.setting.LotterySettingViewModel
import com.yy.huanju.dorviNia.setting.base.BaseLotteryDialogFragment
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import app.apm.util.AppUtils2

class AddPrizeDialogFragment : BaseLotteryDialogFragment<InputBarBinding, LotterySettingViewModel>() {

    companion object {
        private const val TAG = "AddPrizeDialogFragment"
        private const val MAX_INPUT_LENGTH = 10
    }

    /**
     * Whitespace-only text counts as invalid, so a name like "   " keeps confirm disabled and the
     * clear button hidden.
     */
    private val isInputValid: Boolean get() = mBinding.editPrizeName.text.toString().isNullOrBlank().not()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.editPrizeName.apply {
            // Show the keyboard once the input gets focus.
            onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                        }
                    }
            addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Typing an 11th character calls setText with the first 10, which fires this
                    // callback again; that nested pass sees length 10, skips truncation and
                    // refreshes the buttons.
                    if (mBinding.editPrizeName.length() > MAX_INPUT_LENGTH) {
                        HelloToast.showResToastDelayedDefault(R.string.aq5)
                        mBinding.editPrizeName.setText(mBinding.editPrizeName.text.toString().substring(0, MAX_INPUT_LENGTH))
                        // Places the cursor after the last kept character.
                        mBinding.editPrizeName.setSelection(MAX_INPUT_LENGTH)
                    }
                    val isValid = isInputValid
                    mBinding.confirm.isEnabled = isValid
                    AppUtils2.setVisibilitySafe(mBinding.clear, if (isValid) View.VISIBLE else View.GONE)
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
        }
        mBinding.editPrizeName.requestFocus()
        mBinding.clear.setOnClickListener {
            // Clearing fires the watcher, which disables confirm and hides this button.
            mBinding.editPrizeName.setText("")
        }
        mBinding.confirm.setOnClickListener {
            activityViewModel?.let {
                val name = mBinding.editPrizeName.text.toString()
                it.addCustomPrize(name)
            }
            // Runs after the view model call, so the dialog closes whether or not a view model was
            // available to add the prize.
            dismiss()
        }
    }

    override fun getViewModelClz(): Class<LotterySettingViewModel> =
        LotterySettingViewModel::class.java

    override fun onViewBinding(inflater: LayoutInflater): InputBarBinding = InputBarBinding.bind(inflater.inflate(R.layout.h3, null, false))

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
