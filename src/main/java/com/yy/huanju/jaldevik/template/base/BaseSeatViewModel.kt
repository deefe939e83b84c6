/*
 * Fans seat events out to decorate view models. Each JaldeVikView method asks
 * getDecorateViewModelsByApi, at call time, for the decorates registered under one listener
 * interface, then hands that list to forEachSeatDecorate with a lambda that forwards its arguments
 * unchanged. Many methods first set one of the public Boolean signals, so other observers of this
 * view model learn that an event happened without being decorates themselves. Every signal write
 * in this class is true; nothing here resets a signal to false, and no argument is stored in a
 * field.
 */
package com.yy.huanju.jaldevik.template.base

import app.lifecycle.viewmodel.SafeLiveData
import bigo.HelloVipCardPrivilege.`HelloVipCardPrivilege$UserVipPrivilegeInfo` as UserVipPrivilegeInfo
import com.yy.huanju.chatroom.model.JaldeVikData
import com.yy.huanju.emotion.protocol.HelloEmotionInfo
import com.yy.huanju.jaldevik.template.chat.decoration.weldenix.WeldeNixViewModel
import com.yy.sdk.module.theme.ThemeConfig
import com.yy.sdk.protocol.userinfo.UserLevelInfo
import q.y.a.t3.template.source.listener.AvatarBoxView
import q.y.a.t3.template.source.listener.BosomEffectView
import q.y.a.t3.template.source.listener.BrateZaView
import q.y.a.t3.template.source.listener.DressView
import q.y.a.t3.template.source.listener.EmotionView
import q.y.a.t3.template.source.listener.FacePacketView
import q.y.a.t3.template.source.listener.KaraokeSoundEffectView
import q.y.a.t3.template.source.listener.KaraokeView
import q.y.a.t3.template.source.listener.LevelAvatarBoxView
import q.y.a.t3.template.source.listener.LuckyBagView2
import q.y.a.t3.template.source.listener.JaldeVikUpdateView
import q.y.a.t3.template.source.listener.JaldeVikView
import q.y.a.t3.template.source.listener.MineGameView
import q.y.a.t3.template.source.listener.NobleView
import q.y.a.t3.template.source.listener.ShowView
import q.y.a.t3.template.source.listener.SpeakingView
import q.y.a.t3.template.source.listener.SvgaGiftView2
import q.y.a.t3.template.source.listener.UserProfileView
import q.y.a.t3.template.source.listener.VipCardView2
import q.y.a.t3.template.source.listener.VipLevelView
import q.y.a.t3.template.source.listener.WeldeNixView
import q.y.a.t3.template.source.listener.WearingView

/**
 * Relays each JaldeVikView call to the decorate view models that implement the matching listener
 * interface, found with getDecorateViewModelsByApi. Most calls also set a Boolean signal to true
 * before relaying; calls without a matching signal only relay.
 */
open class BaseSeatViewModel : ProxySeatViewModel(), JaldeVikView {

    /**
     * Several methods can feed one signal. karaokePlayingSignal is written by both karaoke setters
     * and by the two-argument setSpeaking, so its observers cannot tell which call fired it.
     */
    val seatUpdatedSignal = SafeLiveData<Boolean>()
    val karaokePlayingSignal = SafeLiveData<Boolean>()
    val levelAvatarBoxSignal = SafeLiveData<Boolean>()
    val customAvatarBoxSignal = SafeLiveData<Boolean>()
    val wearingSignal = SafeLiveData<Boolean>()
    val dressShownSignal = SafeLiveData<Boolean>()
    val numericShownSignal = SafeLiveData<Boolean>()
    val truthOrDareShownSignal = SafeLiveData<Boolean>()
    val truthOrDareMarqueeSignal = SafeLiveData<Boolean>()
    val facePacketShownSignal = SafeLiveData<Boolean>()
    val bombEffectSignal = SafeLiveData<Boolean>()
    val mineShownSignal = SafeLiveData<Boolean>()
    val capShownSignal = SafeLiveData<Boolean>()
    val luckyBagShownSignal = SafeLiveData<Boolean>()
    val gifEmotionShownSignal = SafeLiveData<Boolean>()
    val svgaEmotionShownSignal = SafeLiveData<Boolean>()
    val webpEmotionShownSignal = SafeLiveData<Boolean>()
    val bosomEffectShownSignal = SafeLiveData<Boolean>()
    val weldeNixShownSignal = SafeLiveData<Boolean>()
    val svgaGiftShownSignal = SafeLiveData<Boolean>()
    val unusedStateSignal = SafeLiveData<Boolean>()

    /**
     * Empty here. Because the class is open, any setup belongs to a subclass override.
     */
    override fun init() {
    }

    override fun onShow() {
        // The decorate list is fetched on every call rather than cached. Each event reaches only
        // the decorates getDecorateViewModelsByApi returns at that moment, and nothing is queued
        // or replayed for decorates that appear later.
        forEachSeatDecorate(getDecorateViewModelsByApi(ShowView::class.java)) {
            it.onShow()
        }
    }

