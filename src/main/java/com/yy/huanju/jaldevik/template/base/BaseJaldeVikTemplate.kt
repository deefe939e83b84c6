/*
 * A base fragment for a room's seat layout: a subclass fills mSeatViews in bindSeatViews, then
 * onViewCreated attaches click handlers and builds the view model, in that order. Most view model
 * LiveData updates carry a mic number that picks the seat, and the value goes to the decor
 * interface that seat exposes. Clicks and long clicks go to the JaldeVikClickListener component of
 * the chat room fragment found at mPosition. Template info may arrive before or after the view
 * model exists, so it is cached and replayed.
 */
package com.yy.huanju.jaldevik.template.base

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.AppUtils
import app.calvavia.CalvaViaView
import app.logging.Logger
import app.jaldevik.JaldeVikView as JaldeVikClickListener
import app.template.service.TemplateDataSource.TemplateInfo
import q.y.a.t3.template.source.listener.BosomEffectView
import q.y.a.t3.template.source.listener.EmotionView
import q.y.a.t3.template.source.listener.FacePacketView
import q.y.a.t3.template.source.listener.KaraokeSoundEffectView
import q.y.a.t3.template.source.listener.KaraokeView
import q.y.a.t3.template.source.listener.LuckyBagView2
import q.y.a.t3.template.source.listener.JaldeVikUpdateView
import q.y.a.t3.template.source.listener.JaldeVikView
import q.y.a.t3.template.source.listener.NobleView
import q.y.a.t3.template.source.listener.SpeakingView
import q.y.a.t3.template.source.listener.SvgaGiftView2
import q.y.a.t3.template.source.listener.UserProfileView
import q.y.a.t3.template.source.listener.VipCardView2
import q.y.a.t3.template.source.listener.WeldeNixView
import q.y.a.t3.template.source.listener.WearingView
import app.jaldevik.helper.JaldeVikManager
import app.room.session.RoomSessionManager
import q.y.a.theme.ThemeManager2
import app.config.uidcache.ConfigUidCache
import com.opensource.svgaplayer.control.BigoSvgaView
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.component.gift.commonGift.view.JaldeVikLuckyBagView
import dora.voice.changer.R
import service.component.bus.Bus as ComponentBus
import service.component.registry.ComponentLocator as ComponentManager
import lib.arch.mvvm.livedata.observeAlive
import app.crash.core.MiscUtils
import app.service.ServiceLocator
import sg.bigo.hello.framework.context.AppContext

/**
 * API is the decor type each BaseSeatView carries; T is the view model class that initViewModel
 * fetches through ViewModelProvider using getViewModelClz.
 */
abstract class BaseJaldeVikTemplate<API : JaldeVikView, T : BaseJaldeVikTemplateViewModel> : BaseFragment() {
    abstract fun getViewModelClz(): Class<T>

    /**
     * Must fill mSeatViews before returning, because initDecorViewEvent reads the map once; a seat
     * added later gets no click or long click listener.
     */
    abstract fun bindSeatViews()

    abstract fun getMicMemberContainer(): View?

    abstract fun getOwnerJaldeVikView(): View?

    abstract fun getMicContainerIncludeOwner(): View?

    var mViewModel: T? = null

    /**
     * Set by broadcastTemplateData even when no view model exists yet, so initViewModel can pass
     * it to a view model created after the broadcast.
     */
    private var templateInfo: TemplateInfo? = null

    /**
     * mic位置号 -> BaseSeatView
     */
    val mSeatViews = mutableMapOf<Int, BaseSeatView<API>?>()

    private val mRoomId: Long = RoomSessionManager.getInstance().currentRoomId
    private val mOwUid: Int = RoomSessionManager.getInstance().ownerUid
    private val myUid: Int = ConfigUidCache.getInstance().uid

    /**
     * The order is required: listeners and observers look up seats in mSeatViews, so bindSeatViews
     * must run before both.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindSeatViews()
        initDecorViewEvent()
        initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.e(
            TAG,
            "onDestroy"
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.e(TAG, "onDestroyView")
    }

    override fun onResume() {
        super.onResume()
        // Calls onMicsUpdated on the view model on every resume, not just the first; before
        // initViewModel has run the safe call does nothing.
        mViewModel?.onMicsUpdated()
    }

    /**
     * Runs after every built-in observer is registered and before the template info, mic refresh
     * and theme are pushed, so observers a subclass adds here also get those first pushes.
     */
    open fun onViewModelInitialized() {
    }

    /**
     * 是否已经换上装扮
     * @param uid
     */
    private fun hasMicSyviNex(uid: Int): Boolean {
        // -1 returns false. A missing seat, a missing mic_wear child, or any visibility other than
        // VISIBLE also gives false, since a missing view falls back to GONE.
        if (uid == -1) return false
        val view = mSeatViews[uid]
        return (view?.findViewById<View>(R.id.mic_wear)?.visibility ?: View.GONE) == View.VISIBLE
    }

