/*
 * Wires the undercover game header to the UnderCoverViewModel obtained for the hosting fragment.
 * Tapping the title clears the stored switch-mode red-dot flag and the view model's state for it,
 * then opens the mode switch dialog. Two visibility streams, each passed through
 * distinctUntilChanged so repeated equal values are skipped, show or hide the title and the
 * countdown text.
 */
package com.yy.huanju.undercover.mode

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.apm.util.AppUtils2.distinctUntilChanged
import app.apm.util.AppUtils2.obtainViewModel
import lib.arch.mvvm.livedata.observeAlive
import com.yy.huanju.component.requireFragment
import app.ui.binding.UndercoverGameBinding
import app.pref.Preferences
import com.yy.huanju.undercover.viewmodel.UnderCoverViewModel
import sg.bigo.arch.mvvm.ViewComponent

class SwitchModeViewComponent(lifecycleOwner: LifecycleOwner, private val binding: UndercoverGameBinding) :
    ViewComponent(lifecycleOwner) {

    /**
     * With no locking, first access must stay on one thread. It happens in onCreate, where the
     * observers below read the model.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(
            requireFragment,
            UnderCoverViewModel::class.java,
            null
        )
    }
    override fun onCreate() {
        super.onCreate()

        binding.titleText.setOnClickListener {
            Preferences.sessionPrefs.undercoverSwitchModeRedPot.set(false)
            viewModel.canSwitchMode = false
            viewModel.emit(
                viewModel.switchModeRedDotVsbLD,
                false
            )
            val dialog = UnderCoverSwitchModeDialog()
            dialog.show(requireFragment.childFragmentManager, "UnderCoverSwitchModeDialog")
        }

        distinctUntilChanged(viewModel.switchModeBtnVsbLD)
            .observeAlive(viewLifecycleOwner) {
                binding.titleText.isVisible = it
            }
        // The red-dot stream controls countdownText, so a false emitted by the click handler hides
        // that text.
        distinctUntilChanged(viewModel.switchModeRedDotVsbLD).observeAlive(viewLifecycleOwner) {
            binding.countdownText.isVisible = it
        }

    }
}
