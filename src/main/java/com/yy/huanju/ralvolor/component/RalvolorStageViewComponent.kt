package com.yy.huanju.ralvolor.component

import androidx.lifecycle.LifecycleOwner
import app.ui.binding.RalvolorMicSeatsBinding
import app.helper.getViewFragment
import androidx.lifecycle.distinctUntilChanged
import app.apm.util.AppUtils2.obtainViewModel
import lib.arch.mvvm.livedata.observeAlive
import com.yy.huanju.ralvolor.viewmodel.RalvolorViewModel
import sg.bigo.arch.mvvm.ViewComponent

internal class RalvolorStageViewComponent(lifecycleOwner: LifecycleOwner, private val binding: RalvolorMicSeatsBinding) : ViewComponent(lifecycleOwner) {

    /**
     * Taken from the view's fragment so this component shares the same RalvolorViewModel instance as
     * the other ralvolor components on that fragment.
     */
    private val viewModel: RalvolorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(getViewFragment(), RalvolorViewModel::class.java, null)
    }


    override fun onCreate() {
        super.onCreate()
        // distinctUntilChanged skips repeated equal labels, so the text is only reset when the
        // label actually changes.
        viewModel.stageLabelLD.distinctUntilChanged().observeAlive(viewLifecycleOwner) {
            binding.nameTwo.text = it
        }
    }
}
