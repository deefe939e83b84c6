/*
 * Overlays a dress image on a mic seat, sized larger than the avatar slot and centered on it. Once
 * initView runs, DressViewModel streams control it. A hide event sets it to GONE. Each dress-info
 * emission makes it visible and asks a ThemeViewRenderer from the ServiceLocator to load that
 * theme's png image into it.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.dress

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R
import app.service.ServiceLocator
import q.y.a.theme.ThemeViewRenderer

class DressDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    override fun getSeatIndex(): Int = R.id.mic_wear

    val dressView: HelloImageView by lazy {
        HelloImageView(context, null).apply {
            visibility = View.GONE
        }
    }

    /**
     * For example, a size of 100 gives a 165 by 210 view, and toInt drops any fraction.
     */
    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // Larger than the decoration slot, centered on the avatar
        val layoutParams = ConstraintLayout.LayoutParams((size * 1.65f).toInt(), (size * 2.10f).toInt())
        layoutParams.apply {
            topToTop = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
        }
        return layoutParams
    }

    override fun createViewModel(): BaseDecorateViewModel = DressViewModel()

    override fun getView(): View = dressView

    override fun initView() {
        val lifecycleOwner = viewLifecycleOwner ?: return
        (viewModel as DressViewModel).mHideDressViewLD.observe(lifecycleOwner, Observer {
            dressView.visibility = View.GONE
        })
        (viewModel as DressViewModel).mDressInfoLD.observe(lifecycleOwner, Observer { url ->
            dressView.visibility = View.VISIBLE
            // If no ThemeViewRenderer is registered, nothing loads, but the view has already been
            // made visible. The wear index is offset by 10000 before it is passed.
            ServiceLocator.get(ThemeViewRenderer::class.java)?.loadThemePreview(url.themeInfo, url.wearIndex + 10000, "png", dressView, null, false)
        })
    }
}
