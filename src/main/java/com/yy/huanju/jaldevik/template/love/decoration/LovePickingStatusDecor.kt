/*
 * Adds a 30 by 20 dp image to a mic seat, centred horizontally on the avatar and 6 dp below the
 * parent's top. It starts hidden and has no image. Whether it shows, and what it shows, are left
 * to two observers that receive this decor. They are driven by LovePickingViewModel's
 * showSelectStatusLD and selectedStatusLD.
 */
package com.yy.huanju.jaldevik.template.love.decoration

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.download2.DeviceUtils
import app.jaldevik.love.decor.LovePickingStatusImageObserver
import app.jaldevik.love.decor.LovePickingStatusVisibilityObserver
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

class LovePickingStatusDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    val lovePickingStatusView: HelloImageView by lazy {
        HelloImageView(context, null).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            visibility = View.GONE
        }
    }

    override fun getSeatIndex() = R.id.mic_love_picking_owner_status

    override fun getView(): View = lovePickingStatusView

    override fun createViewModel(): BaseDecorateViewModel = LovePickingViewModel()

    override fun createLayoutParams() = ConstraintLayout.LayoutParams(DeviceUtils.systemDpToPx(30), DeviceUtils.systemDpToPx(20)).apply {
        startToStart = R.id.mic_avatar
        endToEnd = R.id.mic_avatar
        // 0 is ConstraintLayout's PARENT_ID, so the top follows the parent rather than the avatar.
        // Start and end both tie to the avatar, which centres the view across it.
        topToTop = 0
        topMargin = DeviceUtils.systemDpToPx(6)
    }

    override fun initView() {
        // Nothing is observed without a lifecycle owner. Both casts fail if createViewModel stops
        // returning a LovePickingViewModel.
        getViewLifecycleOwner()?.let {
            (getViewModel() as LovePickingViewModel).showSelectStatusLD.observe(it, LovePickingStatusVisibilityObserver(this))
            (getViewModel() as LovePickingViewModel).selectedStatusLD.observe(it, LovePickingStatusImageObserver(this))
        }
    }
}
