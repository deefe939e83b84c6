/*
 * Shows an avatar image as a seat decoration, filling a square centred in the parent layout. The
 * image view is created lazily on first access, with default and error images set. initView pushes
 * each distinct URL from the view model's avatarUrlLD into it, but only when a view lifecycle
 * owner exists.
 */
package com.yy.huanju.jaldevik.template.decorate.base

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.yy.huanju.image.HelloAvatar
import androidx.lifecycle.distinctUntilChanged
import lib.arch.mvvm.livedata.observeAlive

abstract class BaseAvatarDecor<T : BaseAvatarViewModel>(context: Context) : BaseDecorateView<T>() {
    val avatar: Lazy<HelloAvatar> = lazy {
        HelloAvatar(context, null).apply {
            setDefaultImageResId(dora.voice.changer.R.drawable.ab_)
            setErrorImageResId(dora.voice.changer.R.drawable.aj4)
        }
    }

    override fun getView(): View =
        avatar.value

    override fun getSeatIndex(): Int =
        dora.voice.changer.R.id.mic_avatar

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // Width and height both come from size, which is 0 until a caller sets it.
        return ConstraintLayout.LayoutParams(size, size).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }

    override fun initView() {
        val owner = getViewLifecycleOwner() ?: return

        // distinctUntilChanged drops a URL equal to the previous one, so the same image is not
        // reloaded.
        viewModel.avatarUrlLD.distinctUntilChanged().observeAlive(owner) {
            avatar.value.setImageUrl(it)
        }
    }
}
