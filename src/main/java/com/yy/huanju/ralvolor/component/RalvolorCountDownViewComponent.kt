/*
 * Shows or hides the pk party countdown text and updates its value from the activity-scoped
 * RalvolorViewModel. Both observers are set up in onCreate and bound to the view lifecycle.
 */
package com.yy.huanju.ralvolor.component

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.apm.util.AppUtils2
import app.helper.getViewFragment
import app.ui.binding.RalvolorMicSeatsBinding
import com.yy.huanju.ralvolor.viewmodel.RalvolorViewModel
import kotlin.LazyThreadSafetyMode
import sg.bigo.arch.mvvm.ViewComponent

/**
 * 派对倒计时
 */
class RalvolorCountDownViewComponent(lifecycleOwner: LifecycleOwner, private val binding: RalvolorMicSeatsBinding) : ViewComponent(lifecycleOwner) {


    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        AppUtils2.getActivityViewModel(getViewFragment(), RalvolorViewModel::class.java, null)
    }

    override fun onCreate() {
        super.onCreate()
        // distinctUntilChanged drops repeated visibility values, so the view is toggled only when
        // the flag actually changes.
        AppUtils2.observe(AppUtils2.distinctUntilChanged(viewModel.countDownVisibleLD), viewLifecycleOwner) {
            if (it) {
                AppUtils2.setVisibilitySafe(binding.tvCountDown, View.VISIBLE)
            } else {
                AppUtils2.setVisibilitySafe(binding.tvCountDown, View.GONE)
            }
        }
        AppUtils2.observe(viewModel.countDownTimeLD, viewLifecycleOwner) {
            binding.tvCountDown.text = it
        }
    }
}
