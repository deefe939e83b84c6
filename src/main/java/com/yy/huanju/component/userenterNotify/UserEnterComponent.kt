/*
 * Shows room-entry effects for a chat room: a car animation for each entering user who has a car,
 * and a "new user coming" banner for one entrant at a time. While the component is resumed, push
 * notifications reach mUserEnterNotifyListener. It turns each one into a uid→UserEnterInfoWrapper
 * map that feeds two paths. Cars go through the per-uid display limiter into mCarQueue, which runs
 * showCar. Banners go through mEnterInfoCache (trimmed to one entry) or mNorleViaUpMicCache into
 * nextEnterUserAction, which drives a slide-in, hold, fade-out cycle. mIsEnterUserShowing and a
 * watchdog runnable keep that cycle from overlapping or stalling. onPause drops the listener and
 * the pending banners, and onDestroy removes every posted callback.
 */
package com.yy.huanju.component.userenterNotify

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.core.view.doOnLayout
import androidx.core.view.doOnNextLayout
import androidx.lifecycle.LifecycleOwner

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent
import com.yy.huanju.chatroom.userEnter.NewUserComingView
import com.yy.huanju.component.bus.ComponentBusEvent
import com.yy.huanju.component.userenterNotify.model.UserEnterPushController
import com.yy.huanju.config.HelloAppConfig
import com.yy.huanju.jaldevik.TemplateManager
import com.yy.huanju.jaldevik.template.chat.decoration.bosom.NorleViaViewModel
import com.yy.huanju.widget.GarageCarComein
import com.yy.huanju.widget.GarageCarComeinSvga
import com.yy.huanju.widget.GarageCarComeinVap
import com.yy.huanju.widget.GarageCarComeinVideo
import com.yy.sdk.module.gift.GarageCarInfoV2
import com.yy.sdk.protocol.gift.UserEnterInfo

import dora.voice.changer.R

import java.util.SortedSet

import app.apm.util.AppUtils2
import service.component.ComponentHost
import service.component.registry.ComponentRegistry
import service.component.registry.Lookup
import app.service.ServiceLocator
import app.core.DensityUtils
import app.core.MainThreadHandler

import app.callbacks.RennoRexUtils
import app.car.listener.CarStorage
import app.chatroom.callback.PositionHolder
import app.groupchat.pcs.panel.GroupChatPanel
import app.chatroom.im.RoomModeKt as RoomModeHelper
import app.logging.Logger
import app.logging.ScreenUtils
import app.download2.DeviceUtils
import app.gift.ui.CarEffectDowngradeHelper
import app.gift.queue.TimeLimitTaskManager
import app.activity.host.ActivityHost
import app.popmenu.listener.RoomMemberCallbackView
import app.userenter.UserEnterCacheHolder
import app.userenter.BosomUpMicCallback as UserEnterKey
import app.userenter.task.UserEnterBaseTask
import app.userenter.task.UserEnterInfoWrapper
import q.y.a.roomstat.RoomAnimStatistics
import app.util.CommonUtils
import app.media.transfer.DynamicLayersHelper
import app.media.transfer.StrategyHolder
import app.notch.queue.TimeLimitTaskQueue
import app.gift.pcs.UserEnterRoomCarNotification
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope

/**
 * mOwUid is compared with each entrant's uid to set isRoomOwner. The component registers itself
 * under UserEnterKey, so other components can look it up and push up-mic data through
 * addNorleViaUpMic.
 */
