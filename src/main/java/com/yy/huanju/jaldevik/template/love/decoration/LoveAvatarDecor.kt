/*
 * Supplies a HelloAvatar as this seat decoration's view and places it centred across the top of
 * its parent. Avatar URLs reach it from a LoveUserInfoViewModel through LoveAvatarObserver once a
 * view lifecycle owner exists.
 */
package com.yy.huanju.jaldevik.template.love.decoration

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.jaldevik.love.decor.LoveAvatarObserver
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

class LoveAvatarDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    /**
     * Created on first access, which is normally the first getView call.
     */
    val avatar by lazy {
        HelloAvatar(context, null).apply {
            setDefaultImageResId(R.drawable.ab_)
            setErrorImageResId(R.drawable.aj4)
        }
    }

    override fun getView(): View {
        return avatar
    }

    override fun createViewModel(): BaseDecorateViewModel {
        return LoveUserInfoViewModel()
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        return ConstraintLayout.LayoutParams(size, size).apply {
            // The value 0 is ConstraintLayout's parent id, so the avatar is pinned to the parent's
            // start, top and end.
            startToStart = 0
            topToTop = 0
            endToEnd = 0
            // 头像距离顶部的位置为该布局高度的1/4
            val margin = (size * 0.25f).toInt()
            topMargin = margin
        }
    }

    override fun getSeatIndex(): Int {
        return R.id.mic_avatar
    }

    override fun initView() {
        // Without a lifecycle owner, nothing is observed and the avatar keeps its default image.
        val owner = viewLifecycleOwner ?: return

        (viewModel as LoveUserInfoViewModel)
                .avatarUrlLD
                .observe(owner, LoveAvatarObserver(this))
    }
}
