/*
 * Shows a bottom dialog with a close-template button, an owner numeric switch and a clear button,
 * and hands both network actions to LoveManageViewModel. onViewCreated creates the view model,
 * wires the clicks, then the observers, and finally seeds ownerNumericEnabled from the parent's
 * JaldeVikLoveViewModel, so the switch observer paints the starting background. The view model's
 * dismiss event closes the dialog, and its toast event shows string resources.
 */
package com.yy.huanju.jaldevik.template.love.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.main.core.databinding.DialogLoveManageBinding
import app.jaldevik.JaldeVikView
import app.AppUtils
import app.helper.observeToastResId
import app.main.core.view.clickWithNetworkAndFrequencyCheck
import app.mvvm.util.getModel
import com.yy.huanju.commonView.BottomWrapDialogFragment
import com.yy.huanju.jaldevik.template.love.JaldeVikLoveViewModel
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode

class LoveManageDialog : BottomWrapDialogFragment() {

    /**
     * Resolved from the parent fragment's scope, so the dialog must be shown as a child fragment;
     * requireParentFragment throws otherwise.
     */
    private val loveTemplateVM by lazy(LazyThreadSafetyMode.NONE) { getModel<JaldeVikLoveViewModel>(requireParentFragment()) }

    lateinit var vm: LoveManageViewModel
    private lateinit var binding: DialogLoveManageBinding

    companion object {
        private const val TAG = "LoveManageDialog"
    }

    private fun initObserver() {
        vm.dismissEvent.observeWithLifecycle(viewLifecycleOwner) {
            dismiss()
        }

        vm.ownerNumericEnabled.observeWithLifecycle(viewLifecycleOwner) {
            binding.ownerNumericSwitch.setBackgroundResource(if (it) R.drawable.ag_ else R.drawable.ag9)
        }

        vm.toastEvent.observeToastResId(viewLifecycleOwner)
    }

    private fun initView() {
        binding.shutDown.setOnClickListener {
            // Closing goes through the JaldeVikView component found in fragmentComponent, not
            // through a dismiss of this dialog.
            AppUtils.applyToComponent(fragmentComponent, JaldeVikView::class.java) {
                it.closeTemplate()
            }
        }

        // An unset value counts as disabled, so the first tap requests status 1.
        binding.ownerNumericSwitch.clickWithNetworkAndFrequencyCheck {
            // Request the opposite of the current state
            vm.switchRoomOwnerNumeric(if (vm.ownerNumericEnabled.value ?: false) 0 else 1)
        }

        binding.clearNumeric.clickWithNetworkAndFrequencyCheck {
            vm.clearRoomOwnerNumeric()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLoveManageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm = ViewModelProviders.of(this).get(LoveManageViewModel::class.java)
        initView()
        initObserver()
        // Set after initObserver so the switch observer receives it; missing info defaults to
        // false.
        vm.ownerNumericEnabled.value = loveTemplateVM.evvaNixInfoLiveData.value?.isOwnerDiamondSwitch() ?: false
    }
}
