/*
 * Receives the SVGA load result for the preview popup. Only onSuccess acts: it clears the view
 * model's loading flag. Failure, cancel, retry and start leave the loading state unchanged.
 */
package com.yy.huanju.emotion.preview

import app.config.AbstractLoadListener
import app.svga.model.SvgaResult

class SvgaPlayListener(
    private val fragment: EmotionPreviewFragment
) : AbstractLoadListener() {

    override fun onSuccess(fileName: String, pool: SvgaResult) {
        fragment.viewModel.setLoading(false)
    }

    fun onLoadStart(fileName: String) {
    }

    override fun onFailure(fileName: String, t: Throwable) {
    }

    override fun onCancel(fileName: String) {
    }

    override fun onRetry(fileName: String, pool: SvgaResult) {
    }
}
