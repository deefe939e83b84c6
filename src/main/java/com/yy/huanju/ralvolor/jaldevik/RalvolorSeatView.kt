/*
 * Renders a regular room seat with a 50dp avatar. The seat uses the same layout and view model
 * type as RalvolorSeatOwnerView. The noble entrance decorator is added when the base class reports
 * the seat ready. The ripple, avatar, press, border, name and diamond decorators are added after
 * the base class observes the view model, followed by postUpdate. The mic status decorator is
 * added only in onSeatShown. Clicks go to the avatar view when there is one.
 */
package com.yy.huanju.ralvolor.jaldevik

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.yy.huanju.ralvolor.decoration.RalvolorAvatarBorderDecor
import com.yy.huanju.ralvolor.decoration.RalvolorMicDiamondDecor
import com.yy.huanju.ralvolor.decoration.RalvolorMicNameDecor
import com.yy.huanju.ralvolor.viewmodel.RalvolorSeatViewModel
import com.yy.huanju.jaldevik.template.base.BaseChatSeatView
import com.yy.huanju.jaldevik.template.base.BaseSeatViewModel
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.MicPressDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.MicStatusDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.NobleStartDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.SpeakingRippleDecor

import dora.voice.changer.R

import app.core.DensityUtils

import app.logging.ScreenUtils
import ralvolor.listener.RalvolorDataCallback
import ralvolor.decor.RalvolorAvatarDecor
import q.y.a.t3.template.source.listener.JaldeVikView

class RalvolorSeatView : BaseChatSeatView<RalvolorDataCallback> {
    /**
     * Passes 0 as defStyleAttr, the same value the owner view uses through DEFAULT_VALUE.
     */
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0) {
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
    }




    override fun onSeatReady() {
        // 贵族进场
        addSeatDecorate(
            NobleStartDecor(
                context,
                NobleStartDecor.Config(DensityUtils.dpToPx(25f), 1.2f)
            )
        )
    }

    override val layout: Int get() = R.layout.vz

    override fun computeSeatHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getSeatAvatarSize(): Int {
        // 50dp against the owner seat's 44dp, converted to pixels by ScreenUtils.
        return ScreenUtils.dpToPx(50)
    }

    override fun addCustomAvatarBoxDecor() {

    }

    override fun addWearDecor() {

    }

    override fun addDressDecor() {

    }

    override fun onSeatReady2() {
    }

    /**
     * Falls back to the seat view itself when micAvatarView is null, so a click target always
     * exists.
     */
    override val clickView: View get() {
        return micAvatarView ?: this
    }

    /**
     * The cast throws unless the view model also implements RalvolorDataCallback, which
     * RalvolorSeatViewModel must keep doing.
     */
    override val seatDecorate: RalvolorDataCallback get() = mSeatViewModel as RalvolorDataCallback

    /**
     * This must return a type that also implements RalvolorDataCallback, or the seatDecorate cast
     * above fails.
     */
    override fun createSeatViewModel(): BaseSeatViewModel = RalvolorSeatViewModel()

    override fun observeSeatViewModel(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int?
    ) {
        super.observeSeatViewModel(context, attrs, defStyleAttr)

        // This uses the smaller ripple sizes of the regular seat: 0.6, 3.5 and 1.5 dp, with 350 as
        // the third value.
        addSeatDecorate(
            SpeakingRippleDecor(
                this.context,
                SpeakingRippleDecor.RippleConfig(
                    DensityUtils.dpToPx(0.6f),
                    DensityUtils.dpToPx(3.5f),
                    350,
                    DensityUtils.dpToPx(1.5f),
                    800,
                    300,
                    1.32f
                )
            )
        )
        addSeatDecorate(RalvolorAvatarDecor(this.context))
        addSeatDecorate(MicPressDecor(this.context))
        addSeatDecorate(RalvolorAvatarBorderDecor(this.context))
        addSeatDecorate(RalvolorMicNameDecor(this.context))
        addSeatDecorate(RalvolorMicDiamondDecor(this.context))

        postUpdate()
    }

    override fun onSeatShown() {
        // This runs on each onSeatShown call, not in observeSeatViewModel, so the mic status
        // decorator is attached only once the base class reports the seat as shown.
        addSeatDecorate(MicStatusDecor(context))
    }
}
