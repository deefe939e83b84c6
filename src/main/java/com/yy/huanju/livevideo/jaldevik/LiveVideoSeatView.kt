/*
 * Seat view for live video rooms that sizes its avatar from the screen's shorter side and builds
 * its stack of decorations. Layout mode two uses a fixed landscape dimension. Other modes scale
 * with the screen, clamped between a minimum and a maximum. Decorations are added at several
 * base-class hooks: the owner tag on reset, a noble star on seat ready, and the ripple, avatar,
 * gender, press and name decors when the view model is observed. Events reach the view through the
 * seat view model, which also serves as its event listener.
 */
package com.yy.huanju.livevideo.jaldevik

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import app.livevideo.seatevent.LiveVideoSeatEventListener
import app.livevideo.decor.LiveVideoAvatarDecor
import app.livevideo.decor.LiveVideoGenderDecor
import app.livevideo.decor.LiveVideoLuckyBagView
import app.livevideo.decor.LiveVideoNameDecor
import app.chatroom.im.RoomModeKt.isModeTwo
import q.y.a.t3.template.source.listener.JaldeVikView
import app.download2.DeviceUtils
import com.yy.huanju.livevideo.jaldevik.decor.LandLiveVideoNameDecor
import com.yy.huanju.jaldevik.template.base.BaseChatSeatView
import com.yy.huanju.jaldevik.template.base.BaseSeatView
import com.yy.huanju.jaldevik.template.base.BaseSeatViewModel
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.MicPressDecor
import com.yy.huanju.jaldevik.template.chat.decoration.gift.LuckyBagView
import com.yy.huanju.jaldevik.template.chat.decoration.voice.NobleStartDecor
import com.yy.huanju.jaldevik.template.chat.decoration.voice.SpeakingRippleDecor
import com.yy.huanju.rennorex.jaldevik.decor.RennoRexOwnerTagDecor
import com.yy.huanju.rennorex.jaldevik.decor.RennoRexRipperDecor
import dora.voice.changer.R
import app.core.DensityUtils
import app.apm.util.AppUtils2 as AppUtils

