/*
 * Builds a chat seat that draws its ripple, avatar, gender, mic press, name and mic status as
 * decorations, then adds the game decorations once the view model reports activity. The seat
 * creates RennoRexSeatViewModel, exposes it as the RennoRexDataCallback that data flows into, and
 * watches its rennoRexActive flag. Avatar size and seat height both come from one lazily computed
 * size, clamped between 36dp and an upper cap.
 */
package com.yy.huanju.rennorex.jaldevik

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import q.y.a.t3.template.source.listener.JaldeVikView
import rennorex.listener.RennoRexDataCallback
import app.download2.DeviceUtils
import com.yy.huanju.jaldevik.template.base.BaseChatSeatView
import com.yy.huanju.jaldevik.template.base.BaseSeatView
import com.yy.huanju.jaldevik.template.base.BaseSeatViewModel
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.MicPressDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.NobleStartDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.SpeakingRippleDecor
import com.yy.huanju.rennorex.jaldevik.decor.RennoRexAvatarDecor
import com.yy.huanju.rennorex.jaldevik.decor.RennoRexEliminateTagDecor
import com.yy.huanju.rennorex.jaldevik.decor.RennoRexGamerStatusDecor
import com.yy.huanju.rennorex.jaldevik.decor.RennoRexGenderDecor
import com.yy.huanju.rennorex.jaldevik.decor.RennoRexHpDecor
import com.yy.huanju.rennorex.jaldevik.decor.RennoRexMicStatusDecor
import com.yy.huanju.rennorex.jaldevik.decor.RennoRexNameDecor
import com.yy.huanju.rennorex.jaldevik.decor.RennoRexOwnerTagDecor
import com.yy.huanju.rennorex.jaldevik.decor.RennoRexRankingDecor
import com.yy.huanju.rennorex.jaldevik.decor.RennoRexRipperDecor
import com.yy.huanju.rennorex.jaldevik.decor.RennoRexScoreDecor
import dora.voice.changer.R
import kotlin.math.max
import kotlin.math.min
import app.core.DensityUtils

class RennoRexSeatView : BaseChatSeatView<RennoRexDataCallback> {

    companion object {
        private val minAvatarSize2 = DeviceUtils.systemDpToPx(36)

        private val maxAvatarSize2 = DeviceUtils.systemDpToPx(60)

        /**
         * Computed once on first read, with no locking, and then kept. Example: a 1080 px short
         * side at density 3 gives 1080 × 0.10666667 = 115, which lies inside 108..180, so 115 px
         * is used; smaller results are raised to the minimum and larger ones cut to the cap.
         */
        private val jaldeVikAvatarSize by lazy(LazyThreadSafetyMode.NONE) {
            val w: Int = DeviceUtils.getScreenMinSide()
            // On the narrow screens this check selects, the cap is the base class's large size
            // instead of 60dp.
            val maxAvatarSizeValue = if (DeviceUtils.isOppoNarrowScreen()) BaseSeatView.maxAvatarSizeLarge else maxAvatarSize2
            min(max((w * 0.10666667f).toInt(), minAvatarSize2), maxAvatarSizeValue)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val layout: Int get() = R.layout.vz

    override fun createSeatViewModel(): BaseSeatViewModel {
        return RennoRexSeatViewModel()
    }

    override fun getSeatAvatarSize(): Int {
        return jaldeVikAvatarSize
    }

    /**
     * This cast holds because createSeatViewModel always returns RennoRexSeatViewModel, which
     * implements RennoRexDataCallback.
     */
    override val seatDecorate: RennoRexDataCallback get() {
        return mSeatViewModel as RennoRexDataCallback
    }

    override fun onSeatReady() {
        val config = NobleStartDecor.Config(circleRadius = DensityUtils.dpToPx(20f), startInitScale = 1.2f)
        addSeatDecorate(NobleStartDecor(context, config = config))
    }

    /**
     * These base hooks are overridden as no-ops, so this seat adds nothing at these steps.
     */
    override fun addDressDecor() {

    }

    override fun addWearDecor() {

    }

    override fun onSeatReady2() {

    }

    override fun addCustomAvatarBoxDecor() {

    }

    override fun computeSeatHeight(): Int {
        // The seat is two avatar sizes tall, e.g. a 115 px avatar gives a 230 px seat.
        return jaldeVikAvatarSize * 2
    }

    override fun observeSeatViewModel(context: Context, attrs: AttributeSet?, defStyleAttr: Int?) {
        super.observeSeatViewModel(context, attrs, defStyleAttr)
        // Arguments are positional, so their order must match RippleConfig's constructor.
        val rippleConfig = SpeakingRippleDecor.RippleConfig(
            DensityUtils.dpToPx(0.6f),
            DensityUtils.dpToPx(3.5f),
            350,
            DensityUtils.dpToPx(1.5f),
            800L,
            300L,
            1.35f
        )
        addSeatDecorate(RennoRexRipperDecor(this.context, rippleConfig))
        addSeatDecorate(RennoRexAvatarDecor(this.context))
        addSeatDecorate(RennoRexGenderDecor(this.context))
        addSeatDecorate(MicPressDecor(this.context))
        addSeatDecorate(RennoRexNameDecor(this.context))
        addSeatDecorate(RennoRexMicStatusDecor(this.context))
        postUpdate()
        // With no lifecycle owner the observer is never registered and the game decorations never
        // appear.
        viewLifecycleOwner?.let { it ->
            val model = mSeatViewModel as RennoRexSeatViewModel
            // game decorations are added once, when rob-sing data first arrives
            model.rennoRexActive.observeWithLifecycle(it, object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    // A false value is ignored and observing continues; removing the observer
                    // after the first true stops later notifications from adding the same
                    // decorations again.
                    if (value) {
                        addSeatDecorate(RennoRexScoreDecor(this@RennoRexSeatView.context))
                        addSeatDecorate(RennoRexGamerStatusDecor(this@RennoRexSeatView.context))
                        addSeatDecorate(RennoRexRankingDecor(this@RennoRexSeatView.context))
                        addSeatDecorate(RennoRexHpDecor(this@RennoRexSeatView.context))
                        addSeatDecorate(RennoRexEliminateTagDecor(this@RennoRexSeatView.context))
                        model.rennoRexActive.removeObserver(this)
                    }
                }
            })
        }
    }

    override fun onReset() {
        //房主的UI
        if (id == R.id.mic_owner) {
            // Only the seat whose view id is mic_owner gets the owner tag, and it is added on each
            // reset.
            addSeatDecorate(RennoRexOwnerTagDecor(context))
        }
    }

}
