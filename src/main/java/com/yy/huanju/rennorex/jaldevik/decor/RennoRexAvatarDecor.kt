/*
 * Shows the seat's avatar picture as a decoration. createViewModel supplies
 * RennoRexAvatarViewModel, getView hands out one lazily built HelloAvatar, and initView pushes
 * each new avatarUrlLD value into it through setImageUrl. The view is a size-by-size square
 * centred by constraining all four edges to the parent.
 */
package com.yy.huanju.rennorex.jaldevik.decor

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R
import androidx.lifecycle.distinctUntilChanged as distinct
import lib.arch.mvvm.livedata.observeAlive

class RennoRexAvatarDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    /**
     * Synchronized lazy, so getView and the URL observer share one HelloAvatar; default and error
     * images are set once, at creation.
     */
    private val avatarLazy = lazy {
        HelloAvatar(context, null).apply {
            setDefaultImageResId(R.drawable.ab_)
            setErrorImageResId(R.drawable.aj4)
        }
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // 头像占满整个tile大小
        return ConstraintLayout.LayoutParams(size, size).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }

    override fun createViewModel(): BaseDecorateViewModel = RennoRexAvatarViewModel()

    override fun getView(): View = avatarLazy.value

    /**
     * Other decorations in this package anchor their constraints to this id.
     */
    override fun getSeatIndex() = R.id.mic_avatar

    override fun initView() {
        // Without a lifecycle owner nothing is observed and the avatar keeps its default image.
        val lifecycleOwner = getViewLifecycleOwner() ?: return
        (viewModel as RennoRexAvatarViewModel).avatarUrlLD
            .distinct()
            .observeAlive(lifecycleOwner) { url ->
                avatarLazy.value.setImageUrl(url)
            }
    }
}
