package com.yy.huanju.emotion.preview

import main.svga.player.callback.SvgaLoadListener
import main.svga.player.model.SvgaEntity

/**
 * Clears the loading state only on success; start, failure, cancel and intermediate frames leave
 * it as is.
 */
class SvgaPlayListener(
    private val fragment: EmotionPreviewFragment
) : SvgaLoadListener {

    override fun onLoadSuccess(fileName: String, pool: SvgaEntity) {
        fragment.viewModel.setLoading(false)
    }

    override fun onLoadStart(fileName: String) {
    }

    override fun onLoadFailure(fileName: String, t: Throwable) {
    }

    override fun onLoadCancel(fileName: String) {
    }

    override fun onIntermediateLoaded(fileName: String, pool: SvgaEntity) {
    }
}
