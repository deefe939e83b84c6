/*
 * Adds a plain View over each mic avatar as a border, sized to the avatar and centred on it. The
 * border-resource LiveData of RalvolorAvatarBorderViewModel drives it through
 * RalvolorAvatarBorderObserver.
 */
package com.yy.huanju.ralvolor.decoration

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ralvolor.decor.RalvolorAvatarBorderObserver
import com.yy.huanju.ralvolor.viewmodel.RalvolorAvatarBorderViewModel
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

/**
 * 描述：装饰性头像边框
 */
class RalvolorAvatarBorderDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    final override fun getSeatIndex(): Int = R.id.mic_gender_border

    private val genderBorderView: View by lazy(LazyThreadSafetyMode.NONE) {
        View(context)
    }

    override fun getView() = genderBorderView

    override fun createViewModel() = RalvolorAvatarBorderViewModel()

    override fun initView() {
        // Without a view lifecycle owner nothing is observed and the view is left unchanged. The
        // cast below relies on createViewModel returning RalvolorAvatarBorderViewModel.
        val ownerLifecycleOwner = viewLifecycleOwner ?: return
        (viewModel as RalvolorAvatarBorderViewModel).genderBorderResLD.observe(
            ownerLifecycleOwner,
            RalvolorAvatarBorderObserver(
                this
            )
        )
    }



    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // A square of the base size, with all four edges tied to mic_avatar so it centres on the
        // avatar.
        return ConstraintLayout.LayoutParams(size, size).apply {
            topToTop = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
        }
    }
}
