/*
 * Extends the standard mic-status decoration so the undercover view model can hide it. The status
 * view is shown exactly when shouldHideLD is false.
 */
package com.yy.huanju.undercover.decoration

import android.content.Context
import androidx.core.view.isVisible
import com.yy.huanju.jaldevik.template.chat.decoration.voice.MicStatusDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.MicStatusViewModel
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import com.yy.huanju.undercover.viewmodel.UnderCoverMicStatusViewModel
import androidx.lifecycle.distinctUntilChanged
import lib.arch.mvvm.livedata.observeAlive as observeWith

class UnderCoverMicStatusDecor(context: Context): MicStatusDecor(context) {
    override fun createViewModel(): BaseDecorateViewModel {
        return UnderCoverMicStatusViewModel()
    }

    override fun initView() {
        val lifecycle = viewLifecycleOwner ?: return
        (viewModel as? UnderCoverMicStatusViewModel)?.shouldHideLD?.distinctUntilChanged()?.observeWith(lifecycle){
            micStatusView.isVisible = !it
        }
    }

    /**
     * Each call builds a new UnderCoverMicStatusViewModel of its own, separate from the one made
     * by createViewModel.
     */
    override fun createViewModel2(): MicStatusViewModel {
        return UnderCoverMicStatusViewModel()
    }
}