class LiveVideoSeatView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int = 0
) : BaseChatSeatView<LiveVideoSeatEventListener>(context, attrs, defStyle) {

    /**
     * These sizes are resolved once, when the companion is first loaded, and are shared by every
     * seat.
     */
    companion object {

        /**
         * 麦位 的自身大小
         */
        val minSeatSize = DeviceUtils.systemDpToPx(36)
        val maxSeatSize = DeviceUtils.systemDpToPx(60)
        val landscapeSeatSize = AppUtils.getDimensionPixelSize(R.dimen.g7).toInt()
    }

    /**
     * 获取麦位总配置文件大小
     */
    override fun computeSeatHeight(): Int {
        // Uses the same formula as getSeatAvatarSize and doubles it, so the two methods must be
        // changed together.
        val height = if (isModeTwo()) landscapeSeatSize else {
            val minSide = DeviceUtils.getScreenMinSide()
            val maxSeatSize = if (DeviceUtils.isOppoNarrowScreen()) {
                BaseSeatView.maxAvatarSizeLarge
            } else {
                maxSeatSize
            }
            // For example, a 1080 px short side gives 115 px; that value is kept only while it
            // lies between minSeatSize and the chosen maximum, and narrow screens swap in the
            // larger base limit.
            minOf(maxOf((minSide * 0.10666667f).toInt(), minSeatSize), maxSeatSize)
        }
        return height * 2
    }

    /**
     * 获取麦位大小
     */
    override fun getSeatAvatarSize(): Int {
        return if (isModeTwo()) {

            landscapeSeatSize
        } else {
            val minSide = DeviceUtils.getScreenMinSide()
            val maxSeatSize = if (DeviceUtils.isOppoNarrowScreen()) {
                BaseSeatView.maxAvatarSizeLarge
            } else {
                maxSeatSize
            }
            minOf(maxOf((minSide * 0.10666667f).toInt(), minSeatSize), maxSeatSize)
        }
    }


    /**
     * 如果是一比一的模式的话,沿用之前的 如果变了需要修改这个值
     */
    private fun getRippleRatio(): Float {
        // Passed to the ripple decor as its size offset, so it sets how far the speaking ripple
        // spreads past the avatar.
        return if (isModeTwo()) 1.5f else 1.35f
    }


    override fun createSeatViewModel(): BaseSeatViewModel {
        return LiveVideoSeatViewModel()
    }


    override val layout: Int get() {
        return R.layout.vz
    }

    override fun onReset() {
        // Only the seat whose view id is mic_owner gets the owner tag.
        if (id == R.id.mic_owner) {
            addSeatDecorate(RennoRexOwnerTagDecor(context));
        }
    }

    override fun onSeatReady() {
        val config = NobleStartDecor.Config(
                circleRadius = DensityUtils.dpToPx(20f),
                startInitScale = 1.2f
        )
        addSeatDecorate(NobleStartDecor(context, config));
    }


    override fun observeSeatViewModel(context: Context, attrs: AttributeSet?, defStyle: Int?) {
        super.observeSeatViewModel(context, attrs, defStyle)

        // These values fill the ripple config: 0.6 dp ripple width, 3.5 dp spacing and a 1.5 dp
        // inner border.
        var start = DensityUtils.dpToPx(0.6f)
        var endWidth = DensityUtils.dpToPx(3.5f)
        var width = DensityUtils.dpToPx(1.5f)
        var ratio = getRippleRatio()

        val config = SpeakingRippleDecor.RippleConfig(
                rippleWidth = start,
                rippleSpace = endWidth,
                rippleSpeed = 350,
                innerBorderWidth = width,
                startAlphaDuration = 800,
                endAlphaDuration = 300,
                sizeOffset = ratio
        )

        addSeatDecorate(RennoRexRipperDecor(this.context, config));


        addSeatDecorate(LiveVideoAvatarDecor(this.context));
        addSeatDecorate(LiveVideoGenderDecor(this.context));
        addSeatDecorate(MicPressDecor(this.context));
        // Mode two gets the landscape name decor; both variants take the same 10 and 2 dp
        // arguments.
        if (isModeTwo()) {
            addSeatDecorate(LandLiveVideoNameDecor(this.context, 10, DensityUtils.dpToPx(2)));
        } else {
            addSeatDecorate(LiveVideoNameDecor(this.context, 10, DensityUtils.dpToPx(2)));
        }
        // Requested after every decor above has been added, so the update covers all of them.
        postUpdate();

        // Nothing is observed when the view has no lifecycle owner. The cast relies on
        // createSeatViewModel returning a LiveVideoSeatViewModel.
        viewLifecycleOwner?.let {
            val model = mSeatViewModel as LiveVideoSeatViewModel
            // 收到 true 后移除监听
            model.rennoRexStatus.observeWithLifecycle(it, object : Observer<Boolean> {
                override fun onChanged(t: Boolean) {
                    if (t == true) {
                        model.rennoRexStatus.removeObserver(this)
                    }
                }
            })
        }
    }

    override fun onSeatReady2() {
    }


    override fun addLuckyBagDecorate() {
        // Mode two uses the live video lucky bag; other modes use the shared chat lucky bag.
        if (isModeTwo()) {
            addSeatDecorate(LiveVideoLuckyBagView(context));
        } else {
            addSeatDecorate(LuckyBagView(context));
        }
    }

    /**
     * 添加麦位特殊标记
     */
    override fun addWearDecor() {
    }


    /**
     * 添加超值礼物动画效果
     */
    override fun addCustomAvatarBoxDecor() {
    }


    /**
     * 添加麦位框
     */
    override fun addDressDecor() {
    }


    /**
     * This cast succeeds because LiveVideoSeatViewModel implements LiveVideoSeatEventListener.
     */
    override val seatDecorate: LiveVideoSeatEventListener get() {
        return mSeatViewModel as LiveVideoSeatEventListener
    }


}
