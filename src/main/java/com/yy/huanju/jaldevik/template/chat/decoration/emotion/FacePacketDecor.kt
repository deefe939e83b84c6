/*
 * Supplies the face packet overlay for a mic seat: a lazily built image view, hidden at first,
 * sized from the base size and centred on the seat avatar. The overrides hand the base class this
 * view, its layout params and a FacePacketViewModel, and initView feeds that view model's URL
 * LiveData into a FacePacketUrlObserver bound to this decor.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.emotion

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.jaldevik.emotion.FacePacketUrlObserver
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

class FacePacketDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {
    val facePacketView: HelloImageView by lazy {
        HelloImageView(context, null).apply {
            visibility = View.GONE
        }
    }

    override fun getSeatIndex() = R.id.mic_face_packet

    override fun getView(): View = facePacketView

    override fun createViewModel(): BaseDecorateViewModel = FacePacketViewModel()

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // Example: size 100 gives 165 by 210 pixels; toInt truncates any fraction toward zero.
        val width = (size * 1.65f).toInt()
        val height = (size * 2.1f).toInt()
        return ConstraintLayout.LayoutParams(width, height).apply {
            endToEnd = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            topToTop = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
        }
    }

    override fun initView() {
        // Without a view lifecycle owner nothing is observed.
        getViewLifecycleOwner()?.let { lifecycleOwner ->
            getViewModel<FacePacketViewModel>().mFacePacketUrlLD.observe(lifecycleOwner, FacePacketUrlObserver(this))
        }
    }
}