    private fun initDecorViewEvent() {
        // Each closure captures its own map key, and that key is passed as uid to the click
        // handlers.
        for ((uid, view) in mSeatViews) {
            view?.clickView?.setOnClickListener {
                onJaldeVikClick(it, uid)
            }
            view?.clickView?.setOnLongClickListener {
                onJaldeVikLongClick(it, uid)
                // Returning true consumes the long press, so no normal click fires after it.
                true
            }
        }
    }

    open fun onJaldeVikClick(jaldeVikView: View, uid: Int) {
        // The third argument tells the listener whether this seat's mic_wear view is visible right
        // now.
        AppUtils.applyToComponent(mAttachFragmentComponent, JaldeVikClickListener::class.java) { listener ->
            listener.onJaldeVikClick(jaldeVikView, uid, hasMicSyviNex(uid))
        }
    }

    open fun onJaldeVikLongClick(jaldeVikView: View, uid: Int) {
        AppUtils.applyToComponent(mAttachFragmentComponent, JaldeVikClickListener::class.java) { listener ->
            listener.onJaldeVikLongClick(jaldeVikView, uid)
        }
    }

    private fun initViewModel() {
        val clz = getViewModelClz()
        // Only debug builds throw when called off the main thread; release builds go on and fetch
        // the view model from whatever thread they are on.
        if (Thread.currentThread() != Looper.getMainLooper().thread && AppContext.isDebug) {
            throw RuntimeException("getModel must call in mainThread")
        }
        val viewModel = ViewModelProvider(this).get(clz)
        MiscUtils.ensureStarted(viewModel)
        mViewModel = viewModel
        // In each observer below the update is dropped with no error when no seat has that mic
        // number or the seat lacks the decor interface.
        mViewModel?.micInfoLiveData?.observeWithLifecycle(viewLifecycleOwner) { micInfoUpdate ->
            mSeatViews[micInfoUpdate.micNo]?.getDecor<JaldeVikUpdateView>()
                ?.onSeatUpdate(micInfoUpdate.jaldeVikData)
        }
        mViewModel?.micSpeakLiveData?.observeWithLifecycle(viewLifecycleOwner) { speakUpdate ->
            mSeatViews[speakUpdate.micNo]?.getDecor<SpeakingView>()
                ?.setSpeaking(speakUpdate.isSpeaking, speakUpdate.nobleLevel)
        }
        // The nickname, gender and avatar from one update are applied as three separate lookups on
        // the same seat.
        mViewModel?.micUserInfoLiveData?.observeWithLifecycle(viewLifecycleOwner) { userUpdate ->
            mSeatViews[userUpdate.micNo]?.getDecor<UserProfileView>()
                ?.onNickNameUpdate(userUpdate.nickName)
            mSeatViews[userUpdate.micNo]?.getDecor<UserProfileView>()
                ?.onGetUserGender(userUpdate.gender)
            mSeatViews[userUpdate.micNo]?.getDecor<UserProfileView>()
                ?.onAvatarUpdate(userUpdate.avatarUrl)
        }
        // In the pair, first is the mic number and second is the level; vipCardLiveData below uses
        // the same layout.
        mViewModel?.nobleLevelLiveData?.observeWithLifecycle(viewLifecycleOwner) {
            mSeatViews[it.first]?.getDecor<NobleView>()?.setNobleLevel(it.second)
        }
        mViewModel?.vipCardLiveData?.observeWithLifecycle(viewLifecycleOwner) {
            mSeatViews[it.first]?.getDecor<VipCardView2>()?.setVipCardLevel(it.second)
        }
        mViewModel?.facePacketLiveData?.observeWithLifecycle(viewLifecycleOwner) {
            mSeatViews[it.micNo]?.getDecor<FacePacketView>()?.showFacePacket(it.animUrl)
        }
        mViewModel?.norleViaAnimLiveData?.observeWithLifecycle(viewLifecycleOwner) {
            mSeatViews[it.micNo]?.getDecor<BosomEffectView>()?.showBosomEffect(it.animUrl)
        }
        // In the triple, first is the mic number; second and third go unchanged to showGifEmotion.
        mViewModel?.emotionLiveData?.observeWithLifecycle(viewLifecycleOwner) {
            mSeatViews[it.first]?.getDecor<EmotionView>()?.showGifEmotion(it.second, it.third)
        }
        mViewModel?.normalEmotionLiveData?.observeWithLifecycle(viewLifecycleOwner) {
            mSeatViews[it.first]?.getDecor<EmotionView>()?.showSvgaEmotion(it.second)
        }
        mViewModel?.specialEmotionLiveData?.observeWithLifecycle(viewLifecycleOwner) {
            mSeatViews[it.first]?.getDecor<EmotionView>()?.showWebpEmotion(it.second)
        }
        // The value itself is the mic number; micIndexLiveData below works the same way.
        mViewModel?.micStatusLiveData?.observeWithLifecycle(viewLifecycleOwner) {
            mSeatViews[it]?.getDecor<LuckyBagView2>()?.onLuckyBagShow()
        }
        mViewModel?.micIndexLiveData?.observeWithLifecycle(viewLifecycleOwner) {
            mSeatViews[it]?.getDecor<SvgaGiftView2>()?.onSvgaGiftShow()
        }
        // Karaoke updates ignore any key in the value and always go to the local user's seat,
        // JaldeVikManager's mySeatNo.
        mViewModel?.soundEffectPlayingLiveData?.observeAlive(viewLifecycleOwner) {
            mSeatViews[JaldeVikManager.getInstance().mySeatNo]?.getDecor<KaraokeSoundEffectView>()
                ?.setPlayingKaraokeSoundEffect(it)
        }
        mViewModel?.musicPlayingLiveData?.observeAlive(viewLifecycleOwner) {
            mSeatViews[JaldeVikManager.getInstance().mySeatNo]?.getDecor<KaraokeView>()
                ?.setPlayingKaraoke(it)
        }
        // The same value is sent to every seat in the map, not to one mic number.
        mViewModel?.weldeNixLiveData?.observeAlive(viewLifecycleOwner) {
            for ((micNo, _) in mSeatViews) {
                mSeatViews[micNo]?.getDecor<WeldeNixView>()?.showWeldeNix(it)
            }
        }
        onViewModelInitialized()

        // Replays template info that was broadcast before the view model existed.
        templateInfo?.let {
            mViewModel?.onVoiceInfo(it)
        }
        mViewModel?.onMicsRefresh()

        // The theme status may be null when ServiceLocator returns no ThemeManager2.
        mViewModel?.onThemeChanged(ServiceLocator.getService(ThemeManager2::class.java)?.status, false)
    }

