/*
 * Reserves an empty square of 1.25 times the seat size, centred on the avatar, for the crown. The
 * Space draws nothing and has no observers. CapView anchors to its id.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.playcenter

import android.content.Context
import android.view.View
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

/**
 * 皇冠空间，预留给皇冠的大小
 */
class CapSpaceView(val context: Context) : BaseDecorateView<BaseDecorateViewModel>() {


    override fun initView() {
        // do nothing
    }

    /**
     * CapView constrains its top and start edges to this id, so renaming it moves the cap.
     */
    override fun getSeatIndex(): Int = R.id.mic_cap_space

    private val capSpace: Space by lazy {
        Space(context)
    }

    override fun getView(): View {
        return capSpace
    }

    override fun createViewModel(): BaseDecorateViewModel = CapViewModel()

    override fun createLayoutParams(): ConstraintLayout.LayoutParams =
        ConstraintLayout.LayoutParams(
            (size * 1.25F).toInt(),
            (size * 1.25F).toInt()
        ).apply {
            topToTop = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
        }
}
