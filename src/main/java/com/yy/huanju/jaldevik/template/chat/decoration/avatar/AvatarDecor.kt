/*
 * Shows a user's avatar image as a size-by-size square, centred horizontally at the top of its
 * parent, and reports where that square ends up. initView binds the image to the view model's URL
 * stream and then asks the view model to post a layout event. Each layout event makes the avatar
 * report its location once a layout pass has run.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.avatar

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import app.download2.DeviceUtils as AppHost
import dora.voice.changer.R

open class AvatarDecor(context: Context) : BaseDecorateView<AvatarViewModel>() {

    /**
     * Built on first use without locking, so it must only be touched from one thread. The
     * placeholder and error images are set before any URL arrives.
     */
    private val avatar by lazy(LazyThreadSafetyMode.NONE) {
        HelloAvatar(context, null).apply {
            setDefaultImageResId(R.drawable.ab_)
            setErrorImageResId(R.drawable.aj4)
        }
    }

    override fun initView() {
        // With no lifecycle owner, nothing is bound and no layout event is posted.
        val owner = viewLifecycleOwner ?: return
        viewModel.avatarUrlLD.observe(owner, Observer {
            avatar.setImageUrl(it)
        })
        viewModel.layoutEventLd.observe(owner) {
            // Wait until the avatar has been laid out before reporting its position
            avatar.post { viewModel.updateAvatarLocation(avatar) }
        }
        // Posted only after both observers are registered, so this first event is handled by the
        // layout observer above.
        viewModel.postLayoutEvent()
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        val isOppoNarrowScreen = AppHost.isOppoNarrowScreen()
        // Top margin as a fraction of the avatar size
        val topPercent = if (isOppoNarrowScreen) 0.1f else 0.25f
        return ConstraintLayout.LayoutParams(
            size,
            size,
        ).apply {
            startToStart = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
            topToTop = ConstraintSet.PARENT_ID
            // With size 100 the top margin is 25, or 10 when the narrow-screen check returns true.
            topMargin = (size * topPercent).toInt()
        }
    }

    /**
     * The other decorations in this package anchor their constraints to this same id.
     */
    override fun getSeatIndex(): Int = R.id.mic_avatar

    override fun createViewModel(): AvatarViewModel = AvatarViewModel()

    override fun getView(): View = avatar

}
