/*
 * Draws a square avatar centered at the top of the seat. Its image URL comes from
 * UndercoverUserInfoViewModel.avatarUrlLD and is applied through AvatarUrlObserver. The class is
 * open, so subclasses inherit this layout and binding.
 */
package com.yy.huanju.undercover.decoration

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.download2.DeviceUtils
import undercover.decoration.observer.AvatarUrlObserver
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import com.yy.huanju.undercover.viewmodel.UndercoverUserInfoViewModel
import dora.voice.changer.R
import androidx.lifecycle.distinctUntilChanged

open class UndercoverAvatarDecor(context: Context): BaseDecorateView<BaseDecorateViewModel>(){

    /**
     * Placeholder and error drawables cover the time before the URL loads and the case where it
     * fails.
     */
    val avatarView by lazy(LazyThreadSafetyMode.NONE){
        HelloAvatar(context, null).apply {
            setDefaultImageResId(R.drawable.ab_)
            setErrorImageResId(R.drawable.aj4)
        }
    }

    override fun createViewModel(): BaseDecorateViewModel {
        return UndercoverUserInfoViewModel()
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        //头像顶部间距占整个头像的比例
        val topSpace = if(DeviceUtils.isOppoNarrowScreen()) 0.1f else 0.25f
        return ConstraintLayout.LayoutParams(
            size,
            size
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = (size * topSpace).toInt()
        }
    }

    override fun getSeatIndex(): Int {
        // Other decorations anchor to this id. The identity icon, for instance, aligns to
        // R.id.mic_avatar.
        return R.id.mic_avatar
    }

    override fun getView(): View {
        return avatarView
    }

    override fun initView() {
        val lifecycleOwner = viewLifecycleOwner ?: return
        (viewModel as UndercoverUserInfoViewModel).avatarUrlLD.distinctUntilChanged().observe(lifecycleOwner, AvatarUrlObserver(this))
    }
}