    override fun refresh() {
        // refresh and updateUserLevel both target VipLevelView decorates, and neither writes a
        // signal.
        forEachSeatDecorate(getDecorateViewModelsByApi(VipLevelView::class.java)) {
            it.refresh()
        }
    }

    override fun clearMine(forceDestroy: Boolean) {
        // MineGameView decorates receive seven of these calls: clearMine, playBombEffect, showCap,
        // showMine, showNumeric, showTruthOrDare and showTruthOrDareMarquee. clearMine is the only
        // one of them that sets no signal, so clearing never shows up in the signals.
        forEachSeatDecorate(getDecorateViewModelsByApi(MineGameView::class.java)) {
            it.clearMine(forceDestroy)
        }
    }

    /**
     * No signal is written here, while showDress sets dressShownSignal, so observers of the
     * signals see only the show side of the dress pair.
     */
    override fun hideDress() {
        forEachSeatDecorate(getDecorateViewModelsByApi(DressView::class.java)) {
            it.hideDress()
        }
    }

    override fun onAvatarUpdate(avatarUrl: String) {
        // Avatar, gender and nickname updates all go to UserProfileView decorates with no signal,
        // so only those decorates learn of profile changes.
        forEachSeatDecorate(getDecorateViewModelsByApi(UserProfileView::class.java)) {
            it.onAvatarUpdate(avatarUrl)
        }
    }

