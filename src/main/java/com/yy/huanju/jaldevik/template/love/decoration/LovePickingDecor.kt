/*
 * Builds an image decoration for a mic seat in the love template. The view is created lazily, is
 * 32 by 28 dp, and starts hidden with a fixed drawable. Its visibility, image and clicks are
 * handed to observer and listener objects that receive this decor. Those are fed by
 * LovePickingViewModel's pickingVisibleLD and pickingStatusLD.
 */
package com.yy.huanju.jaldevik.template.love.decoration

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.download2.DeviceUtils
import app.jaldevik.love.decor.LovePickingClickListener
import app.jaldevik.love.decor.LovePickingImageObserver
import app.jaldevik.love.decor.LovePickingVisibilityObserver
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import com.yy.huanju.jaldevik.template.love.BaseLoveDecorView
import dora.voice.changer.R

class LovePickingDecor(context: Context) : BaseLoveDecorView<BaseDecorateViewModel>() {

    val lovePickingView: HelloImageView by lazy {
        HelloImageView(context, null).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setActualImageResource(R.drawable.aud)
            visibility = View.GONE
        }
    }

    override fun getSeatIndex() = R.id.mic_love_picking_status

    override fun getView(): View = lovePickingView

    override fun createViewModel(): BaseDecorateViewModel = LovePickingViewModel()

    /**
     * The view's start edge lines up with the guide line's start, which sits 24 dp in from the
     * avatar's end (1 dp width plus 23 dp margin). So the 32 dp view overhangs the avatar's end by
     * 8 dp.
     */
    override fun createLayoutParams() = ConstraintLayout.LayoutParams(DeviceUtils.systemDpToPx(32), DeviceUtils.systemDpToPx(28)).apply {
        bottomToBottom = R.id.mic_avatar
        startToStart = R.id.mic_love_picking_guide_line
    }

    override fun initView() {
        // With no lifecycle owner, nothing is observed and no click listener is set. The casts
        // need createViewModel to keep returning a LovePickingViewModel.
        getViewLifecycleOwner()?.let {
            (getViewModel() as LovePickingViewModel).pickingVisibleLD.observe(it, LovePickingVisibilityObserver(this))
            (getViewModel() as LovePickingViewModel).pickingStatusLD.observe(it, LovePickingImageObserver(this))
            lovePickingView.setOnClickListener(LovePickingClickListener(this))
        }
    }
}