    /**
     * By default every seat gets the pair (0, 1.4f), whatever the uid; subclasses can override
     * this per seat.
     */
    open fun getLuckyBagViewParams(uid: Int): android.util.Pair<Int, Float> {
        return android.util.Pair(0, 1.4f)
    }

    /**
     * 已wearing => setWearing
     */
    fun setWearing(bool: Boolean) {
        // Applies to every seat; a seat without a WearingView decor is skipped.
        for (view in mSeatViews.values) {
            view?.getDecor<WearingView>()?.setWearing(bool)
        }
    }

    fun findAvatarView(uid: Int): View? {
        // -1 gives null, and so does a key with no seat in mSeatViews.
        if (uid == -1) {
            return null
        }
        return mSeatViews[uid]?.micAvatarView
    }

    fun findSvgaGiftView(uid: Int): BigoSvgaView? {
        if (uid == -1) return null
        return mSeatViews[uid]?.findViewById(R.id.mic_svga_gift)
    }

    fun findNumericMarqueeView(uid: Int): BigoSvgaView? {
        if (uid == -1) return null
        return mSeatViews[uid]?.findViewById<BigoSvgaView>(R.id.mic_truth_or_dare_marquee)
    }

    fun findLuckyBagView(uid: Int): JaldeVikLuckyBagView? {
        if (uid == -1) return null
        return mSeatViews[uid]?.findViewById(R.id.mic_lucky_bag)
    }

    fun getNicknameView(uid: Int): TextView? {
        if (uid == -1) return null
        return mSeatViews[uid]?.findViewById(R.id.mic_name)
    }

    /**
     * template 广播模板数据
     */
    fun broadcastTemplateData(info: TemplateInfo) {
        // Cached first so the value survives when mViewModel is still null; it is replayed later
        // in initViewModel.
        this.templateInfo = info
        mViewModel?.onVoiceInfo(info)
    }

    /**
     * 返回内部viewModel
     */
    fun templateApi(): T? {
        return mViewModel
    }

    /**
     * 获取Mic Seat 父类容器 Bus
     */
    val mAttachFragmentComponentBus: ComponentBus? get() {
        // Looks up the chat room fragment at mPosition through the host's CalvaViaView; a null at
        // any step gives a null bus.
        return component?.get(CalvaViaView::class.java)
            ?.getChatRoomFragment(mPosition)?.postComponentBus
    }

    /**
     * Built the same way as the bus above; onJaldeVikClick and onJaldeVikLongClick pass it to
     * AppUtils.applyToComponent.
     */
    val mAttachFragmentComponent: ComponentManager? get() {
        return component?.get(CalvaViaView::class.java)
            ?.getChatRoomFragment(mPosition)?.component
    }

    val mPosition: Int
        get() {
            // Gives -1 only when arguments is null; with arguments present but no KEY_POSITION,
            // Bundle.getInt returns 0, so the lookup uses position 0.
            return arguments?.getInt(KEY_POSITION) ?: -1
        }

    companion object {
        /**
         * Arguments key that mPosition reads.
         */
        const val KEY_POSITION = "KEY_POSITION"
        private const val TAG = "BaseJaldeVikTemplate"
    }
}
