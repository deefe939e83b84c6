/*
 * Reuses the shared mic status decor but swaps in a view model whose shouldHideLD decides whether
 * micStatusView shows.
 */
package com.yy.huanju.rennorex.jaldevik.decor

import android.content.Context
import android.view.View
import com.yy.huanju.jaldevik.template.chat.decoration.voice.MicStatusDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.MicStatusViewModel
import app.apm.util.AppUtils2 as CommonExt

class RennoRexMicStatusDecor(context: Context) : MicStatusDecor(context) {

    override fun createViewModel(): MicStatusViewModel = RennoRexMicStatusViewModel()

    override fun initView() {
        val owner = viewLifecycleOwner ?: return
        (viewModel as? RennoRexMicStatusViewModel)?.shouldHideLD?.let {
            CommonExt.observeLiveData(CommonExt.distinctUntilChanged(it), owner) {
                micStatusView.visibility = if (it) View.GONE else View.VISIBLE
            }
        }
    }
}
