/*
 * Puts a RalvolorMicNameView under each mic avatar and feeds it from RalvolorMicNameViewModel.
 * initView first passes the seat index to the view. It then wires four LiveData streams
 * (occupancy, name text, gender and VIP-card visibility), each to its own observer class that
 * receives this decor.
 */
package com.yy.huanju.ralvolor.decoration

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ralvolor.decor.RalvolorMicNameColorObserver
import ralvolor.decor.RalvolorMicNameGenderObserver
import ralvolor.decor.RalvolorMicNameTextObserver
import ralvolor.decor.RalvolorMicNameUrlObserver
import app.core.DensityUtils
import com.yy.huanju.ralvolor.view.RalvolorMicNameView
import com.yy.huanju.ralvolor.viewmodel.RalvolorMicNameViewModel
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

/**
 * 描述：ralvolor 麦位用户昵称
 */


class RalvolorMicNameDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    final override fun getSeatIndex(): Int = R.id.mic_name_layout

    val micNameView: RalvolorMicNameView by lazy(LazyThreadSafetyMode.NONE) {
        RalvolorMicNameView(context, null, 0)
    }

    override fun getView(): View =  micNameView

    override fun createViewModel() = RalvolorMicNameViewModel()

    override fun initView() {
        // Without a view lifecycle owner the view gets neither its index nor any data.
        val ownerLifecycleOwner = viewLifecycleOwner ?: return
        (viewModel as RalvolorMicNameViewModel).apply {
            // The index is set before any observer is attached, so the view already knows its seat
            // when the first values arrive.
            micNameView.setMicIndex(this.micIndex)
            micOccupiedLiveData.observe(
                ownerLifecycleOwner,
                RalvolorMicNameColorObserver(
                    this@RalvolorMicNameDecor
                )
            )
            micNameLiveData.observe(
                ownerLifecycleOwner,
                RalvolorMicNameTextObserver(
                    this@RalvolorMicNameDecor
                )
            )
            genderLiveData.observe(
                ownerLifecycleOwner,
                RalvolorMicNameGenderObserver(
                    this@RalvolorMicNameDecor
                )
            )
            micVipCardVisible.observe(ownerLifecycleOwner, RalvolorMicNameUrlObserver(
                this@RalvolorMicNameDecor
            ))
        }
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // Slightly wider than the avatar: a size of 100 gives (100 * 1.08f).toInt() = 108 px.
        // Height is fixed at 14dp and the view is centred horizontally on mic_avatar.
        return ConstraintLayout.LayoutParams(
            (size * 1.08f).toInt(),
            DensityUtils.dpToPx(14)
        ).apply {
            topToBottom = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            topMargin = DensityUtils.dpToPx(4)
        }
    }

}
