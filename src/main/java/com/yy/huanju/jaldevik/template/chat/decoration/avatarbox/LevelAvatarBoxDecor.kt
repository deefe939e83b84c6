/*
 * Draws a level frame around the avatar from level info that the view model publishes. The view
 * starts hidden. Each level info value shows it and redraws it with the two margins from Config,
 * and each hide event hides it again. The frame is 1.34 times size and centred on the avatar.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.avatarbox

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.yy.huanju.level.LevelAvatarView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import dora.voice.changer.R

class LevelAvatarBoxDecor(
    context: Context,
    @JvmField val config: Config
) : BaseDecorateView<LevelAvatarBoxViewModel>() {

    /**
     * Bottom margins in dp for the level label. They are handed unchanged to every update, and the
     * defaults apply when a caller passes Config().
     */
    data class Config(
        val levelNumberBottomMarginAfterKing: Float = 10.1f,
        val levelNumberBottomMarginBeforeKing: Float = 5.2f
    )

    private val levelAvatarBoxView by lazy {
        LevelAvatarView(context, null, 0).apply {
            visibility = View.GONE
        }
    }

    override fun initView() {
        val owner = viewLifecycleOwner ?: return
        // Show and hide events can alternate, and whichever is delivered last decides visibility.
        viewModel.mLevelAvatarBoxLD.observe(owner, Observer { levelInfo ->
            levelAvatarBoxView.visibility = View.VISIBLE
            levelAvatarBoxView.setLevelInfo(
                levelInfo,
                config.levelNumberBottomMarginAfterKing,
                config.levelNumberBottomMarginBeforeKing
            )
        })
        viewModel.mHideViewLD.observe(owner, Observer {
            levelAvatarBoxView.visibility = View.GONE
        })
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // With size 100 the frame is 134 square and overhangs the avatar by 17 on each side.
        return ConstraintLayout.LayoutParams(
            (size * 1.34f).toInt(),
            (size * 1.34f).toInt(),
        ).apply {
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            topToTop = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
        }
    }

    override fun getSeatIndex(): Int = R.id.mic_level_avatar_box

    override fun createViewModel(): LevelAvatarBoxViewModel = LevelAvatarBoxViewModel()

    override fun getView(): View = levelAvatarBoxView
}

/**
 * Shows one level frame: the box image, no extra background (-1), the level as text in its colour,
 * then the label's bottom margin in dp (the first for king-type users, the second for the rest).
 */
private fun LevelAvatarView.setLevelInfo(
    info: LevelAvatarBoxViewModel.LevelAvatarBoxInfo,
    marginAfterKing: Float,
    marginBeforeKing: Float
) {
    updateLevelInfo(info.userType, info.levelBoxUrl, -1, info.userLevel, info.levelTextColor)
    // The margins are reapplied on every update, after the level info itself.
    updateLevelMargin(marginAfterKing, marginBeforeKing)
}
