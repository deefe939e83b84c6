/*
 * Bottom dialog for editing the custom VIP medal text. onCreateView sets binding, and
 * onViewCreated then runs initView and initViewModel in that order, because both read binding.
 * initView wires a throttled submit button and the input filter. initViewModel loads the current
 * premium info and observes it to fill the input and set the button's text, state and background.
 * A successful submit disables the button and publishes MedalCallback.customMedalSuc(). The
 * fragment tag doubles as the source value sent to setPremiumInfo and in the show stat.
 */
package com.yy.huanju.person.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProviders
import core.main.app.bindLifeCycle as bindToLifecycle
import app.ui.binding.EditTextBinding2
import q.y.a.eventcenter.EventCenter.publish
import app.logging.Logger
import medal.callback.MedalCallback
import com.jakewharton.rxbinding3.view.clicks
import com.yy.huanju.VipCardStatReport
import com.yy.huanju.commonView.BottomWrapDialogFragment
import com.yy.huanju.person.model.VipCardPrivilegeVM
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import java.util.concurrent.TimeUnit
import app.apm.util.AppUtils2
/**
 * VIP 自定义勋章编辑弹窗
 */
class VipMedalCustomFragment : BottomWrapDialogFragment() {

    companion object {
        const val MAX = 3
        private const val TAG = "VipMedalCustomFragment"

        const val FROM_VIP = "vip"
        const val FROM_WEB = "web"
    }

    /**
     * Shares the VipCardPrivilegeVM instance held by the host activity. If activity is null on
     * first access, the lazy value stays null, and every viewModel call is then skipped.
     */
    private val viewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(VipCardPrivilegeVM::class.java)
        }
    }

    private lateinit var binding: EditTextBinding2
    private var inputManager: InputMethodManager? = null

    private fun initView() {
        // throttleFirst drops clicks that come within 600 ms after an accepted one, so a quick
        // double tap submits once.
        val disposable = binding.button.clicks().throttleFirst(600, TimeUnit.MILLISECONDS).subscribe {
            val input = binding.input.text
            val iconText = viewModel?.getPremiumInfo()?.value?.customText ?: ""
            if (input.isNullOrBlank()) {
                HelloToast.showResToast(R.string.c7c)
            } else {
                // Text equal to the stored custom text is only logged and is not submitted again.
                if (input.toString() == iconText) {
                    Logger.e(TAG, "Repeated submission for approval")
                } else {
                    viewModel?.run {
                        // applyType is 1 only when the stored text is exactly empty. Any other
                        // value, null included, gives 2.
                        val applyType = if (viewModel?.getPremiumInfo()?.value?.customText == "") 1 else 2
                        viewModel?.setPremiumInfo(18, applyType, input.toString(), tag ?: "")
                    }
                }
            }
        }
        // Binds to the fragment's own lifecycle, not to viewLifecycleOwner.
        disposable.bindToLifecycle(lifecycle)

        //限制三字符
        binding.input.filters = arrayOf(ChineseCharInputFilter())
        // Posting defers focus and the keyboard until the view is attached. showKeyboard asks for
        // focus first because showSoftInput works on the focused view.
        binding.input.post { showKeyboard() }
    }

    //进入弹框自动弹出键盘
    private fun showKeyboard() {
        if (null == inputManager) {
            // Looked up once and reused on later calls.
            inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        binding.input.requestFocus()
        inputManager?.showSoftInput(binding.input, 0)
    }

    private fun initViewModel() {
        viewModel?.fetchUserCustomPremiumInfo()
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel?.getPremiumInfo()?.observe(viewLifecycleOwner) {
            binding.input.setText(it.customText)
            // Puts the cursor at the end of the loaded text.
            it.customText?.length?.apply {
                binding.input.setSelection(this)
            }
            if (it.customText?.isNotEmpty() == true) {
                // Stored text with auditStatus 0 shows the same locked button as after a
                // successful submit. Anything else re-enables the button with cost text.
                if (it.info?.auditStatus == 0) {
                    binding.button.text = AppUtils2.getString2(R.string.rq)
                    binding.button.isEnabled = false
                    binding.button.background = AppUtils2.getDrawable2(R.drawable.iw)
                } else {
                    updateEditButtonText()
                    binding.button.isEnabled = true
                    binding.button.background = AppUtils2.getDrawable2(R.drawable.iv)
                }
            } else {
                updateEditButtonText()
                binding.button.isEnabled = true
                binding.button.background = AppUtils2.getDrawable2(R.drawable.iv)
            }
        }
        // Only a true value changes the UI. A false one is ignored.
        viewModel?.getSetPremiumSuccess()?.observe(viewLifecycleOwner) { it ->
            if (it) {
                binding.button.text = AppUtils2.getString2(R.string.rq)
                binding.button.isEnabled = false
                binding.button.background = AppUtils2.getDrawable2(R.drawable.iw)
                publish(MedalCallback::class.java).customMedalSuc()
            }
        }
    }

    private fun updateEditButtonText() {
        viewModel?.getPremiumInfo()?.value?.apply {
            // A null applyTime returns without touching the button text. 0 shows the apply cost,
            // and any other value shows the modify cost.
            when (applyTime ?: return) {
                0 -> {
                    binding.button.text = AppUtils2.getFormattedString(R.string.c7b, applyCost)
                }
                else -> {
                    binding.button.text = AppUtils2.getFormattedString(R.string.c7g, modifyCost)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, and the view returned is the binding's rootLayout.
        val view = layoutInflater.inflate(R.layout.vw, null, false)
        binding = EditTextBinding2.bind(view)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        VipCardStatReport.VIP_CARD_CUSTOM_DIALOG_SHOW.StatParams(
            from =  if(tag == FROM_VIP) 1 else 0
        ).report()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
