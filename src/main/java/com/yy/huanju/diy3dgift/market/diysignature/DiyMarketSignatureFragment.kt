/*
 * Shows two DIY gift signature fields, each with an action button and an editable icon, and keeps
 * them in step with the fragment's view model. initView restores cached text and then wires text
 * watchers, focus listeners and click listeners. Typing and focusing call refreshEditStatus, which
 * writes Ready or Locked into the view model. observeData applies the view model's support flag,
 * price and length configuration, and each slot's status back onto the views through
 * updateSignatureStatus. The view model's status values therefore decide how the fields and
 * buttons look.
 */
package com.yy.huanju.diy3dgift.market.diysignature

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.yy.huanju.diy3dgift.market.base.BaseDiyMarketSubFragment
import dora.voice.changer.R
import main.app.module.databinding.FragmentDiySignatureBinding
import com.yy.huanju.diy3dgift.market.DiyGiftSelectionState as DiySignatureCache
import main.app.module.diygift.market.signature.SignIndex
import main.app.module.diygift.market.signature.SignatureStatus
import app.helper.observeToastResId
import extensions.observeNonNull
import app.core.AppState as ActivityUtils
import app.apm.util.AppUtils2 as ResourceUtils

class DiyMarketSignatureFragment : BaseDiyMarketSubFragment<FragmentDiySignatureBinding>() {

    /**
     * The lookup is lazy, so it runs on first use, when a slot first enters Editing. Because the
     * cast is nullable, a null service passes through and the keyboard hide below is skipped.
     */
    private val inputMethod by lazy {
        ActivityUtils.getSystemService<Any>("input_method") as InputMethodManager?
    }

    // Lets the listener classes of this package reach the protected binding.
    internal val signatureBinding: FragmentDiySignatureBinding
        get() = binding

    override fun onViewBinding(inflater: LayoutInflater): FragmentDiySignatureBinding {
        return FragmentDiySignatureBinding.inflate(inflater)
    }

    override fun initView() {
        // The cached texts are set before the watchers are added, so restoring them does not call
        // refreshEditStatus. An empty cache leaves the field as inflated.
        if (DiySignatureCache.signature1Text.isNotEmpty()) {
            binding.signature1.setText(DiySignatureCache.signature1Text)
        }
        if (DiySignatureCache.signature2Text.isNotEmpty()) {
            binding.signature2.setText(DiySignatureCache.signature2Text)
        }
        binding.signature1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The status is recomputed from the whole field on each change, so deleting the last
            // character gives Locked and typing the first gives Ready.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshEditStatus(SignIndex.Sig1, binding.signature1.text.isNotEmpty())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.signature1.onFocusChangeListener = DiyMarketSignatureFocusListener(0, this)
        binding.signature2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshEditStatus(SignIndex.Sig2, binding.signature2.text.isNotEmpty())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.signature2.onFocusChangeListener = DiyMarketSignatureFocusListener(1, this)
        binding.opSignature1Btn.setOnClickListener(DiyMarketSignatureClickListener(0, this))
        binding.opSignature2Btn.setOnClickListener(DiyMarketSignatureClickListener(1, this))
    }

    /**
     * This maps a boolean to a status, with true giving Ready and false giving Locked. Editing and
     * Empty are never set here.
     */
    fun refreshEditStatus(index: SignIndex, readyToConfirm: Boolean) {
        if (readyToConfirm) {
            viewModel.setSignatureStatus(index, SignatureStatus.Ready)
        } else {
            viewModel.setSignatureStatus(index, SignatureStatus.Locked)
        }
    }

    private fun updateSignatureStatus(
        status: SignatureStatus,
        text: EditText,
        button: TextView,
        icon: View
    ) {
        // Each status restyles one slot. Editing shows the icon and drops the keyboard, Ready
        // enables the button, and Locked and Empty wipe the text and disable the button.
        when (status) {
            is SignatureStatus.Editing -> {
                icon.isVisible = true
                button.text = ResourceUtils.getString(R.string.y6)
                button.setTextColor(ResourceUtils.getColor(R.color.hq))
                button.setBackgroundResource(2131231068)
                button.isEnabled = true
                // Focus is cleared before the keyboard is hidden with the field's window token, so
                // a slot that enters Editing is no longer being typed into.
                text.clearFocus()
                inputMethod?.hideSoftInputFromWindow(text.windowToken, 0)
            }
            is SignatureStatus.Ready -> {
                icon.isVisible = false
                button.text = ResourceUtils.getString(R.string.y_)
                button.setTextColor(ResourceUtils.getColor(R.color.ho))
                button.setBackgroundResource(R.drawable.aab)
                button.isEnabled = true
            }
            is SignatureStatus.Locked, is SignatureStatus.Empty -> {
                icon.isVisible = false
                // This also empties the visible field when the click listener withdraws a
                // confirmed signature by setting Locked.
                text.setText("")
                button.text = ResourceUtils.getString(R.string.y_)
                button.setTextColor(ResourceUtils.getColor(R.color.hp))
                button.setBackgroundResource(R.drawable.aac)
                // A disabled button gets no clicks, so DiyMarketSignatureClickListener cannot run
                // for a Locked or Empty slot.
                button.isEnabled = false
            }
        }
    }

    override fun observeData() {
        // The two flags always take opposite values, so exactly one layout shows: true shows
        // editLayout and hides emptyLayout.
        ResourceUtils.observeLiveData(viewModel.isSignatureSupported, getViewLifecycleOwner(), {
            binding.editLayout.isGone = !it
            binding.emptyLayout.isVisible = !it
        })
        
        ResourceUtils.observeLiveData(viewModel.signatureConfig, getViewLifecycleOwner(), {
            // When isSingle is true, the whole second slot is hidden.
            binding.signature2Layout.isGone = it.isSingle
            binding.signatureCost.text = ResourceUtils.getFormattedString(R.string.y5, it.price)
            binding.signature1.hint = ResourceUtils.getFormattedString(R.string.y7, it.sig1LengthLimit)
            // This replaces any earlier filters. With sig1LengthLimit 10, the field rejects an
            // 11th character, and the hint above shows the same limit.
            binding.signature1.filters = arrayOf(InputFilter.LengthFilter(it.sig1LengthLimit))
            binding.signature2.hint = ResourceUtils.getFormattedString(R.string.y7, it.sig2LengthLimit)
            binding.signature2.filters = arrayOf(InputFilter.LengthFilter(it.sig2LengthLimit))
        })

        viewModel.signature1Status.observeNonNull(getViewLifecycleOwner()) {
            // Each status emission restyles the first slot's field, button and icon.
            updateSignatureStatus(it, binding.signature1, binding.opSignature1Btn, binding.editableIcon1)
        }

        viewModel.signature2Status.observeNonNull(getViewLifecycleOwner()) {
            updateSignatureStatus(it, binding.signature2, binding.opSignature2Btn, binding.editableIcon2)
        }
        
        viewModel.toastMessage.observeToastResId(getViewLifecycleOwner())
    }
    
    companion object Creator {
        const val TAG = "DiyMarketSignatureFragment"
    }
}
