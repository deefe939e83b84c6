/*
 * Shows a bottom dialog that lists actions taken from a view model, which is looked up by a class
 * name stored in the fragment arguments. showDialog stores that name. onViewCreated then resolves
 * the view model, adds one row per item, wires the cancel text and subscribes to loadingState. The
 * dialog closes after any row's listener runs, and whenever loadingState emits false. If the name
 * is missing or cannot be resolved, viewModel stays null and the dialog shows no rows.
 */
package com.yy.huanju.voicechanger.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.ui.binding.MoreFunctionBinding
import app.ui.binding.MoreFunctionItemBinding
import app.logging.Logger
import q.y.a.voicechanger.ui.BaseVoiceListViewModel as BaseVoiceMoreFunctionViewModel
import com.yy.huanju.commonView.BottomWrapDialogFragment

class VoiceMoreFunctionFragment : BottomWrapDialogFragment() {

    private lateinit var binding: MoreFunctionBinding

    /**
     * Stays null when the argument is absent or empty, or when the class lookup fails, so every
     * use below goes through a safe call.
     */
    private var viewModel: BaseVoiceMoreFunctionViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MoreFunctionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run first, because the three steps after it all read viewModel.
        initViewModel()
        initMoreFunctionItem()
        initClickEvent()
        initObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initMoreFunctionItem() {
        // Rows are added in the order of items, and each one is inflated without being attached
        // and then added explicitly.
        viewModel?.items?.forEach { moreFunctionData ->
            val itemBinding = MoreFunctionItemBinding.inflate(layoutInflater, binding.itemContainer, false).apply {
                icon.setImageResource(moreFunctionData.moreFunctionIcon)
                nameText.text = moreFunctionData.moreFunctionName
                root.setOnClickListener {
                    moreFunctionData.clickEventListener.invoke(it)
                    // The item's listener runs before the dialog is dismissed, so it can still use
                    // the clicked view.
                    dismiss()
                }
            }
            binding.itemContainer.addView(itemBinding.root)
        }
    }

    private fun initClickEvent() {
        binding.cancelText.setOnClickListener {
            // Cancel only calls hideLoading; the dialog closes only if loadingState then emits
            // false to the observer below.
            viewModel?.hideLoading()
        }
    }

    private fun initObserver() {
        // Observing through viewLifecycleOwner ties the subscription to this view, which is
        // recreated in each onViewCreated.
        viewModel?.loadingState?.subscribe(viewLifecycleOwner) {
            if (!it) {
                this.dismiss()
            }
        }
    }

    private fun initViewModel() {
        // Without the argument, the dialog is left with no view model and no rows.
        val viewModelClassName = arguments?.getString(KEY_VIEW_MODEL_CLASS_NAME) ?: return
        if (viewModelClassName.isEmpty()) return

        try {
            @Suppress("UNCHECKED_CAST")
            val baseVoiceMoreFunctionViewModelClass = Class.forName(viewModelClassName) as Class<BaseVoiceMoreFunctionViewModel>

            // Resolving from the parent fragment, or else from the activity, gets the view model
            // instance already held by that owner for this class, rather than a separate one.
            viewModel = if (parentFragment != null) {
                ViewModelProviders.of(requireParentFragment()).get(baseVoiceMoreFunctionViewModelClass)
            } else {
                ViewModelProviders.of(requireActivity()).get(baseVoiceMoreFunctionViewModelClass)
            }
        } catch (e: ClassNotFoundException) {
            Logger.log(TAG, "${e.message}, viewModelClassName is $viewModelClassName")
        } catch (e: ClassCastException) {
            Logger.log(TAG, "${e.message}, viewModelClassName is $viewModelClassName")
        }
    }

    companion object {

        const val TAG = "VoiceMoreFunctionFragment"

        private const val KEY_VIEW_MODEL_CLASS_NAME = "viewModelClassName"

        @JvmStatic
        fun showDialog(
            fm: FragmentManager,
            viewModelClassName: String
        ) {
            val fragment = VoiceMoreFunctionFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_VIEW_MODEL_CLASS_NAME, viewModelClassName)
            }
            fragment.show(fm, TAG)
        }
    }
}
