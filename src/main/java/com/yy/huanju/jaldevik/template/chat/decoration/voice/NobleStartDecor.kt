/*
 * Draws a NobleStarApertureView centred on the seat avatar at 1.65 times the avatar size. initView
 * connects four view-model streams to separate observers, each given this decor. mNobleLevelLD
 * goes to the level observer, mShowStarNewLD to the visibility observer, and the page resume and
 * pause flags to the start and stop observers. An optional Config sets the circle radius and
 * initial star scale.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.voice

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.jaldevik.chat.decoration.observer.NobleStarLevelObserver
import app.jaldevik.chat.decoration.observer.NobleStarStartObserver
import app.jaldevik.chat.decoration.observer.NobleStarStopObserver
import app.jaldevik.chat.decoration.observer.NobleStarVisibilityObserver
import app.core.DensityUtils
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import com.yy.huanju.widget.NobleStarApertureView
import dora.voice.changer.R

/**
 * <pre>
 * describe：贵族麦位
 * </pre>
 */
class NobleStartDecor(context: Context, private val config: Config?) : BaseDecorateView<BaseDecorateViewModel>() {

    /**
     * Only when config is non-null does the view get GONE, circleRadius and starInitScale. With a
     * null config it keeps its own default visibility and sizes.
     */
    val nobleStartView: NobleStarApertureView by lazy {
        NobleStarApertureView(context, null).apply {
            config?.let {
                visibility = View.GONE
                circleRadius = it.circleRadius
                starInitScale = it.startInitScale
            }
        }
    }

    override fun getView(): View {
        return nobleStartView
    }

    override fun getSeatIndex() = R.id.mic_noble_star

    override fun createViewModel(): BaseDecorateViewModel {
        return NobleStarViewModel()
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // For example, size 100 gives 165. toInt truncates, so size 61 gives 100.65, which becomes
        // 100.
        val starSize = (size * 1.65F).toInt()
        return ConstraintLayout.LayoutParams(
            starSize, starSize
        ).apply {
            // All four edges on the avatar centre the larger square, so it spills past the avatar
            // equally on every side.
            topToTop = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
        }
    }

    override fun initView() {
        val owner = viewLifecycleOwner ?: return
        (getViewModel() as NobleStarViewModel).let {
            it.mNobleLevelLD.observe(owner, NobleStarLevelObserver(this))
            it.mShowStarNewLD.observe(owner, NobleStarVisibilityObserver(this))
            it.mPageResumedLD.observe(owner, NobleStarStartObserver(this))
            it.mPagePausedLD.observe(owner, NobleStarStopObserver(this))
        }
    }

    /**
     * The default radius is 25 dp, converted to pixels when the Config is constructed. The default
     * initial star scale is 1.
     */
    data class Config(
        val circleRadius: Int = DensityUtils.dpToPx(25F),
        val startInitScale: Float = 1F
    )
}
