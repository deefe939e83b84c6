/*
 * Plain-round dialog: cancel closes it locally without a request and reports window action 0. The
 * parent game can also close it through hideGuessDialogLD.
 */
package com.yy.huanju.undercover.guessword

import app.apm.util.AppUtils2
import dora.voice.changer.R

/**
 * 猜词弹窗
 */
class GuessWordDialog : BaseGuessWordDialog() {

    companion object {
        private const val TAG = "GuessWordDialog"
    }

    override val exposureMode: Int
        get() = 0

    override fun initObserver() {
        super.initObserver()
        AppUtils2.observe(
            parentVM.hideGuessDialogLD,
            viewLifecycleOwner
        ) {
            // False values leave the dialog open.
            if (it) {
                dismiss()
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.apply {
            root.setBackgroundResource(R.drawable.og)
            guessHint.text = AppUtils2.getString2(R.string.c1p)
            cancelGuess.text = AppUtils2.getString2(R.string.i5)
            cancelGuess.setOnClickListener {
                dismiss()
                reportCancelEvent(0)
            }
        }
        reportDialogExposureEvent()
    }

}
