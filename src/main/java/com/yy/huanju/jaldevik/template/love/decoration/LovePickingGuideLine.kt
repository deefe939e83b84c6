/*
 * Adds an empty, 1 dp wide anchor View to a mic seat, at the avatar's bottom and 23 dp in from its
 * end. LovePickingDecor aligns its start to this view. An observer that receives this view reacts
 * to LovePickingViewModel's pickingVisibleLD.
 */
package com.yy.huanju.jaldevik.template.love.decoration

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.download2.DeviceUtils
import app.jaldevik.love.decor.LovePickingGuideLineObserver
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

class LovePickingGuideLine(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    val guideLine: View by lazy {
        View(context)
    }

    /**
     * This is the same id that LovePickingDecor's startToStart refers to, so renaming one means
     * changing the other.
     */
    override fun getSeatIndex() = R.id.mic_love_picking_guide_line

    override fun getView() = guideLine

    override fun createViewModel(): BaseDecorateViewModel = LovePickingViewModel()

    override fun createLayoutParams() = ConstraintLayout.LayoutParams(DeviceUtils.systemDpToPx(1), ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
        bottomToBottom = R.id.mic_avatar
        endToEnd = R.id.mic_avatar
        marginEnd = DeviceUtils.systemDpToPx(23)
    }

    override fun initView() {
        getViewLifecycleOwner()?.let {
            (getViewModel() as LovePickingViewModel).pickingVisibleLD.observe(it, LovePickingGuideLineObserver(this))
        }
    }
}