class UserEnterComponent(
    componentHost: ComponentHost<*>,
    positionHolder: PositionHolder,
    private var mOwUid: Int,
    layersProvider: DynamicLayersHelper.DynamicLayersHolder
) : ChatRoomFragmentComponent(componentHost, positionHolder), UserEnterKey {

    companion object {
        private const val TAG = "UserEnterComponent"
        /**
         * Capacity handed to TimeLimitTaskQueue for pending car animations.
         */
        private const val CAR_QUEUE_MAX_SIZE = 4
        private const val USER_ENTER_ANIM_TIME = 3000
        private const val USER_ENTER_ANIM_TIME_V2 = 4000
        /**
         * A mutable value in the companion object, so every instance shares it.
         * nextEnterUserAction sets it to 3000 or 4000 before each banner, and showEnterUserAnim
         * uses it as the delay before the fade-out.
         */
        private var USER_ENTER_ANIM_TIME_ACTUAL = 3000
        private const val USER_ENTER_ANIM_DISAPPEAR_TIME = 500
        /**
         * Watchdog delay of (3000 + 500) * 2 = 7000 ms. It is based on the short hold, yet it
         * still exceeds the long cycle: 4000 + 500 = 4500 ms.
         */
        private const val USER_ENTER_ANIM_CHECK_RUN_TIME = (USER_ENTER_ANIM_TIME + USER_ENTER_ANIM_DISAPPEAR_TIME) * 2

        /**
         * 进场动画缓存中最多保留的数据条数
         */
        private const val USER_ENTER_LIST_MAX_SIZE = 1
    }

    /**
     * Car views are created lazily on their first use in showCar or showVideo, then reused for
     * every later car.
     */
    private var mCommonCarView: GarageCarComein? = null
    private var mAdvancedCarView: GarageCarComeinSvga? = null
    private var mAdvancedCarVapView: GarageCarComeinVap? = null
    private var mAdvancedCarVideoView: GarageCarComeinVideo? = null

    /**
     * 座驾动画播放队列
     */
    var mCarQueue = TimeLimitTaskManager<UserEnterBaseTask>(
        mActivityServiceWrapper as ActivityHost,
        TimeLimitTaskQueue(CAR_QUEUE_MAX_SIZE)
    )

    /**
     * 进场数据缓存
     */
    private var mEnterInfoCache: SortedSet<UserEnterInfoWrapper> = sortedSetOf()

    /**
     * 正在播放进场动画的数据
     */
    private var mEnterUserAnimList: ArrayList<UserEnterInfoWrapper> = arrayListOf()

    /**
     * 好友上麦数据缓存
     */
    private var mNorleViaUpMicCache: NorleViaViewModel.NorleViaUpMicModel? = null

    /**
     * 是否在播放进场动画
     */
    private var mIsEnterUserShowing = false

    /**
     * Created once by initEnterView, on the first banner or up-mic request. Every banner reuses
     * it.
     */
    private var mNewUserComingView: NewUserComingView? = null
    /**
     * Adds each lazily created view to the fragment as a layer under its own id.
     */
    private var mDynamicLayersHelper: DynamicLayersHelper = layersProvider.dynamicLayersHelper

    /**
     * Posted after the gift toast relayout event. It runs the hide path, which waits for the gift
     * view's next layout before moving the banner.
     */
    private val mRefreshLocationTask = Runnable {
        adjustConstraintByRoomType(false)
    }

    /**
     * Posted by showEnterUserAnim and removed in onDestroy. Running it starts the fade-out that
     * ends one banner cycle.
     */
    private val mDisappearEnterUserTask = Runnable { disappearEnterUser() }

    /**
     * Limits car animations per uid. queueCar asks it whether a uid may show a car, then records
     * that uid once the car is queued.
     */
    private val cardDisplayLimiter = StrategyHolder<Int>(UserEnterCacheHolder())

    /**
     * Kept in a field so the same instance can be added on resume and removed on pause from the
     * controller's weak-reference list.
     */
    private val mUserEnterNotifyListener = object : UserEnterPushController.UserEnterListener {

        override fun onUserEnter(notification: UserEnterRoomCarNotification) {
            // One timestamp is stamped on every entry of the notification as notifyTime.
            val now = System.currentTimeMillis()
            val dataList = covertToEnterInfoMap(notification, now, mOwUid)
            if (dataList != null) {
                // Cars are skipped while TemplateManager.isStateFour() is true, but the banner
                // path below still runs.
                if (!TemplateManager.isStateFour()) {
                    handleCar(dataList, mOwUid)
                }
                runWithFixedList(dataList)
            }
        }

        private fun runWithFixedList(dataList: Map<Int, UserEnterInfoWrapper>) {
            // Fetches full user info for the map on appScope, then hands the filled map to
            // handleEnterUser.
            appScope.launch { fullFetchUserInfo(dataList) { handleEnterUser(it) } }
        }
    }

    /**
     * 进入房间动画执行保护runnable
     * 防止出现动画动画状态异常卡着不走的现象
     */
    private var mCheckEnterUserAnimRun: Runnable = Runnable {
        // Fires only when a banner cycle has not finished within 7000 ms. Clearing the flag lets
        // nextEnterUserAction start the next banner instead of returning early.
        RoomAnimStatistics.getInstance().recordEvent(12, 6)
        mIsEnterUserShowing = false
        nextEnterUserAction()
    }

    override fun onViewCreated() {
        mCarQueue.apply {
            // Sets the queue's policy value once the view exists.
            this.taskQueue.policy = 2
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Stops new notices while paused and drops banners still waiting. Anything that arrived
        // before the pause is never shown after resume.
        CommonUtils.removeWeakReferenceFromList(mUserEnterNotifyListener, UserEnterPushController.getInstance().listeners)
        mEnterInfoCache.clear()
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        CommonUtils.addWeakReferenceToList(mUserEnterNotifyListener, UserEnterPushController.getInstance().listeners)
    }

    /**
     * The registry hands this instance to any caller that looks up UserEnterKey.
     * unregisterComponent removes it under the same key.
     */
    override fun registerComponent(lookup: Lookup) {
        val componentRegistry = lookup as ComponentRegistry
        componentRegistry.register(UserEnterKey::class.java, this)
    }

    override fun unregisterComponent(lookup: Lookup) {
        val componentRegistry = lookup as ComponentRegistry
        componentRegistry.unregister(UserEnterKey::class.java)
    }

    override fun onCreateView() {

    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Removes the watchdog, the location refresh task and the pending fade-out so none of
        // these callbacks runs against a destroyed component.
        mCarQueue.destroy()
        removeUserEnterAnimGuard()
        super.onDestroy(owner)
        MainThreadHandler.handler.removeCallbacks(mRefreshLocationTask)
        MainThreadHandler.handler.removeCallbacks(mDisappearEnterUserTask)
    }

    /**
     * Builds the banner only once, pinned top-start with wrap-content size.
     * adjustConstraintByRoomType(true) then places it once the gift notify view has a layout.
     */
    private fun initEnterView() {
        if (mNewUserComingView == null) {
            mNewUserComingView = NewUserComingView(
                (mActivityServiceWrapper as ActivityHost).context,
                mManager.get(RoomMemberCallbackView::class.java)
            )
            val layout = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layout.gravity = Gravity.TOP or Gravity.START
            mNewUserComingView!!.layoutParams = layout
            mDynamicLayersHelper.addLayer(mNewUserComingView, R.id.list_new_comming, false)
            adjustConstraintByRoomType(true)
        }
    }

    /**
     * Runs one banner cycle if none is showing. Pending entrant data wins over up-mic data, and it
     * also discards any pending up-mic data. Only the first entry is shown, and with the cache
     * capped at one entry that is the only entry. When neither source has data, nothing happens
     * and the flag stays false.
     */
    private fun nextEnterUserAction() {
        if (mIsEnterUserShowing) {
            return
        }
        mEnterUserAnimList.clear()
        var dataToShow: UserEnterInfoWrapper? = null
        if (mEnterInfoCache.isNotEmpty()) {
            mEnterUserAnimList.addAll(mEnterInfoCache)
            mNorleViaUpMicCache = null
            mEnterInfoCache.clear()
            dataToShow = mEnterUserAnimList[0]
        } else if (mNorleViaUpMicCache != null) {
            dataToShow = UserEnterInfoWrapper(mNorleViaUpMicCache!!)
            mNorleViaUpMicCache = null
        }
        if (null != dataToShow) {
            val newUserComingView = mNewUserComingView
            if (newUserComingView != null) {
                // Reset before showUserComing, so a VIP style from the previous banner cannot
                // carry over. The hold time below is read after showUserComing may set the style
                // again.
                newUserComingView.isVipCardStyle = false
                if (dataToShow.userEnterInfo != null || dataToShow.norleVia != null) {
                    newUserComingView.showUserComing(dataToShow)
                }
                // For example, a VIP card style gives a 4000 ms hold before the fade-out, and any
                // other style gives 3000 ms.
                USER_ENTER_ANIM_TIME_ACTUAL = if (newUserComingView.isVipCardStyle) {
                    USER_ENTER_ANIM_TIME_V2
                } else {
                    USER_ENTER_ANIM_TIME
                }
            }
            // 显示在新用户位置的视图
            showEnterUserAnim()
            RoomAnimStatistics.getInstance().recordEvent(12, 2)
        }
    }

    /**
     * True only when the group chat panel service, its state and a secondaryTagId of 9999 are all
     * present. In that case handleCar queues no car at all.
     */
    private fun checkIfNeedFilterCar(): Boolean {
        val groupChatPanel = ServiceLocator.get(GroupChatPanel::class.java)
        return groupChatPanel != null && groupChatPanel.state != null && groupChatPanel.state.secondaryTagId == 9999L
    }

    /**
     * Skips entries without carInfo, so only entrants with a car reach the limiter and the queue.
     * ownerId is not read.
     */
    private fun handleCar(map: Map<Int, UserEnterInfoWrapper>, ownerId: Int) {
        for (uid: Int in map.keys) {
            val info = map[uid] ?: continue
            info.carInfo ?: continue
            if (!checkIfNeedFilterCar()) {
                queueCar(info)
            }
        }
    }

    /**
     * Entry point for banner data. It makes sure the view exists, merges new entrants, trims the
     * cache and starts a cycle if one is idle. Passing an empty map changes nothing.
     */
    fun handleEnterUser(map: Map<Int, UserEnterInfoWrapper>) {
        initEnterView()
        // One pending notice per uid: a uid already waiting keeps its notice.
        mEnterInfoCache.addAll(map.values.filter { info -> mEnterInfoCache.none { it.uid == info.uid } })

        // 只保留排序靠前的进场数据
        cutEnterInfoCache()
        // When a banner is already showing, nextEnterUserAction returns at once. The trimmed entry
        // then waits until the fade-out ends and calls nextEnterUserAction again.
        if (mEnterInfoCache.isNotEmpty()) {
            nextEnterUserAction()
        }
    }

    /**
     * Keeps only the first USER_ENTER_LIST_MAX_SIZE entries in the set's natural order, then swaps
     * in the new set. With a limit of 1, three pending entrants shrink to the single entrant that
     * sorts first under UserEnterInfoWrapper's ordering.
     */
    private fun cutEnterInfoCache() {
        val set = sortedSetOf<UserEnterInfoWrapper>()
        for (uid: UserEnterInfoWrapper in mEnterInfoCache) {
            set.add(uid)
            if (set.size >= USER_ENTER_LIST_MAX_SIZE) {
                break
            }
        }
        mEnterInfoCache = set
    }

    /**
     * Loads the current user's car, injects it into the notification as a fake entrant, and runs
     * the same car and banner path as a real push. It skips the isStateFour check.
     */
    private fun mockUserEnterCar(notification: UserEnterRoomCarNotification) {
        val uid = RennoRexUtils.getMyUid()
        val list = ArrayList<Int>()
        list.add(uid)
        val carStorage = ServiceLocator.get(CarStorage::class.java)
        if (carStorage != null) {
            carStorage.loadCarInfos(list, false) { map ->
                if ((mActivityServiceWrapper as ActivityHost).isActivityFinishedOrFinishing) {
                    return@loadCarInfos
                }
                val carInfo = map[uid]
                if (null != carInfo) {
                    val wrapper = GarageCarInfoV2()
                    val mp4Info = UserEnterInfo()
                    wrapper.imgUrl = carInfo.imgUrl
                    wrapper.animationUrl = carInfo.animationUrl
                    wrapper.animationTss = carInfo.animationTss
                    wrapper.dynaicAnimationBanner = carInfo.dynaicAnimationBanner
                    wrapper.dynaicAnimationUrl = carInfo.dynaicAnimationUrl
                    wrapper.carId = carInfo.carId
                    wrapper.carName = carInfo.carName
                    mp4Info.mp4Url = carInfo.mp4Url
                    mp4Info.nickName = "模拟进场用户"
                    // Car and user info use the same key, so covertToEnterInfoMap pairs them into
                    // one wrapper for that uid.
                    notification.carInfoMap.put(1000000, wrapper)
                    notification.userInfoMap.put(1000000, mp4Info)
                }
                val now = System.currentTimeMillis()
                val map1 = covertToEnterInfoMap(notification, now, mOwUid)
                if (map1 != null) {
                    handleCar(map1, mOwUid)
                    handleEnterUser(map1)
                }
            }
        }
    }

    /**
     * Returns null when userInfoMap is null or empty. Entries with a null key or null value are
     * skipped. For userInfoMap {5: A, 7: null} and carInfoMap {5: car}, the result is {5:
     * wrapper(A, car)} and a warning is logged for 7. If every value is null, the result is an
     * empty map, not null.
     */
    private fun covertToEnterInfoMap(
        notification: UserEnterRoomCarNotification,
        notifyTime: Long,
        ownerUid: Int
    ): Map<Int, UserEnterInfoWrapper>? {
        val userEnterInfoMap = notification.userInfoMap
        if (userEnterInfoMap.isNullOrEmpty()) {
            Logger.w(TAG, "covertToEnterInfoMap: user info null")
            return null
        }
        val carInfoMap = notification.carInfoMap
        val ret = HashMap<Int, UserEnterInfoWrapper>(userEnterInfoMap.size)
        userEnterInfoMap.entries.forEach { entry ->
            if (entry != null && entry.key != null) {
                val uid = entry.key
                val oriInfo = entry.value
                if (oriInfo == null) {
                    Logger.w(TAG, "covertToEnterInfoMap: ori info null")
                    return@forEach
                }
                val info = UserEnterInfoWrapper(oriInfo)
                info.uid = uid
                // carInfo stays null when the uid has no car entry or carInfoMap is null.
                // handleCar relies on that to skip the entrant.
                info.carInfo = carInfoMap?.get(uid)
                info.notifyTime = notifyTime
                info.isRoomOwner = info.uid == ownerUid
                ret[uid] = info
            }
        }
        return ret
    }

    /**
     * Fades the banner from 1 to 0 alpha over 500 ms. The end listener hides it, cancels the
     * watchdog, clears the flag and chains straight into the next pending banner.
     */
    private fun disappearEnterUser() {
        val fadeOut = ObjectAnimator.ofFloat(mNewUserComingView, View.ALPHA, 1f, 0.0f)
        fadeOut.duration = USER_ENTER_ANIM_DISAPPEAR_TIME.toLong()
        fadeOut.interpolator = AccelerateInterpolator()
        fadeOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mNewUserComingView?.visibility = View.GONE
                removeUserEnterAnimGuard()
                mIsEnterUserShowing = false
                RoomAnimStatistics.getInstance().recordEvent(12, 3)
                nextEnterUserAction()
            }
        })
        fadeOut.start()
    }

    /**
     * Marks a cycle as running and arms the watchdog before animating. Over 500 ms the banner
     * slides from the right screen edge to x = 0 in mode one, or to 175dp otherwise, while fading
     * in. It then schedules the fade-out after the chosen hold time.
     */
    private fun showEnterUserAnim() {
        mIsEnterUserShowing = true
        startUserEnterAnimGuard()
        val x = ObjectAnimator.ofFloat(
            mNewUserComingView, View.X, DensityUtils.getScreenWidth().toFloat(),
            if (RoomModeHelper.isModeOne()) 0f else DensityUtils.dp2px(175f).toFloat()
        )
        x.duration = USER_ENTER_ANIM_DISAPPEAR_TIME.toLong()
        x.interpolator = AccelerateInterpolator()
        val fadeIn = ObjectAnimator.ofFloat(
            mNewUserComingView, View.ALPHA, 0f, 1f
        )
        fadeIn.duration = USER_ENTER_ANIM_DISAPPEAR_TIME.toLong()
        fadeIn.interpolator = LinearInterpolator()
        mNewUserComingView?.visibility = View.VISIBLE
        x.start()
        fadeIn.start()
        // The full cycle is 500 ms in, a hold of USER_ENTER_ANIM_TIME_ACTUAL measured from the
        // start, then a 500 ms fade-out.
        MainThreadHandler.handler.postDelayed(mDisappearEnterUserTask, USER_ENTER_ANIM_TIME_ACTUAL.toLong())
    }

    /**
     * Queues a car only if the limiter allows this uid. The uid is recorded before the task is
     * added, and a refused uid only logs a warning.
     */
    private fun queueCar(userEnterInfoWrapper: UserEnterInfoWrapper) {
        // 是否允许弹出该座驾
        val allowDisplay = cardDisplayLimiter.lazyWithSharedData(userEnterInfoWrapper.uid)
        if (allowDisplay) {
            cardDisplayLimiter.saveSharedData(userEnterInfoWrapper.uid)
            mCarQueue.addTask(object : UserEnterBaseTask() { override fun execute() = showCar(userEnterInfoWrapper) })
        } else {
            Logger.w(TAG, "abort display card anim uid = ${userEnterInfoWrapper.uid}")
        }
    }

    /**
     * 显示座驾
     */
    fun showCar(wrapper: UserEnterInfoWrapper) {
        // CarEffectDowngradeHelper.selectEffect picks an effect from the mp4, dynamic animation,
        // animation and image URLs. first selects the view to use and second is the resource
        // passed to the SVGA or common view. Branch 0 plays from the wrapper itself, and any
        // unhandled value reports a failure to the car queue.
        val oldMp4File = wrapper.userEnterInfo.mp4Url
        val carInfo = wrapper.carInfo

        val effect = CarEffectDowngradeHelper.selectEffect(
            oldMp4File,
            carInfo.dynaicAnimationUrl,
            carInfo.animationUrl,
            carInfo.imgUrl
        )
        when (effect.first as Int) {
            0 -> showVideo(wrapper)
            1 -> {
                if (null == mAdvancedCarView) {
                    mAdvancedCarView =
                        GarageCarComeinSvga((mActivityServiceWrapper as ActivityHost).context)
                    val layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DeviceUtils.systemDpToPx(170)
                    )
                    // The top margin is a dimension resource plus the status bar height.
                    // ScreenUtils.init() runs before statusBarHeight is read.
                    val topMargin = AppUtils2.getResources2().getDimensionPixelSize(R.dimen.nr)
                    ScreenUtils.init()
                    layoutParams.setMargins(
                        0,
                        topMargin + ScreenUtils.statusBarHeight,
                        0,
                        0
                    )
                    mAdvancedCarView!!.layoutParams = layoutParams
                    mDynamicLayersHelper.addLayer(mAdvancedCarView, R.id.car_enter_sgva, false)
                }
                val carSgvaClickCallback = object : GarageCarComeinSvga.Callback {
                }
                mAdvancedCarView?.showSvga(
                    wrapper,
                    (effect.second as String),
                    carSgvaClickCallback
                )
            }
            2, 3 -> {
                if (null == mCommonCarView) {
                    mCommonCarView = LayoutInflater.from((mActivityServiceWrapper as ActivityHost).context)
                        .inflate(R.layout.a6b, null) as GarageCarComein
                    val layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DeviceUtils.systemDpToPx(60)
                    )
                    val topMargin = AppUtils2.getResources2().getDimensionPixelSize(R.dimen.nr)
                    ScreenUtils.init()
                    layoutParams.setMargins(
                        0,
                        topMargin + ScreenUtils.statusBarHeight,
                        0,
                        0
                    )
                    mCommonCarView!!.layoutParams = layoutParams

                    mDynamicLayersHelper.addLayer(mCommonCarView, R.id.v_car_common, false)
                }

                // Tapping the common car image reports the current task as successful, which ends
                // it in the queue.
                val carImageClickCallback = GarageCarComein.Callback { clearCarQueue() }

                mCommonCarView?.startPlay(wrapper, (effect.second as String), carImageClickCallback)
            }
            else -> {
                Logger.e(TAG, "show car without resource url. user enter info wrapper = $wrapper")
                mCarQueue.taskQueue.onTaskFail(2)
            }
        }
    }

    private fun showVideo(userEnterInfoWrapper: UserEnterInfoWrapper) {
        // The config flag selects the player view. Both options fill the parent and use the same
        // layer id, so the one that is used is the one added.
        if (HelloAppConfig.INSTANCE.mp4PlayerVapEnable) {
            if (null == mAdvancedCarVapView) {
                mAdvancedCarVapView = LayoutInflater.from((mActivityServiceWrapper as ActivityHost).context)
                    .inflate(R.layout.a6c, null) as GarageCarComeinVap
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                layoutParams.setMargins(0, 0, 0, 0)
                mAdvancedCarVapView!!.layoutParams = layoutParams
                mDynamicLayersHelper.addLayer(mAdvancedCarVapView, R.id.car_enter_video, true)
            }
            val callback = object : GarageCarComeinVap.CarComeinCallback {
                var flag = false
            }
            mAdvancedCarVapView?.startPlay(
                userEnterInfoWrapper,
                callback
            )
        } else {
            if (null == mAdvancedCarVideoView) {
                mAdvancedCarVideoView = LayoutInflater.from((mActivityServiceWrapper as ActivityHost).context)
                    .inflate(R.layout.a6d, null) as GarageCarComeinVideo
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                layoutParams.setMargins(0, 0, 0, 0)
                mAdvancedCarVideoView!!.layoutParams = layoutParams
                mDynamicLayersHelper.addLayer(mAdvancedCarVideoView, R.id.car_enter_video, true)
            }
            val callback = object : GarageCarComeinVideo.Callback {
            }
            mAdvancedCarVideoView?.startPlay(userEnterInfoWrapper, callback)
        }
    }

    /**
     * Removes any pending watchdog before posting, so only one runs per cycle, 7000 ms after the
     * show.
     */
    private fun startUserEnterAnimGuard() {
        MainThreadHandler.handler.removeCallbacks(mCheckEnterUserAnimRun)
        MainThreadHandler.handler.postDelayed(
            mCheckEnterUserAnimRun,
            USER_ENTER_ANIM_CHECK_RUN_TIME.toLong()
        )
    }

    private fun removeUserEnterAnimGuard() {
        MainThreadHandler.handler.removeCallbacks(mCheckEnterUserAnimRun)
    }

    /**
     * Marks the car task that is currently running as successful in the queue. The common view's
     * click callback reaches it here.
     */
    fun clearCarQueue() {
        mCarQueue.taskQueue.onTaskSuccess()
    }

    /**
     * Overwrites any earlier pending up-mic data, so only the latest is kept. It shows right away
     * when idle. Otherwise it waits for the next cycle and is dropped if entrant data is pending
     * at that point.
     */
    override fun addNorleViaUpMic(bfMicData: NorleViaViewModel.NorleViaUpMicModel) {
        mNorleViaUpMicCache = bfMicData
        initEnterView()
        nextEnterUserAction()
    }

    /**
     * The only bus event this component reacts to.
     */
    override fun getEvents(): Array<ComponentBusEvent> {
        return arrayOf(
            ComponentBusEvent.EVENT_ROOM_TAG_CHANGED_GIFT_TOAST_RELAYOUT_COMPLETE
        )
    }

    override fun onEvent(event: ComponentBusEvent, args: SparseArray<Any?>?) {
        when (event) {
            ComponentBusEvent.EVENT_ROOM_TAG_CHANGED_GIFT_TOAST_RELAYOUT_COMPLETE -> {
                // Removing before posting merges a burst of relayout events into a single pending
                // run.
                MainThreadHandler.handler.removeCallbacks(mRefreshLocationTask)
                MainThreadHandler.handler.post(mRefreshLocationTask)
            }
            else -> Unit
        }
    }

    /**
     * With doAnim true, doOnLayout runs at once if the gift view is already laid out, and
     * otherwise on its next layout. With false, it waits for the next layout, which follows the
     * relayout. Both paths end in setNewComingMargin, and it returns early if the gift view is
     * missing.
     */
    private fun adjustConstraintByRoomType(doAnim: Boolean) {
        val giftNotifyView = findFragmentViewById<View>(R.id.layout_gift_notify) ?: return
        if (doAnim) {
            giftNotifyView.doOnLayout {
                adjustComingMarginForShow(giftNotifyView, it)
            }
        } else {
            giftNotifyView.doOnNextLayout {
                adjustComingMarginForHide(giftNotifyView, it)
            }
        }
    }

    fun adjustComingMarginForHide(layoutGiftNotify: View?, includeGiftNotify: View?) {
        setNewComingMargin(layoutGiftNotify)
    }

    fun adjustComingMarginForShow(layoutGiftNotify: View?, includeGiftNotify: View?) {
        setNewComingMargin(layoutGiftNotify)
    }

    /**
     * Mode one anchors the banner 40dp above the gift notify view's top, plus the status bar. For
     * a top of 300 px, dp2px(-40f) gives -120 on a 3x screen, so the top margin is 180 plus the
     * status bar height. Other modes use a fixed 175dp left and 15dp top, matching the slide-in
     * end x. Nothing happens if either view is null.
     */
    private fun setNewComingMargin(layoutGiftNotify: View?) {
        val newUserComingView = mNewUserComingView
        if (newUserComingView == null || layoutGiftNotify == null) {
            return
        }
        val param = newUserComingView.layoutParams as FrameLayout.LayoutParams
        if (RoomModeHelper.isModeOne()) {
            val top = layoutGiftNotify.top + DensityUtils.dp2px(-40f)
            ScreenUtils.init()
            param.setMargins(0, top + ScreenUtils.statusBarHeight, 0, 0)
        } else {
            param.setMargins(DensityUtils.dp2px(175f), DensityUtils.dp2px(15f), 0, 0)
        }
        newUserComingView.layoutParams = param
        newUserComingView.requestLayout()
    }
}
