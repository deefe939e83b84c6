/*
 * Reuses the voice-room speaking ripple decor for this game. It swaps in a game-specific view
 * model. It also replaces the parent's noble-level-driven ripple colour with one driven by
 * rippleResIdLD.
 */
package com.yy.huanju.rennorex.jaldevik.decor

import android.content.Context
import com.yy.huanju.jaldevik.template.chat.decoration.voice.SpeakingRippleDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.SpeakingRippleViewModel
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import androidx.lifecycle.distinctUntilChanged
import lib.arch.mvvm.livedata.observeAlive

/**
 * 抢唱小组件:波纹
 * 波纹小组件,继承语音房中的波纹
 */
class RennoRexRipperDecor(context: Context, config: SpeakingRippleDecor.RippleConfig): SpeakingRippleDecor(context, config) {
    override fun createViewModel(): BaseDecorateViewModel = RennoRexRippleViewModel()

    override fun createRippleViewModel(): SpeakingRippleViewModel = RennoRexRippleViewModel()
    override fun initView() {
        // Returning here also skips super.initView, so the parent's subscriptions are not set up
        // either.
        val lifecycleOwner = viewLifecycleOwner ?: return
        // The parent's nobleLevelLD subscription must exist before it can be removed below. Once
        // it is removed, only rippleResIdLD sets the ripple colour.
        super.initView()
        //解除父类对nobleLevelLD的订阅
        (viewModel as SpeakingRippleViewModel).nobleLevelLD.removeObservers(lifecycleOwner)

        (viewModel as RennoRexRippleViewModel).rippleResIdLD.distinctUntilChanged().observeAlive(lifecycleOwner) {
            rippleView.setRippleColor(it)
        }
    }
}