    override fun onBrateZaResult(result: Int) {
        // The signal is set before the relay, so its observers run even if no BrateZaView
        // decorate is registered.
        unusedStateSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(BrateZaView::class.java)) {
            it.onBrateZaResult(result)
        }
    }

    override fun onGetUserGender(gender: Int) {
        forEachSeatDecorate(getDecorateViewModelsByApi(UserProfileView::class.java)) {
            it.onGetUserGender(gender)
        }
    }

    override fun onHideResultMedal() {
        // This goes to the same BrateZaView decorates as onBrateZaResult but writes no signal,
        // unlike the result call above.
        forEachSeatDecorate(getDecorateViewModelsByApi(BrateZaView::class.java)) {
            it.onHideResultMedal()
        }
    }

    override fun onLuckyBagShow() {
        luckyBagShownSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(LuckyBagView2::class.java)) {
            it.onLuckyBagShow()
        }
    }

    override fun onNickNameUpdate(nickName: String) {
        forEachSeatDecorate(getDecorateViewModelsByApi(UserProfileView::class.java)) {
            it.onNickNameUpdate(nickName)
        }
    }

    /**
     * The same micInfo instance is passed to every JaldeVikUpdateView decorate, in whatever order
     * forEachSeatDecorate visits them.
     */
    override fun onSeatUpdate(micInfo: JaldeVikData) {
        seatUpdatedSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(JaldeVikUpdateView::class.java)) {
            it.onSeatUpdate(micInfo)
        }
    }

    override fun onSvgaGiftShow() {
        svgaGiftShownSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(SvgaGiftView2::class.java)) {
            it.onSvgaGiftShow()
        }
    }

    override fun playBombEffect() {
        bombEffectSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(MineGameView::class.java)) {
            it.playBombEffect()
        }
    }

    /**
     * info may be null and is forwarded as is. Each VipLevelView decorate must handle a missing
     * level itself.
     */
    override fun updateUserLevel(info: UserLevelInfo?) {
        forEachSeatDecorate(getDecorateViewModelsByApi(VipLevelView::class.java)) {
            it.updateUserLevel(info)
        }
    }

    /**
     * Noble level changes reach NobleView decorates only; no signal records them.
     */
    override fun setNobleLevel(level: Int) {
        forEachSeatDecorate(getDecorateViewModelsByApi(NobleView::class.java)) {
            it.setNobleLevel(level)
        }
    }

    override fun setPlayingKaraoke(isPlaying: Boolean) {
        // The signal is written only when isPlaying is true. For example, setPlayingKaraoke(false)
        // still relays false to KaraokeView decorates but leaves karaokePlayingSignal untouched,
        // so stopping is not reported through it.
        if (isPlaying) {
            karaokePlayingSignal.setValueSafely(true)
        }
        forEachSeatDecorate(getDecorateViewModelsByApi(KaraokeView::class.java)) {
            it.setPlayingKaraoke(isPlaying)
        }
    }

    override fun setPlayingKaraokeSoundEffect(isPlaying: Boolean) {
        // Same rule as setPlayingKaraoke, but the relay goes to KaraokeSoundEffectView decorates.
        // Both setters share karaokePlayingSignal.
        if (isPlaying) {
            karaokePlayingSignal.setValueSafely(true)
        }
        forEachSeatDecorate(getDecorateViewModelsByApi(KaraokeSoundEffectView::class.java)) {
            it.setPlayingKaraokeSoundEffect(isPlaying)
        }
    }

    override fun setSpeaking(isSpeaking: Boolean, level: Int) {
        karaokePlayingSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(SpeakingView::class.java)) {
            it.setSpeaking(isSpeaking, level)
        }
    }

    /**
     * A null level is forwarded unchanged to VipCardView2 decorates, and no signal is set.
     */
    override fun setVipCardLevel(level: UserVipPrivilegeInfo?) {
        forEachSeatDecorate(getDecorateViewModelsByApi(VipCardView2::class.java)) {
            it.setVipCardLevel(level)
        }
    }

    override fun setWearing(isWearing: Boolean) {
        // wearingSignal is set whether isWearing is true or false. The Boolean itself reaches only
        // WearingView decorates.
        wearingSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(WearingView::class.java)) {
            it.setWearing(isWearing)
        }
    }

    override fun showBosomEffect(effectUrl: String) {
        bosomEffectShownSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(BosomEffectView::class.java)) {
            it.showBosomEffect(effectUrl)
        }
    }

    /**
     * Although the name suggests a cap, the call is routed to MineGameView decorates, not to a
     * dedicated listener type.
     */
    override fun showCap(capUrl: String) {
        capShownSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(MineGameView::class.java)) {
            it.showCap(capUrl)
        }
    }

    /**
     * wearIndex is passed through untouched. Any range check on it is left to the DressView
     * decorates.
     */
    override fun showDress(themeConfig: ThemeConfig, wearIndex: Int) {
        dressShownSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(DressView::class.java)) {
            it.showDress(themeConfig, wearIndex)
        }
    }

    override fun showFacePacket(animUrl: String) {
        facePacketShownSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(FacePacketView::class.java)) {
            it.showFacePacket(animUrl)
        }
    }

    /**
     * The gif, svga and webp variants all go to EmotionView decorates, but each writes its own
     * signal, so observers can tell the three formats apart. Only this gif variant forwards a
     * resultIndex.
     */
    override fun showGifEmotion(emotionInfo: HelloEmotionInfo, resultIndex: Int) {
        gifEmotionShownSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(EmotionView::class.java)) {
            it.showGifEmotion(emotionInfo, resultIndex)
        }
    }

    /**
     * countDownTime is forwarded unchecked; zero or negative values reach the MineGameView
     * decorates as given.
     */
    override fun showMine(countDownTime: Int) {
        mineShownSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(MineGameView::class.java)) {
            it.showMine(countDownTime)
        }
    }

    override fun showNumeric(numericType: Int, numericNum: Int) {
        numericShownSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(MineGameView::class.java)) {
            it.showNumeric(numericType, numericNum)
        }
    }

    override fun showSvgaEmotion(emotionInfo: HelloEmotionInfo) {
        svgaEmotionShownSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(EmotionView::class.java)) {
            it.showSvgaEmotion(emotionInfo)
        }
    }

    /**
     * The signal is set to true even when shouldShow is false, so it marks that the call happened,
     * not whether anything is visible. showTruthOrDareMarquee below follows the same rule with its
     * own signal.
     */
    override fun showTruthOrDare(shouldShow: Boolean) {
        truthOrDareShownSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(MineGameView::class.java)) {
            it.showTruthOrDare(shouldShow)
        }
    }

    override fun showTruthOrDareMarquee(shouldShow: Boolean) {
        truthOrDareMarqueeSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(MineGameView::class.java)) {
            it.showTruthOrDareMarquee(shouldShow)
        }
    }

    /**
     * data is forwarded as the same WeldeNixData instance to each WeldeNixView decorate.
     */
    override fun showWeldeNix(data: WeldeNixViewModel.WeldeNixData) {
        weldeNixShownSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(WeldeNixView::class.java)) {
            it.showWeldeNix(data)
        }
    }

    override fun showWebpEmotion(emotionInfo: HelloEmotionInfo) {
        webpEmotionShownSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(EmotionView::class.java)) {
            it.showWebpEmotion(emotionInfo)
        }
    }

    /**
     * A null url is forwarded as is to AvatarBoxView decorates, and customAvatarBoxSignal is set
     * in either case.
     */
    override fun updateCustomAvatarBox(url: String?) {
        customAvatarBoxSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(AvatarBoxView::class.java)) {
            it.updateCustomAvatarBox(url)
        }
    }

    /**
     * This takes the same UserLevelInfo type as updateUserLevel but targets LevelAvatarBoxView
     * decorates and, unlike that call, sets a signal.
     */
    override fun updateLevelAvatarBox(info: UserLevelInfo?) {
        levelAvatarBoxSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(LevelAvatarBoxView::class.java)) {
            it.updateLevelAvatarBox(info)
        }
    }

    /**
     * This single-argument overload reaches the same SpeakingView decorates as the two-argument
     * one, but it sends no level and writes no signal.
     */
    override fun setSpeaking(isSpeaking: Boolean) {
        forEachSeatDecorate(getDecorateViewModelsByApi(SpeakingView::class.java)) {
            it.setSpeaking(isSpeaking)
        }
    }

    /**
     * Empty: no decorate receives this call and no signal changes, so subclasses must override it
     * for it to have any effect.
     */
    override fun showMicDisable(shouldShow: Boolean) {
    }
}
