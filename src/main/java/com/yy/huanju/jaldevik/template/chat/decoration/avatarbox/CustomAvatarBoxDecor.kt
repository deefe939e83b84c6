/*
 * Draws an optional frame image around the avatar. The view starts hidden, and initView observes
 * the view model's frame URL, showing the view only while that URL is non-empty. The frame is 1.38
 * times size and centred on the avatar, so it overhangs it evenly.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.avatarbox

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import dora.voice.changer.R

class CustomAvatarBoxDecor(context: Context) : BaseDecorateView<CustomAvatarBoxViewModel>() {

    /**
     * Unlike the avatar view, this lazy uses the default synchronized mode.
     */
    private val customAvatarBoxView by lazy {
        HelloImageView(context, null).apply {
            visibility = View.GONE
        }
    }

    override fun initView() {
        // Without a lifecycle owner, the frame stays hidden.
        val owner = viewLifecycleOwner ?: return
        viewModel.mCustomAvatarBoxLD.observe(owner, Observer { url ->
            customAvatarBoxView.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The URL is still passed on when it is null or empty, after the view has been hidden.
            customAvatarBoxView.setImageUrl(url)
        })
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // With size 100 the frame is 138 square and overhangs the avatar by 19 on each side.
        return ConstraintLayout.LayoutParams(
            (size * 1.38f).toInt(),
            (size * 1.38f).toInt(),
        ).apply {
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            topToTop = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
        }
    }

    override fun getSeatIndex(): Int = R.id.mic_custom_avatar_box

    override fun createViewModel(): CustomAvatarBoxViewModel = CustomAvatarBoxViewModel()

    override fun getView(): View = customAvatarBoxView
}
