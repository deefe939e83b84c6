/*
 * Shows a tabbed gift board as a dialog fragment. The board holds a pager of gift tabs, an
 * optional row of on-seat recipients, a count picker, an explain label, a balance bar and a send
 * button. The caller fills the plain setter fields before showing it, because initView and
 * initData read them once. Gift choices arrive as sticky EventBus events and are written into the
 * shared mSendGiftInfo. A send goes either to the presenter (gift tabs) or to InteractionViewModel
 * (interaction tab). Results come back through GiftPanelCallbacks overrides and LiveData
 * observers, which show toasts and dialogs. onDismiss removes the sticky events so a later board
 * does not inherit this selection.
 */
package com.yy.huanju.gift.boardv2.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.observe
import androidx.viewpager.widget.ViewPager
import app.util.CommonUtils
import app.login.dispatch.ProtoHelper
import app.config3.CommonActivityConfigManager
import app.logging.Logger
import app.net.info.NetworkUtils2
import app.logging.ScreenUtils
import q.y.a.t1.combo.RoomGiftComboView
import q.y.a.t1.firstrecharge.FirstRechargeCallback
import app.popmenu.listener.RoomMemberCallbackView
import deeplink.DeepLinkRouter
import q.y.a.u2.g0.contract.GiftTabNames
import q.y.a.u2.g0.contract.GiftPanelCallbacks
import q.y.a.u2.g0.contract.GiftPanelView
import q.y.a.u2.g0.event.GiftChooseEvent
import q.y.a.u2.g0.event.GiftExplainChangeEvent
import q.y.a.gift.boardv2.listener.GiftNumberPicker as NumberPickerPopup
import app.gift.send2.GiftSendErrorHandler
import app.gift.send.callback.GiftSendListener
import q.y.a.callback.Signal
import app.chatroom.im.RoomFlags
import app.chatroom.im.RoomModeKt as RoomMode
import app.pref.Preferences
import app.login.session2.FirstRechargeListener
import app.login.session2.LoginSession
import app.jaldevik.helper.JaldeVikManager
import app.room.session.RoomSessionManager
import app.navigation.page.PageNameRegistry
import q.y.a.roomstat.ViewPageTracker
import app.helper.filterSeatUids
import app.download2.DateUtils2
import app.download2.DeviceUtils
import app.webview.launch.WebLauncher
import app.gift.pcs.PincodeResult
import app.gift.pcs.PincodeVerifyResult
import solrilin.AppUtils
import solrilin.ServerConfigHelper as UrlUtils
import app.web.WebPageLauncher
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.draravik.commonView.FragmentContainerActivity
import com.yy.huanju.bindphone.BindPhoneInAppManager
import com.yy.huanju.contact.report.ContactStatReport
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.firstrecharge.FirstRechargeReport
import com.yy.huanju.gift.GiftReqHelper
import com.yy.huanju.gift.boardv2.adapter.GiftBoardPagerAdapter
import com.yy.huanju.gift.boardv2.model.GiftBoardFragmentViewModel
import com.yy.huanju.gift.boardv2.presenter.GiftBoardPresenterV2
import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo
import com.yy.huanju.interaction.interactionlist.InteractionViewModel
import com.yy.huanju.interaction.playlist.PlaylistDialog
import com.yy.huanju.interaction.service.InteractionRepository
import com.yy.huanju.noble.GuideBecomeNobleDialog
import com.yy.huanju.noble.util.GiftBoardStatReport
import com.yy.huanju.reward.RewardFragment
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.util.HelloToast
import com.yy.huanju.wallet.RechargeFragment
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.dialog.GiftNeedRealNameDialog
import com.yy.huanju.widget.dialog.PincodeSmsDialog
import com.yy.huanju.widget.dialog.RoomOrientationAdapterDialogFragment
import com.yy.sdk.module.gift.GiftInfo
import com.yy.sdk.module.gift.GiftInfoV3
import com.yy.sdk.module.gift.GiftPkgInfo
import dora.voice.changer.R
import java.util.UUID
import kotlinx.android.synthetic.main.i_.*
import app.core.AppState
import app.logging.ScreenUtils as DisplayUtils
import app.apm.util.AppUtils2
import app.service.ServiceLocator
import app.livestats.StatisManager
import app.util.CommonUtils as ParseUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftBoardFragmentV2 : RoomOrientationAdapterDialogFragment(), GiftPanelCallbacks,
    FirstRechargeListener {

    /**
     * Created only in onCreate when there is no saved state; initData checks isInitialized because
     * a restored instance dismisses itself without creating it.
     */
    private lateinit var mPresenter: GiftPanelView
    private var mIsFromRoom = false
    private var mListener: DialogInterface.OnDismissListener? = null
    /**
     * -1 (the same value as NON_GIFT_ID) means no preselected gift; it is handed to the pager
     * adapter once in initView.
     */
    private var mPreSelectedGiftId = -1
    private var mIsFromDeepLink = false
    private var mIsFromNumeric = false
    /**
     * Set in onStartSendGift and cleared by resetSendingGiftStatus (called from onSendGiftFailed);
     * while true, sendGift refuses with a toast.
     */
    private var mIsSendingGift = false
    /**
     * The count used for every send; changed by the number picker, by the custom-input result, and
     * reset to DEFAULT_GIFT_COUNT when an expression gift is shown.
     */
    private var mGiftCount = DEFAULT_GIFT_COUNT
    /**
     * True while the package tab label carries the expiry red dot, so the clearing branch of
     * updatePkgGiftExpireRemind knows to store the shown time.
     */
    private var mIsPkgExpireRemindShow = false
    /**
     * Stays false until a GiftChooseEvent carrying a gift arrives. Until then, sending, reporting
     * and the expression check use the adapter's default gift for the current tab, and each page
     * change re-posts a default choose event.
     */
    private var mHasChooseGiftBySelf = false
    private var mPageId: String? = null
    /**
     * Tab indices; onPageSelected stores the pager position straight into mSubPageType, and
     * updatePkgGiftExpireRemind uses the package index as a tabStrip child index, so these must
     * match pager positions.
     */
    private val pageTypeCommonGift: Int = GiftTabNames.INSTANCE.commonGiftTab
    private val pageTypeNobleGift: Int = GiftTabNames.INSTANCE.nobleGiftTab
    private val pageTypeSpecialGift: Int = GiftTabNames.INSTANCE.specialGiftTab
    private val pageTypePackageGift: Int = GiftTabNames.INSTANCE.packageGiftTab
    private val pageTypeInteraction: Int = GiftTabNames.INSTANCE.interactionTab
    private var mSubPageType: Int = pageTypeCommonGift
    /**
     * Explain-label animations, rebuilt on every text change in updateExplainText and cancelled
     * and nulled in onDestroyView.
     */
    private var mInAnimatorSet: AnimatorSet? = null
    private var mOutAnimatorSet: AnimatorSet? = null
    private var mDispatchId: String? = null
    /**
     * Seat snapshot taken in initView. canSendExpressionGift, the playlist dialog and
     * getSelectedMicPos read this copy, not live seat data.
     */
    private val mTempMicUserInfo = mutableListOf<SimpleJaldeVikInfo>()
    /**
     * Caller-owned request object shared by reference; updateSendGiftInfo and the user-list
     * listener mutate it in place and the presenter receives the same instance.
     */
    private var mSendGiftInfo: GiftReqHelper.SendGiftInfo? = null
    /**
     * getInitSelectedPosition may force this to false when the send info has no seat entries, so
     * it must run before anything reads it in initView.
     */
    private var mNeedShowUserBar = false
    private lateinit var mViewPagerAdapter: GiftBoardPagerAdapter
    /**
     * One dialog instance reused across SMS limit failures; showExceedSmsDialog replaces its click
     * listener each time before showing.
     */
    private val mPincodeSmsDialog = PincodeSmsDialog()
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(GiftBoardFragmentViewModel::class.java) }
    private val interactionVM by lazy(LazyThreadSafetyMode.NONE) {
        AppUtils2.obtainViewModel(this, InteractionViewModel::class.java, null)
    }
    /**
     * Handles the pincode SMS flow for both requesting a code (onSendStart) and verifying it
     * (onSendResponse). A null result falls into the else branch, and only a verify result of 200
     * dismisses the SMS dialog.
     */
    private val mPincodeResultListener = object : GiftSendListener() {
        override fun onSendStart(pincodeResult: PincodeResult?) {
            when (pincodeResult?.resCode) {
                // The `!!` cannot throw here, because a non-null resCode implies a non-null
                // result; the detail text is formatted into the toast.
                200 -> HelloToast.showTextToastDelayedDefault(
                    AppUtils2.getFormattedString(R.string.ac3, pincodeResult!!.detail), 0, 0L, 4
                )
                502 -> HelloToast.showResToastDelayedDefault(R.string.ac4, 0, 0L)
                503 -> HelloToast.showResToastDelayedDefault(R.string.ac5, 0, 0L)
                else -> HelloToast.showResToastDelayedDefault(R.string.ac2, 0, 0L)
            }
        }

        override fun onSendRetry() {
            HelloToast.showResToastDelayedDefault(R.string.c5g, 0, 0L)
        }

        override fun onSendResponse(pincodeVerifyResult: PincodeVerifyResult?) {
            when (pincodeVerifyResult?.resCode) {
                200 -> {
                    HelloToast.showResToastDelayedDefault(R.string.acc, 0, 0L)
                    mPincodeSmsDialog.dismiss()
                }
                502 -> HelloToast.showResToastDelayedDefault(R.string.acd, 0, 0L)
                501 -> HelloToast.showResToastDelayedDefault(R.string.acb, 0, 0L)
                else -> HelloToast.showResToastDelayedDefault(R.string.aca, 0, 0L)
            }
        }

        override fun onSendEnd() {
            HelloToast.showResToastDelayedDefault(R.string.c5g, 0, 0L)
        }
    }

    /**
     * A restored instance dismisses at once: the setter-provided fields are plain members that are
     * never written to the bundle, so a recreated board would lack its send info and listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        mPresenter = GiftBoardPresenterV2(this@GiftBoardFragmentV2)
    }

    /**
     * Landscape width is the screen's shorter side, so the board matches its portrait width when
     * rotated.
     */
    override fun getLandScapeWidth(): Int {
        return DeviceUtils.getScreenMinSide()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A click on the root that no child consumes dismisses the board.
        return inflater.inflate(R.layout.i_, container, false).apply {
            setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Order matters. initView can turn off the user bar before initData reads it. EventBus
     * registration comes after the views exist because sticky events are delivered during register
     * and their handlers touch views. The default choose event posted next carries no gift, so
     * this fragment's own handler ignores it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initObserver()
        EventBus.getDefault().register(this)
        EventBus.getDefault().post(GiftChooseEvent(mSubPageType, 0, null, null))
        reportPageChangeEvent()
    }

    private fun initView() {
        // Computed first because getInitSelectedPosition can clear mNeedShowUserBar, which the
        // visibility lines below depend on.
        val initSelectedPosition = getInitSelectedPosition()

        sendUserList.setVisibility(if (mNeedShowUserBar) View.VISIBLE else View.GONE)

        mTempMicUserInfo.clear()
        mTempMicUserInfo.addAll(JaldeVikManager.getInstance().getSeatDataList())
        sendUserList.setSeatList(mTempMicUserInfo, initSelectedPosition, false)
        // On each selection change, sendToUids is replaced with the current selection. With
        // exactly one recipient, promote progress is requested for that uid, and a null element
        // becomes 0.
        sendUserList.onUserSelectedListener = {
            mSendGiftInfo?.apply {
                sendToUids = getSendGiftUserList()
            }
            mSendGiftInfo?.let { sendGiftInfo ->
                val sendToUids = sendGiftInfo.sendToUids
                if (sendToUids != null && sendToUids.size == 1) {
                    viewModel.getPromoteProgressReq(sendToUids[0] ?: 0)
                }
            }
            tryUpdateInteractionSendUsers()
            reportSwitchModeEvent()
        }
        // Initial progress request: with no send info it asks for uid 0; with send info it asks
        // only when a single target uid is set, so sendToUid 0 (multi-target) skips it.
        mSendGiftInfo.let {
            if (it == null || it.sendToUid != 0) {
                viewModel.getPromoteProgressReq(it?.sendToUid ?: 0)
            }
        }

        viewTopBarDivider.setVisibility(if (mNeedShowUserBar) View.VISIBLE else View.GONE)
        // The tab row is 60dp tall without the user bar and 50dp with it; divider padding and
        // indicator margin below shrink the same way (25→20, 16→12 dp).
        if (sendUserList.visibility != View.VISIBLE) {
            llTabLayout.layoutParams.height = DeviceUtils.dpToPx(60F)
        } else {
            llTabLayout.layoutParams.height = DeviceUtils.dpToPx(50F)
        }

        val supportFragmentManager = childFragmentManager
        // Tab titles come from one of two arrays depending on interaction mode; the adapter gets
        // them with the room and preselection flags.
        val tabList =
            if (GiftTabNames.INSTANCE.isInteractionMode) resources.getStringArray(R.array.a0) else resources.getStringArray(
                R.array.z
            )
        mViewPagerAdapter =
            GiftBoardPagerAdapter(supportFragmentManager, tabList, mIsFromRoom, mPreSelectedGiftId)
        viewPager.setAdapter(mViewPagerAdapter)
        // The current item is set before the listener is attached, so the initial tab fires no
        // onPageSelected; onViewCreated reports the first impression instead.
        viewPager.setCurrentItem(mSubPageType)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // ignore
            }

            // Stores the new tab and recolours its title. Entering the package tab clears its
            // expiry dot. A default choose event is re-posted only if the user has not picked a
            // gift. Then the impression is reported and the interaction state and bottom bar are
            // refreshed.
            override fun onPageSelected(position: Int) {
                mSubPageType = position
                tabStrip.setSelectedTabTextColor(AppUtils2.getColor2(R.color.f3), position)
                if (mSubPageType == pageTypePackageGift) {
                    updatePkgGiftExpireRemind(false)
                }
                if (!mHasChooseGiftBySelf) {
                    EventBus.getDefault().post(GiftChooseEvent(mSubPageType, 0, null, null))
                }
                reportPageChangeEvent()
                // 交互消息 tab
                tryUpdateInteractionSendCount()
                tryUpdateInteractionSendUsers()
                tryUpdateTabAndBottomView()
            }

            override fun onPageScrollStateChanged(state: Int) {
                // ignore
            }
        })

        var strip = tabStrip
        strip.setDividerColor(AppUtils2.getColor2(R.color.gg))
        strip.setDividerPadding(
            DeviceUtils.systemDpToPx(
                if (sendUserList.visibility != View.VISIBLE) {
                    25
                } else {
                    20
                }
            )
        )
        strip.setIndicatorColor(AppUtils2.getColor2(R.color.f3))
        strip.setIndicatorHeight(DeviceUtils.systemDpToPx(2))
        strip.setIndicatorIncariant(true)
        strip.setIndicatorWidth(DeviceUtils.systemDpToPx(10))
        strip.setIndicatorMarginTop(
            DeviceUtils.systemDpToPx(
                if (sendUserList.visibility != View.VISIBLE) {
                    16
                } else {
                    12
                }
            )
        )
        strip.setUnderlineColor(AppUtils2.getColor2(R.color.ru))
        strip.setUnderlineHeight(0)
        strip.setTextSize(13)
        strip.setTextColor(AppUtils2.getColor2(R.color.gg))
        // Style 1 is the bold typeface style.
        strip.setTypeface(null, 1)
        strip.setShouldExpand(false)
        strip.setTabPaddingLeftRight(DeviceUtils.systemDpToPx(12))
        // Binding to the pager comes before selecting the index, so the strip has tabs to select.
        strip.setViewPager(viewPager)
        strip.setSelectedTabIndex(mSubPageType)
        strip.setSelectedTabTextColor(
            AppUtils2.getColor2(R.color.f3),
            mSubPageType
        )

        // init is called before screenWidth is read; the explain label is capped at 55dp on
        // screens up to 640 wide, otherwise 75dp.
        ScreenUtils.init()
        tvExplain.setMaxWidth(DisplayUtils.dp2px(if (ScreenUtils.screenWidth <= 640) 55 else 75))

        tryUpdateTabAndBottomView()

        // A null LoginSession also passes this check, since null != true. A non-empty stored deep
        // link shows the first-recharge entry and registers this fragment as an EventCenter
        // observer; onDestroyView removes it.
        if (ServiceLocator.get(LoginSession::class.java)?.isAnonymousRoom() != true) {
            val deeplink = AppUtils.toJsonObjectSafe(Preferences.appStatus.deepLink.getValue())
                .optString("dora_deep_link")
            if ((deeplink ?: "").isNotEmpty()) {
                showFirstRecharge()
                addObserver(this)
                ServiceLocator.get(LoginSession::class.java)?.clearCache()
            }
        }

        tvSend.setOnClickListener {
            onSendClick()
        }

        tvExplain.setOnClickListener {
            clickExplain()
        }

        tvGiftNum.setOnClickListener {
            clickGiftNumber()
        }
        ivExpandArrow.setOnClickListener {
            clickGiftNumber()
        }

        //首冲礼包入口
        ivTopRechargeEntrance.setOnClickListener {
            clickRechargeRewardEntrance()
        }

        //充值按钮
        moneyAndRechargeBar.mOnClickListener = object : GiftBoardMoneyAndRechargeBar.ActionListener {
            override fun onGoldenClick() {
                clickDiamond()
            }

            override fun onDiamondClick() {
                FirstRechargeReport.ICON_CLICK.StatReport(
                    RoomSessionManager.getInstance().getCurrentRoomId(),
                    1, null, null, null
                ).sendStat()
                clickRechargeRewardEntrance()
            }

            override fun onRechargeClick() {
                clickGolden()
            }
        }

        // Opens a web page with the current room id appended as a query parameter.
        GiftVipView.setClickListener(View.OnClickListener {
            WebPageLauncher.openWebPage(
                context,
                "https://h5-static.example/live/hello/app-51973-LCqvWj/index.html?hl_immersive=1&_opentype_=newwebview&room_id=" + RoomSessionManager.getInstance().getRoomId(),
                null,
                true
            )

        })
    }

    /**
     * Opens the recharge screen when an activity exists, but dismisses and reports in every case,
     * using the lazily created page id.
     */
    private fun clickDiamond() {
        if (activity != null) {
            FragmentContainerActivity.startAction(activity, FragmentContainerActivity.FragmentEnum.RECHARGE)
        }
        dismissAllowingStateLoss()
        StatisManager.instance.reportEvent(
            "0100045",
            PageNameRegistry.buildReportParams(
                getPageId(),
                GiftBoardFragmentV2::class.java,
                RechargeFragment::class.java.simpleName,
                null
            )
        )
    }

    /**
     * Same as clickDiamond, but opens the reward screen and reports a different event id.
     */
    private fun clickGolden() {
        if (activity != null) {
            FragmentContainerActivity.startAction(activity, FragmentContainerActivity.FragmentEnum.REWARD)
        }
        dismissAllowingStateLoss()
        StatisManager.instance.reportEvent(
            "0100044",
            PageNameRegistry.buildReportParams(
                getPageId(),
                GiftBoardFragmentV2::class.java,
                RewardFragment::class.java.simpleName,
                null
            )
        )
    }

    @SuppressLint("ImoKtValueArguments")
    private fun clickExplain() {
        val config = CommonActivityConfigManager.getInstance().getActivityConfig(32, 0)
        var builder = StringBuilder(UrlUtils.resolveUrl("https://h5-static.example/live/hello/app-12551/index.html"))
        if (config?.mLink != null) {
            builder = StringBuilder(UrlUtils.resolveUrl(UrlUtils.resolveUrl(config.mLink)))
        }
        val explainType: String? = tvExplain.tag.toString()
        if (!explainType.isNullOrEmpty()) {
            builder.append("?open_to=" + tvExplain.tag)
            if (!SharePrefManager.getShowGiftRuleRedPoint()) {
                builder.append("&show_highlight_dot=true")
            }
        }
        WebPageLauncher.openWebPage(context, builder.toString(), "", true, true, 781076)
        if (!SharePrefManager.getShowGiftRuleRedPoint()) {
            SharePrefManager.setShowGiftRuleRedPoint(true)
            explain_red_point.setVisibility(View.GONE)
        }
        reportExplainClick()
    }

    /**
     * Maps the explain tag to a report index: lucky bag 0, lucky gift 1, week gift 2; highlight,
     * expression and normal all report 3.
     */
    private fun reportExplainClick() {
        val explainType = when (tvExplain.tag) {
            EXPLAIN_TYPE_LUCKY_BAG_PLAY -> 0
            EXPLAIN_TYPE_LUCKY_GIFT_PLAY -> 1
            EXPLAIN_TYPE_WEEK_GIFT_PLAY -> 2
            else -> 3
        }
        GiftBoardStatReport.GIFT_BOARD_GIFT_INFO_CLICK.Report(
            RoomSessionManager.getInstance().getCurrentRoomId(),
            null, explainType, null, null, null, null, 0
        ).report()
    }

    /**
     * Runs only while attached to an activity. In mode one it sets the portrait flag and asks
     * ChatRoomActivity to switch orientation; the safe cast does nothing for other activities.
     * Otherwise it dispatches the stored deep link, with null treated as "". The board stays open
     * when it was itself opened from a deep link.
     */
    private fun clickRechargeRewardEntrance() {
        activity?.let {
            if (RoomMode.isModeOne()) {
                RoomFlags.isPortrait = true
                (activity as? ChatRoomActivity)?.switchOrientation()
            } else {
                val deeplink =
                    AppUtils.toJsonObjectSafe(Preferences.appStatus.deepLink.getValue())
                        .optString("dora_deep_link")
                DeepLinkRouter.dispatch(it, deeplink ?: "", null)
            }
            if (!mIsFromDeepLink) {
                dismissAllowingStateLoss()
            }
        }
    }

    //显示首冲入口
    private fun showFirstRecharge() {
        FirstRechargeReport.ICON_SHOW.StatReport(
            RoomSessionManager.getInstance().getCurrentRoomId(),
            1, null, null, null
        ).sendStat()
        if (DeviceUtils.getScreenMinSide() <= 720) {
            ivTopRechargeEntrance.setVisibility(View.VISIBLE)
            ivTopRechargeEntrance.setUrl("https://media-esx.example/ktv/1c2/2Kh64Z.svga")
            moneyAndRechargeBar.hideBottomRechargeEntrance()
        } else {
            ivTopRechargeEntrance.setVisibility(View.GONE)
            moneyAndRechargeBar.showBottomRechargeEntrance()
        }
    }

    /**
     * Only true hides both entrances; false leaves them as they are.
     */
    override fun onFirstRechargeStatus(mIsFirstRecharge: Boolean) {
        if (mIsFirstRecharge) {
            hideFirstRecharge()
        }
    }

    //隐藏首冲入口
    private fun hideFirstRecharge() {
        ivTopRechargeEntrance.setVisibility(View.GONE)
        moneyAndRechargeBar.hideBottomRechargeEntrance()
    }

    /**
     * Skipped on a restored instance that has no presenter. Head icons load only with the user bar
     * and non-empty seat info. The expiry check is skipped while the package tab is showing,
     * because that reminder marks the tab from elsewhere.
     */
    private fun initData() {
        if (!::mPresenter.isInitialized) {
            return
        }
        val jaldeVikInfo = mSendGiftInfo?.mSimpleJaldeVikInfo

        if (mNeedShowUserBar && jaldeVikInfo != null && jaldeVikInfo.isNotEmpty()) {
            mPresenter.loadUserHeadIcons(jaldeVikInfo)
        }
        mPresenter.loadUserNobleInfo()

        if (mSubPageType != pageTypePackageGift) {
            mPresenter.checkPkgGiftExpire()
        }
    }

    fun initObserver() {
        // Every progress update recomputes the guide's visibility and rebinds its click so the
        // opened page uses that update's helloId.
        viewModel.promoteProgress.observe(viewLifecycleOwner) { progressData ->
            updateNorleViaGuideViewVisible()
            norleViaGuideView.setOnClickListener {
                WebPageLauncher.openWebPage(
                    context,
                    "https://h5-static.example/live/hello/app-15408/index.html?id=${progressData.helloId}#/friends/space",
                    null,
                    true
                )
            }
        }

        with(interactionVM) {
            // Only non-null send results reach the signal handler.
            AppUtils2.observeNonNull(sendResult, viewLifecycleOwner) { handleSendInteractionResult(it) }
            // distinctUntilChanged keeps the consumption label from being rewritten with an
            // unchanged total.
            AppUtils2.distinctUntilChanged(totalCost)
                .observe(viewLifecycleOwner) {
                    val tvDiamondConsumption =
                        moneyAndRechargeBar.findViewById<TextView>(R.id.tvDiamondConsumption)
                    tvDiamondConsumption.text = AppUtils2.getFormattedString(R.string.b6n, it)
                }
            // A not-ready event closes the board and then shows a toast.
            notReadyEvent.subscribe(viewLifecycleOwner) {
                dismiss()
                HelloToast.showResToastDelayedDefault(R.string.b6t, 0, 0L)
            }
            // With no seats in the snapshot it only toasts; otherwise it opens PlaylistDialog with
            // a copy of the seat snapshot as a parcelable list.
            refreshEvent.observeLambda(viewLifecycleOwner) {
                if (mTempMicUserInfo.isEmpty()) {
                    HelloToast.showResToastDelayedDefault(R.string.b6r, 0, 0L)
                } else {
                    val manager = childFragmentManager
                    PlaylistDialog().apply {
                        arguments = Bundle().apply {
                            putParcelableArrayList(
                                "key_singer_list",
                                ArrayList(mTempMicUserInfo)
                            )
                            putString("top_component", "singers_on_mic")
                        }
                    }.show(manager, "Interaction-PlaylistDialog")
                }
            }
            // Each emitted value is opened as a web page URL.
            toastMessage.observeLambda(viewLifecycleOwner) {
                WebLauncher.openWebPage(
                    requireContext(),
                    it,
                    R.color.l5
                )
            }
        }
    }

    /**
     * Maps interaction send signals to UI. Empty repeats sendGift's no-recipient feedback (shake
     * plus toast). Ready shows the not-enough-money dialog with code 2. A Code signal goes through
     * the gift failure routing without touching mIsSendingGift, and anything unmatched gets a
     * generic toast.
     */
    private fun handleSendInteractionResult(signal: Signal) {
        if (signal == Signal.Retry.INSTANCE) {
            dismiss()
        } else if (signal == Signal.Idle.INSTANCE) {
            HelloToast.showResToastDelayedDefault(R.string.b6u, 0, 0L)
        } else if (signal == Signal.Loading.INSTANCE) {
            HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.b16), 0, 0L)
        } else if (signal == Signal.Empty.INSTANCE) {
            sendUserList.playShakeAnimation()
            HelloToast.showTextToastDelayedDefault(getString(R.string.abu), 0, 0L)
        } else if (signal == Signal.Done.INSTANCE) {
            HelloToast.showResToastDelayedDefault(R.string.b6v, 0, 0L)
        } else if (signal == Signal.Cancelled.INSTANCE) {
            GiftSendErrorHandler.showRechargeDialog(fragmentManager)
        } else if (signal == Signal.Ready.INSTANCE) {
            showNotEnoughMoneyTipsDialog(2)
        } else if (signal == Signal.Failed.INSTANCE) {
            HelloToast.showResToastDelayedDefault(R.string.b6q, 0, 0L)
        } else if (signal == Signal.Start.INSTANCE) {
            HelloToast.showResToastDelayedDefault(R.string.b6j, 0, 0L)
        } else if (signal == Signal.Stop.INSTANCE) {
            HelloToast.showResToastDelayedDefault(R.string.b6s, 0, 0L)
        } else if (signal is Signal.Code) {
            handleSendGiftFailed(signal.code)
        } else {
            HelloToast.showResToastDelayedDefault(R.string.bp7, 0, 0L)
        }
    }

    /**
     * The guide is visible only when progress data exists and is flagged to show, GiftVipView is
     * INVISIBLE, and the single recipient is the progress peer. For example, sendToUids [42] with
     * peerUid 42 matches; so does an empty list with sendToUid 42. The impression is reported on
     * every visible recomputation.
     */
    private fun updateNorleViaGuideViewVisible() {
        val progressData = viewModel.promoteProgress.value
        if (progressData == null) {
            norleViaGuideView?.visibility = View.INVISIBLE
            return
        }
        val shouldShowBosom =
            (mSendGiftInfo?.sendToUids?.size == 1 && mSendGiftInfo?.sendToUids?.get(0) == progressData.peerUid)
                    || (mSendGiftInfo?.sendToUids.isNullOrEmpty() && mSendGiftInfo?.sendToUid == progressData.peerUid)
        val visible = shouldShowBosom && progressData.isShow && GiftVipView.visibility == View.INVISIBLE
        if (visible) {
            ContactStatReport.ACTION_SHOW_BOSOM_FRIEND_GUIDE_VIEW.StatParams(null).report()
        }
        norleViaGuideView?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Only the interaction tab pushes the count into the view model; gift tabs pass mGiftCount
     * straight to the presenter.
     */
    private fun tryUpdateInteractionSendCount() {
        if (mSubPageType == pageTypeInteraction) {
            interactionVM.setLiveValue(interactionVM.orderNum, mGiftCount)
        }
    }

    /**
     * Pushes the resolved recipients to the view model only while the interaction tab is current.
     */
    private fun tryUpdateInteractionSendUsers() {
        if (mSubPageType == pageTypeInteraction) {
            interactionVM.setLiveValue(interactionVM.selectedUids, getRealSendToUidList())
        }
    }

    /**
     * The interaction tab hides the explain area and golden balance, shows diamond consumption,
     * and relabels the send button; other tabs restore all four.
     */
    private fun tryUpdateTabAndBottomView() {
        if (mSubPageType == pageTypeInteraction) {
            tvExplainContainer.setVisibility(View.GONE)
            moneyAndRechargeBar.findViewById<TextView>(R.id.tvGolden).visibility = View.GONE
            moneyAndRechargeBar.findViewById<TextView>(R.id.tvDiamondConsumption).visibility =
                View.VISIBLE
            tvSend.text = AppUtils2.getString2(R.string.b62)
        } else {
            tvExplainContainer.setVisibility(View.VISIBLE)
            moneyAndRechargeBar.findViewById<TextView>(R.id.tvGolden).visibility = View.VISIBLE
            moneyAndRechargeBar.findViewById<TextView>(R.id.tvDiamondConsumption).visibility =
                View.GONE
            tvSend.text = AppUtils2.getString2(R.string.aay)
        }
    }

    /**
     * Applies none of sendGift's checks; the view model reports problems back through sendResult.
     */
    private fun sendInteractionItem() {
        Logger.error(TAG, "onSendInteractionClick")
        interactionVM.sendInteractionItem(getRealSendToUidList(), mGiftCount)
    }

    /**
     * With the user bar, recipients are the bar's selection. Otherwise it is the single sendToUid,
     * or empty when that is 0 or there is no send info. The `return` inside let exits the
     * function, so the trailing elvis only covers null send info. Example: no bar, sendToUid 77
     * gives [77].
     */
    private fun getRealSendToUidList(): List<Int> = if (mNeedShowUserBar) {
        getSendGiftUserList()
    } else {
        mSendGiftInfo?.let {
            if (it.sendToUid == 0) {
                return emptyList()
            }
            return listOf(it.sendToUid)
        }
    } ?: emptyList<Int>()

    private fun getSendGiftUserList(): List<Int> {
        return sendUserList.selectList
    }

    /**
     * Presenter callbacks can arrive after the view is detached; the guard skips binding then. The
     * other update callbacks below guard the same way.
     */
    override fun updateUserBar(nobleIcons: SparseArray<String>) {
        if (isAdded && !isDetached) {
            sendUserList.bindAvatars(nobleIcons)
        }
    }

    /**
     * Finds the seat whose uid equals sendToUid and returns its index; for seats [5, 9, 12] and
     * target 9 that is 1. No match, or no send info, returns -1 and keeps the bar. Empty seat info
     * turns the bar off.
     */
    private fun getInitSelectedPosition(): Int {
        if (mNeedShowUserBar && mSendGiftInfo?.mSimpleJaldeVikInfo?.isEmpty() != true) {
            mSendGiftInfo?.let {
                it.mSimpleJaldeVikInfo.forEachIndexed { index, simpleJaldeVikInfo ->
                    if (simpleJaldeVikInfo.uid == it.sendToUid) {
                        return index
                    }
                }
            }
            return -1
        }
        // if has no mic seats, won't show user bar
        mNeedShowUserBar = false
        return -1
    }

    /**
     * Report panel codes; the order differs from the fromPage codes in updateSendGiftInfo (special
     * is 1 here, 2 there).
     */
    private fun getReportPanelType(): Int? {
        return when (mSubPageType) {
            pageTypeCommonGift ->
                // 普通礼物
                0
            pageTypeSpecialGift ->
                // 特殊礼物
                1
            pageTypeNobleGift ->
                // 贵族礼物
                2
            pageTypePackageGift ->
                // 礼包
                3
            pageTypeInteraction -> {
                // 互动道具
                4
            }
            else -> null
        }
    }

    /**
     * The chosen gift's id takes precedence over a package id. Before any choice, the adapter's
     * defaults for the current tab stand in.
     */
    private fun getSelectedGiftId(): Int? {
        return if (mHasChooseGiftBySelf) {
            mSendGiftInfo?.giftInfo?.mId ?: mSendGiftInfo?.giftPkgInfo?.id
        } else {
            val giftInfo = mViewPagerAdapter.getDefaultGiftInfo(mSubPageType)
            val giftPkgInfo = mViewPagerAdapter.getDefaultGiftPkgInfo(mSubPageType)
            giftInfo?.mId ?: giftPkgInfo?.id
        }
    }

    /**
     * Impression reports per tab. The interaction tab reports no room id and its item types joined
     * by "|": types a, b, c give "a|b|c"; an empty list gives null.
     */
    private fun reportPageChangeEvent() {
        val roomId = RoomSessionManager.getInstance().getCurrentRoomId()
        when (mSubPageType) {
            pageTypeCommonGift -> {
                GiftBoardStatReport.GIFT_BOARD_NORMAL_GIFT_TAB_IMPRESS.Report(roomId, null, null, null, null, null, null, 0).report()
            }
            pageTypeSpecialGift -> {
                StatisManager.instance.reportEvent(
                    "0100042",
                    PageNameRegistry.buildReportParams(
                        getPageId(),
                        GiftBoardFragmentV2::class.java,
                        "page_key_special_gift",
                        null
                    )
                )
                GiftBoardStatReport.GIFT_BOARD_SPECIAL_GIFT_TAB_IMPRESS.Report(roomId, null, null, null, null, null, null, 0).report()
            }
            pageTypePackageGift -> {
                StatisManager.instance.reportEvent(
                    "0100101",
                    PageNameRegistry.buildReportParams(
                        getPageId(),
                        GiftBoardFragmentV2::class.java,
                        "page_key_package_gift",
                        null
                    )
                )
                GiftBoardStatReport.GIFT_BOARD_PACKAGE_GIFT_TAB_IMPRESS.Report(roomId, null, null, null, null, null, null, 0).report()
            }
            pageTypeNobleGift -> {
                GiftBoardStatReport.GIFT_BOARD_GIFT_TAB_IMPRESS.Report(roomId, null, null, null, null, null, null, 0).report()
            }
            pageTypeInteraction -> {
                // 互动道具类型，以 "|" 分隔
                val items = InteractionRepository.interactItems
                var interactionTypes: String? = null
                if (items.isNotEmpty()) {
                    val builder = StringBuilder()
                    // All but the last item get a trailing separator; the last type is appended
                    // after the loop, so no separator ends the string.
                    items.forEachIndexed { index, item ->
                        if (index < items.size - 1) {
                            builder.append(item.type)
                            builder.append("|")
                        }
                    }
                    interactionTypes = builder.append(items.last().type).toString()
                }
                GiftBoardStatReport.GIFT_BOARD_INTERACTION_TAB_EXPOSED.Report(
                    null, null, null, null, null, null, interactionTypes, 0
                ).report()
            }
        }
    }

    /**
     * Expression gifts keep the count fixed, so no picker is shown. The arrow stays selected while
     * the popup is open. Picked text that is not a number becomes 0. The picker's onDismiss hook
     * reports and opens the custom-count dialog, whose answer comes back to onActivityResult with
     * request code 100.
     */
    private fun clickGiftNumber() {
        if (isCurrentSelectedExpressionGift()) {
            // 送表达礼物，不展开数量选择板
            return
        }
        ivExpandArrow.isSelected = true
        val giftNumberPop = NumberPickerPopup().apply {
            onNumberSelected = { number: String ->
                tvGiftNum.text = number
                mGiftCount = ParseUtils.toIntOrDefault(number, 0)
                tryUpdateInteractionSendCount()
            }
            onDismiss = {
                // 点击自定义按钮埋点事件上报
                GiftBoardStatReport.GIFT_BOARD_GIFT_NUMBER_PICKER_CLICK_CUSTOM_COUNT.Report(
                    RoomSessionManager.getInstance().getCurrentRoomId(),
                    null, null, getReportPanelType(),
                    getSelectedGiftId(), null, null, 0
                ).report()
                CustomInputNumberDialog.showForResult(this@GiftBoardFragmentV2, 100)
            }
        }
        val layout = llSendGiftLayout
        // selectedIndex and pendingIndex serve as the x and y offsets for showAsDropDown. When
        // either is 0, the popup is measured and placed centred and 5dp above the send layout.
        // Example: layout 300×100, content 200×400, 5dp = 15px gives x = 50 and y = -515.
        if (giftNumberPop.selectedIndex == 0 || giftNumberPop.pendingIndex == 0) {
            giftNumberPop.contentView.measure(
                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
            )
            giftNumberPop.selectedIndex =
                (layout.width - giftNumberPop.contentView.measuredWidth) / 2
            giftNumberPop.pendingIndex =
                -(layout.height + giftNumberPop.contentView.measuredHeight + DeviceUtils.dpToPx(5F))
        }
        // The attach check keeps a late dismiss from touching the arrow after the view is gone.
        giftNumberPop.setOnDismissListener {
            if (isAdded && !isDetached) {
                ivExpandArrow.isSelected = false
            }
        }
        giftNumberPop.showAsDropDown(layout, giftNumberPop.selectedIndex, giftNumberPop.pendingIndex)
        // 点击礼物数量选择埋点事件上报
        GiftBoardStatReport.GIFT_BOARD_GIFT_NUMBER_PICKER_SHOW.Report(
            RoomSessionManager.getInstance().getCurrentRoomId(),
            null, null, getReportPanelType(),
            getSelectedGiftId(), null, null, 0
        ).report()
    }

    /**
     * Gates run in a fixed order and each failure returns early. Note that sendGiftInfo points to
     * the same object updateSendGiftInfo mutates, so filling in the default gift at the
     * not-yet-chosen step is already visible to the null-gift check that follows.
     */
    private fun sendGift() {
        // check has gift selected.
        val sendGiftInfo = mSendGiftInfo ?: run {
            Logger.warn(TAG, "handle send gift button click, mSendGiftInfo is null.")
            return
        }
        if (mIsSendingGift) {
            HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.bjl), 0, 0L)
            Logger.error(TAG, "handle send gift button click, block by waiting last request.")
            return
        }
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.b16), 0, 0L)
            Logger.error(TAG, "handle send gift button click, block by network error.")
            return
        }
        // Expression gifts need canSendExpressionGift: the board must be in a chat room, and
        // without the user bar the target must be on a seat.
        if (isCurrentSelectedExpressionGift() && !canSendExpressionGift) {
            HelloToast.showResToastDelayedDefault(R.string.abf, 0, 0L)
            Logger.error(TAG, "handle send gift button click, block by expression gift condition")
            return
        }
        if (!mHasChooseGiftBySelf) {
            // 特殊情况下礼物面板不需要去点击即可送出
            val subPageType = mSubPageType
            val giftInfo = mViewPagerAdapter.getDefaultGiftInfo(subPageType)
            val giftPkgInfo = mViewPagerAdapter.getDefaultGiftPkgInfo(
                mSubPageType
            )
            updateSendGiftInfo(subPageType, giftInfo, giftPkgInfo)
        }
        if (sendGiftInfo.giftInfo == null && sendGiftInfo.giftPkgInfo == null) {
            Logger.error(TAG, "handle send gift button click, target gift info is null.")
            return
        }
        // A sendToUid of 0 means the recipient list decides; an empty list shakes the user bar and
        // toasts instead of sending.
        if (sendGiftInfo.sendToUid == 0) {
            val sendToUids = sendGiftInfo.sendToUids
            if (sendToUids == null || sendToUids.isEmpty()) {
                Logger.error(
                    TAG,
                    "handle send gift button click, send to all mic seat people but sendToUids is null or empty."
                )
                sendUserList.playShakeAnimation()
                HelloToast.showTextToastDelayedDefault(getString(R.string.abu), 0, 0L)
                return
            }
        }

        // test if we can send gift.
        if (checkNeedBindPhoneTipsDialog()) {
            Logger.error(TAG, "handle send gift button click, block by need bind phone.")
            return
        }
        if (checkNorleViaGiftTipsDialog()) {
            Logger.error(
                TAG,
                "handle send gift button click, block by show bosom gift tips dialog."
            )
            return
        }
        if (checkNobleGiftTipsDialog(true)) {
            Logger.error(
                TAG,
                "handle send gift button click, block by show noble gift tips dialog."
            )
            return
        }
        val giftInfo = sendGiftInfo.giftInfo as? GiftInfoV3
        // isPaintedGiftAllowed shows its own toast when it refuses, so nothing else is shown here.
        if (giftInfo?.isPaintedGift() == true && !isPaintedGiftAllowed()) {
            Logger.error(
                TAG,
                "handle send gift button click, block by painted gift check landscape"
            )
            return
        }

        // A VIP gift sent to two or more recipients that are not all filtered seats needs
        // confirmation. The send then happens only in the dialog's confirm callback, which repeats
        // the combo flag and presenter call below.
        if ((sendGiftInfo.giftInfo as? GiftInfoV3)?.isVipGift() == true) {
            if (!isVipAllMicGiftOrSingleUid()) {
                CommonDialogV3.newInstance(
                    null,
                    AppUtils2.getString2(R.string.c7v),
                    Gravity.CENTER,
                    AppUtils2.getString2(R.string.c7u),
                    {
                        if (activity is ChatRoomActivity) {
                            app.AppUtils.applyToComponent(getFragmentComponent(), RoomGiftComboView::class.java) {
                                it.setFromPopMenu(true)
                            }
                        }
                        mPresenter.sendGift(mGiftCount, sendGiftInfo)
                    },
                    true,
                    AppUtils2.getString2(R.string.i5),
                    null,
                    true,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    false,
                    null,
                    false,
                    null,
                    true
                ).show(fragmentManager)
                return
            }
        }
        // Inside a chat room, the combo view is flagged as coming from the pop menu before the
        // presenter sends.
        if (activity is ChatRoomActivity) {
            app.AppUtils.applyToComponent(getFragmentComponent(), RoomGiftComboView::class.java) {
                it.setFromPopMenu(true)
            }
        }
        mPresenter.sendGift(
            mGiftCount,
            sendGiftInfo
        )
    }

    /**
     * Zero or one recipient always passes. Otherwise it fails when the filtered seat uids
     * outnumber the recipients. Example: 3 recipients and 5 seat uids gives false; 5 and 5 gives
     * true; a null seat list counts as 0.
     */
    private fun isVipAllMicGiftOrSingleUid(): Boolean {
        val size = mSendGiftInfo?.sendToUids?.size ?: 0
        if (size < 2) {
            return true
        }

        val allUid =
            filterSeatUids(JaldeVikManager.getInstance().getSeatUids(true, true, 0), true)
        if ((allUid?.size ?: 0) > size) {
            return false
        }
        return true
    }

    /**
     * The four gift tabs and any unknown tab go through sendGift; only the interaction tab uses
     * the view model.
     */
    private fun onSendClick() {
        when (mSubPageType) {
            pageTypeCommonGift, pageTypeSpecialGift, pageTypeNobleGift, pageTypePackageGift -> sendGift()
            pageTypeInteraction -> sendInteractionItem()
            else -> sendGift()
        }
    }

    /**
     * INVISIBLE, not GONE, keeps the VIP view's space. The guide is recomputed afterwards because
     * its visibility depends on this view.
     */
    private fun onCheckGift(giftInfo: GiftInfo?) {
        giftInfo ?: return
        if (giftInfo.isVipGift) {
            GiftVipView.setVisibility(View.VISIBLE)
        } else {
            GiftVipView.setVisibility(View.INVISIBLE)
            llSendGiftLayout.setVisibility(View.VISIBLE)
        }
        updateNorleViaGuideViewVisible()
    }

    /**
     * Mirrors getSelectedGiftId: before the user chooses, the tab's default gift is checked;
     * after, the chosen one.
     */
    private fun isCurrentSelectedExpressionGift(): Boolean {
        return if (!mHasChooseGiftBySelf) {
            val giftInfo = mViewPagerAdapter.getDefaultGiftInfo(mSubPageType)
            giftInfo != null && giftInfo.isExpressionGift()
        } else {
            (mSendGiftInfo?.giftInfo as? GiftInfoV3)?.isExpressionGift() == true
        }
    }

    /**
     * False outside ChatRoomActivity. With the user bar any selection is allowed; without it, the
     * fixed sendToUid must appear in the seat snapshot.
     */
    private val canSendExpressionGift: Boolean
        get() {
            if (activity !is ChatRoomActivity) {
                return false
            }
            if (!mNeedShowUserBar) {
                // 送礼对象需在麦上
                for (info in mTempMicUserInfo) {
                    if (mSendGiftInfo != null &&
                        info.uid == mSendGiftInfo?.sendToUid
                    ) {
                        return true
                    }
                }
                return false
            }
            return true
        }

    /**
     * As a sticky subscriber it receives the last posted event during register, so a cleared event
     * store matters (see onDismiss). Events with neither gift are ignored; these include the
     * default events posted on page changes. The event's own pageType, not the current tab,
     * decides fromPage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGiftChooseEvent(event: GiftChooseEvent) {
        if (event.giftInfo == null && event.pkgGiftInfo == null) {
            return
        }
        mHasChooseGiftBySelf = true
        event.giftInfo?.let {
            showExplainRedPoint(it)
        }
        updateSendGiftInfo(
            event.pageType,
            event.giftInfo,
            event.pkgGiftInfo
        )
        checkPaintedGiftWhenSelected(event)
    }

    /**
     * Only an event for the current tab changes the explain label and send styling, but the VIP
     * view check runs for any tab's event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGiftExplainChangeEvent(event: GiftExplainChangeEvent) {
        if (event.pageType == mSubPageType) {
            updateExplainText(event.giftInfo)
            updateSendGiftRelatedParams(event)
        }
        onCheckGift(event.giftInfo)
    }

    /**
     * A painted gift picked outside the package tab, inside a chat room and outside mode one
     * closes the board and opens the hand-painting view. isPaintedGiftAllowed comes last in the &&
     * chain, so its toast appears only when the earlier conditions hold.
     */
    private fun checkPaintedGiftWhenSelected(event: GiftChooseEvent) {
        val activity = activity
        val giftInfo = event.giftInfo
        if (giftInfo?.isPaintedGift() == true &&
            mSubPageType != pageTypePackageGift &&
            (activity is ChatRoomActivity) &&
            isPaintedGiftAllowed()
        ) {
            dismissAllowingStateLoss()
            app.AppUtils.applyToComponent(
                getFragmentComponent(),
                RoomMemberCallbackView::class.java
            ) { callbackView ->
                callbackView.showHandPaintedView(event.giftInfo.mId)
            }
        }
    }

    /**
     * @return 是否允许送带画的礼物时弹出画板，是则为true
     */
    private fun isPaintedGiftAllowed(): Boolean {
        if (RoomMode.isModeOne()) {
            HelloToast.showResToastDelayedDefault(R.string.akq, 0, 0L)
            return false
        }
        return true
    }

    /**
     * The red point shows only for highlight gifts until the rule page has been opened once
     * (clickExplain sets the preference).
     */
    private fun showExplainRedPoint(giftInfo: GiftInfoV3) {
        val shouldShowRedPoint = !SharePrefManager.getShowGiftRuleRedPoint()
        if (giftInfo.isHighlightGift() && shouldShowRedPoint) {
            explain_red_point.setVisibility(View.VISIBLE)
        } else {
            explain_red_point.setVisibility(View.GONE)
        }
    }

    /**
     * The first matching rule wins: superscript "1" gives week; highlight "true" or superscript
     * "4" gives highlight with the default text; mType 3 gives lucky gift; mType 5 gives lucky
     * bag; then expression. A null or unmatched gift keeps the default text with the empty normal
     * type, which clickExplain does not append.
     */
    private fun updateExplainText(giftInfo: GiftInfoV3?) {
        var explainText = getString(R.string.aaj)
        var explainType = EXPLAIN_TYPE_NORMAL
        if (giftInfo != null) {
            explainText = getString(
                when {
                    giftInfo.mapShowParam["superscript"] == "1" -> {
                        explainType = EXPLAIN_TYPE_WEEK_GIFT_PLAY
                        R.string.aan
                    }
                    giftInfo.mapShowParam["highlight_gift"] == "true" || giftInfo.mapShowParam["superscript"] == "4" -> {
                        explainType = EXPLAIN_TYPE_HIGHLIGHT_GIFT_PLAY
                        R.string.aaj
                    }
                    giftInfo.mType == 3 -> {
                        explainType = EXPLAIN_TYPE_LUCKY_GIFT_PLAY
                        R.string.aam
                    }
                    giftInfo.mType == 5 -> {
                        explainType = EXPLAIN_TYPE_LUCKY_BAG_PLAY
                        R.string.aak
                    }
                    giftInfo.isExpressionGift() -> {
                        explainType = EXPLAIN_TYPE_EXPRESSION_GIFT_PLAY
                        R.string.aal
                    }
                    else -> R.string.aaj
                }
            )
        }
        // The first time the label becomes visible, text and tag are set directly with no
        // animation.
        if (tvExplain.visibility != View.VISIBLE) {
            tvExplain.visibility = View.VISIBLE
            tvExplain.text = explainText
            tvExplain.tag = explainType
            return
        }
        if (tvExplain.tag != explainType) {
            tvExplain.tag = explainType
        }
        if (tvExplain.text != explainText) {
            if (mOutAnimatorSet == null) {
                mOutAnimatorSet = AnimatorSet()
            }
            if (mInAnimatorSet == null) {
                mInAnimatorSet = AnimatorSet()
            }
            // Cancelling first stops a half-run transition; both sets are then replaced, so only
            // the latest listener and animators remain.
            mInAnimatorSet?.cancel()
            // Listeners are removed before cancel because cancelling an AnimatorSet also calls
            // onAnimationEnd, which would otherwise write the older pending text and start the
            // in-set.
            mOutAnimatorSet?.removeAllListeners()
            mOutAnimatorSet?.cancel()
            mOutAnimatorSet = AnimatorSet()
            mInAnimatorSet = AnimatorSet()
            // 旧文案右移淡出，新文案复位淡入
            val outTranslation =
                ObjectAnimator.ofFloat(tvExplain, "translationX", 0f, tvExplain.width.toFloat())
            // Single-value ofFloat animates from the current value. The in-set therefore returns
            // translation to 0 and alpha to 1 from wherever an interrupted run left them.
            val outAlpha = ObjectAnimator.ofFloat(tvExplain, "alpha", 0f)
            val inTranslation = ObjectAnimator.ofFloat(tvExplain, "translationX", 0f)
            val inAlpha = ObjectAnimator.ofFloat(tvExplain, "alpha", 1f)
            mOutAnimatorSet?.play(outTranslation)?.with(outAlpha)
            mOutAnimatorSet?.setDuration(300L)
            mInAnimatorSet?.play(inTranslation)?.with(inAlpha)
            mInAnimatorSet?.setDuration(300L)
            mOutAnimatorSet?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // The new text is set only once the old text has slid out, and the in-set
                    // starts unless it is already running.
                    tvExplain.text = explainText
                    if (mInAnimatorSet?.isRunning == false) {
                        mInAnimatorSet?.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
            mOutAnimatorSet?.start()
        }
    }

    /**
     * An expression gift dims the count arrow, greys the send text when it cannot be sent, and
     * resets the count to 1, because the picker is blocked for it. Other gifts restore full alpha
     * and the normal send colour.
     */
    private fun updateSendGiftRelatedParams(b1: GiftExplainChangeEvent) {
        val giftInfoV3 = b1.giftInfo
        if (giftInfoV3 == null) {
            Logger.warn(TAG, "updateSendGiftRelatedParams invalid arguments")
            return
        }
        if (giftInfoV3.isExpressionGift()) {
            // 设置送礼选择数量弹框为灰色
            ivExpandArrow.setAlpha(0.2f)
            // 设置赠送按钮为灰色
            tvSend.setTextColor(
                tvSend.resources.getColor(
                    if (canSendExpressionGift) R.color.f4 else R.color.ka
                )
            )
            resetSelectedGiftCount()
        } else {
            ivExpandArrow.setAlpha(1.0f)
            tvSend.setTextColor(tvSend.resources.getColor(R.color.f4))
        }
    }

    /**
     * Mutates the caller's shared object and does nothing when it is null. fromPage codes: common
     * 1, special 2, package 3, noble 4, interaction or unknown 0.
     */
    private fun updateSendGiftInfo(
        pageType: Int,
        giftInfo: GiftInfoV3?,
        giftPkgInfo: GiftPkgInfo?
    ) {
        mSendGiftInfo?.let {
            it.giftInfo = giftInfo
            it.giftPkgInfo = giftPkgInfo
            it.fromPage = when (pageType) {
                pageTypeCommonGift -> {
                    1
                }
                pageTypeSpecialGift -> {
                    2
                }
                pageTypePackageGift -> {
                    3
                }
                pageTypeNobleGift -> {
                    4
                }
                else -> {
                    0
                }
            }
        }
    }

    private fun isAllMic(): Boolean {
        return sendUserList.mListAdapter.isAllSelected()
    }

    /**
     * Presenter callback: it locks further sends and reports the gift name, count and whether
     * every seat is selected.
     */
    override fun onStartSendGift() {
        mIsSendingGift = true
        mSendGiftInfo?.let {
            val pageId = getPageId()
            val params =
                PageNameRegistry.buildReportParams(pageId, GiftBoardFragmentV2::class.java, null, null)
            if (isAllMic()) {
                // 点击全麦位送礼按钮
                params["pre_page_name"] = "Gift_Shop_To_ALL"
            } else {
                // 点击单个麦位送礼按钮
                params["pre_page_name"] = "GiftShop_to_Owner"
            }
            params["gift_name"] = it.giftInfo?.mName
            params["gift_count"] = mGiftCount.toString()
            StatisManager.instance.reportEvent("0100104", params)
        }
    }

    /**
     * Clears the sending lock before showing the failure, so the user can retry.
     */
    fun onSendGiftFailed(failCode: Int) {
        resetSendingGiftStatus()
        handleSendGiftFailed(failCode)
    }

    /**
     * Maps failure codes to dialogs. 1001 calls the noble check with false, so the guide shows
     * whatever the user's level; unlisted codes go to GiftSendErrorHandler.
     */
    private fun handleSendGiftFailed(failCode: Int) {
        when (failCode) {
            301 -> showNotEnoughPkgGiftTipsDialog()
            1001 -> checkNobleGiftTipsDialog(false)
            10020 -> showExceedSingleDialog()
            10021 -> showExceedSmsDialog()
            10022 -> showExceedForzenDialog()
            10023 -> showExceedAythDialog()
            10024 -> showUserNeedRealNameDialog()
            else -> GiftSendErrorHandler.showSendGiftFailure(failCode)
        }
    }

    private fun showExceedAythDialog() {
        val title = AppUtils2.getString2(R.string.ac1)
        val content = AppUtils2.getString2(R.string.ab4)
        val noteText = AppUtils2.getString2(R.string.abp)
        val rightBtnText = AppUtils2.getString2(R.string.ab5)
        CommonDialogV3.newInstance(
            title, content, Gravity.CENTER, rightBtnText, ExceedAythDialogAction, true, noteText, null, false, null,
            false, null, null, null, false, null, true, null, true, null, true
        ).show(fragmentManager)
    }

    private fun showExceedForzenDialog() {
        val title = AppUtils2.getString2(R.string.ac1)
        // The cool-down value from preferences is formatted into the message.
        val content = AppUtils2.getFormattedString(R.string.ab3, SharePrefManager.getRewardLimitCalmDown())
        val rightBtnText = AppUtils2.getString2(R.string.aby)
        CommonDialogV3.newInstance(
            title, content, Gravity.CENTER, rightBtnText, null, true, null, null, false, null,
            false, null, null, null, false, null, true, null, true, null, true
        ).show(fragmentManager)
    }

    private fun showExceedSingleDialog() {
        val title = AppUtils2.getString2(R.string.ac1)
        // The single-send limit from preferences is formatted into the message.
        val content = AppUtils2.getFormattedString(R.string.abx, SharePrefManager.getRewardLimitSingleDiamond())
        val rightBtnText = AppUtils2.getString2(R.string.aby)
        CommonDialogV3.newInstance(
            title, content, Gravity.CENTER, rightBtnText, null, true, null, null, false, null,
            false, null, null, null, false, null, true, null, true, null, true
        ).show(fragmentManager)
    }

    private fun showExceedSmsDialog() {
        // The listener is reattached on each show; both buttons go to the presenter with the
        // shared pincode listener, whose verify-success branch dismisses this dialog.
        mPincodeSmsDialog.setOnPincodeSmsClickListener(object : PincodeSmsDialog.PincodeSmsListener {
            override fun onGetCaptchaClick() {
                mPresenter.onGetPincode(mPincodeResultListener)
            }

            override fun onConfirmClick(pincode: String) {
                mPresenter.onSendPincode(pincode, mPincodeResultListener)
            }
        })
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            mPincodeSmsDialog.show(fragmentManager, "")
        }
    }

    private fun showUserNeedRealNameDialog() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            GiftNeedRealNameDialog().show(fragmentManager, "")
        }
    }

    /**
     * Code 2 uses the alternate message and button and leads to clickDiamond; any other code leads
     * to clickGolden. Nothing is shown once the fragment is detached or has no activity.
     */
    override fun showNotEnoughMoneyTipsDialog(errorCode: Int) {
        if (isAdded && !isDetached) {
            if (activity != null) {
                var contentStringRes = R.string.aba
                var rightBtnTextRes = R.string.b62
                if (errorCode == 2) {
                    contentStringRes = R.string.abb
                    rightBtnTextRes = R.string.abc
                }
                val title = AppUtils2.getString2(R.string.abe)
                val content = AppUtils2.getString2(contentStringRes)
                val rightBtnText = AppUtils2.getString2(rightBtnTextRes)
                val noteText = AppUtils2.getString2(R.string.i5)
                CommonDialogV3.newInstance(
                    title,
                    content,
                    Gravity.CENTER,
                    rightBtnText,
                    {
                        if (errorCode == 2) {
                            clickDiamond()
                        } else {
                            clickGolden()
                        }
                    },
                    true,
                    noteText,
                    null,
                    false,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    true,
                    null,
                    true,
                    null,
                    true
                ).show(fragmentManager)
            }
        }
    }

    override fun showNotEnoughPkgGiftTipsDialog() {
        if (isAdded && !isDetached) {
            val title = AppUtils2.getString2(R.string.abe)
            val content = AppUtils2.getString2(R.string.b_5)
            // No right button or action, so the dialog only informs.
            CommonDialogV3.newInstance(
                title, content, Gravity.CENTER, null, null, true, null, null, false, null,
                false, null, null, null, false, null, false, null, false, null, true
            ).show(fragmentManager)
        }
    }

    override fun updateMoneyInfo(diamond: Int, golden: Int) {
        if (isAdded && !isDetached) {
            moneyAndRechargeBar.setAmounts(diamond, golden)
        }
    }

    /** 更新用户贵族信息  */
    override fun updateUserNobleInfo(isNoble: Boolean) {
        if (isAdded && !isDetached) {
            moneyAndRechargeBar.setDiamondDrawable(isNoble)
        }
    }

    /**
     * 检查贵族礼物提示弹窗
     * @param checkDiamond true 时仅在自身贵族等级低于礼物要求时提示
     * @return true 代表贵族礼物提示窗口显示了 不可送出 false下面的逻辑正常执行
     */
    private fun checkNobleGiftTipsDialog(checkDiamond: Boolean): Boolean {
        if (isAdded && !isDetached) {
            val nobleLevel =
                (mSendGiftInfo?.giftInfo as? GiftInfoV3)?.nobleLevel ?: 0
            val fragmentManager = fragmentManager
            if (fragmentManager != null && (!checkDiamond || ProtoHelper.getMyNobleLevel() < nobleLevel)) {
                val guideBecomeNobleDialog =
                    GuideBecomeNobleDialog()
                val bundle = Bundle()
                bundle.putInt("key_noble_level", nobleLevel)
                guideBecomeNobleDialog.arguments = bundle
                guideBecomeNobleDialog.show(fragmentManager, "")
                return true
            }
        }
        return false
    }

    /**
     * The red dot appears only when reminding, off the package tab, and not already shown today by
     * the stored time. Any other call clears the label drawable; if the dot was showing, the
     * current time is stored so today's later reminders are skipped.
     */
    override fun updatePkgGiftExpireRemind(remind: Boolean) {
        if (isAdded && !isDetached) {
            if (remind && mSubPageType != pageTypePackageGift) {
                if (!DateUtils2.isSameDay(Preferences.ChatPrefHolder.instance.lastPgkGiftExpireRemindShowTime.getValue())) {
                    mIsPkgExpireRemindShow = true
                    val strip = tabStrip
                    val gotoPackage =
                        strip.tabsContainer.getChildAt(pageTypePackageGift)
                            ?.findViewById<View>(R.id.tv_text)
                    // setCompoundDrawables needs explicit bounds, so the drawable is sized to its
                    // minimum dimensions first.
                    if (gotoPackage is TextView) {
                        val redDrawable =
                            AppUtils2.getDrawable2(R.drawable.b6a)
                        redDrawable.setBounds(
                            0, 0,
                            redDrawable.minimumWidth,
                            redDrawable.minimumHeight
                        )
                        gotoPackage.setCompoundDrawables(null, null, redDrawable, null)
                    }
                    return
                }
            }
            val strip = tabStrip
            val gotoPackage =
                strip.tabsContainer.getChildAt(pageTypePackageGift)
                    ?.findViewById<View>(R.id.tv_text)
            if (gotoPackage is TextView) {
                gotoPackage.setCompoundDrawables(null, null, null, null)
            }
            if (mIsPkgExpireRemindShow) {
                Preferences.ChatPrefHolder.instance.lastPgkGiftExpireRemindShowTime.setValue(System.currentTimeMillis())
            }
            mIsPkgExpireRemindShow = false
        }
    }

    /**
     * Handles the custom count from request code 100. Only positive numbers are applied and
     * reported; 0 or negative results are logged and the current count kept.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (isAdded && !isDetached) {
            if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val result = data.getIntExtra("key_input_number", 0)
                    if (result > 0) {
                        tvGiftNum.text = result.toString()
                        mGiftCount = result
                        tryUpdateInteractionSendCount()
                        // 点击自定义弹框确定送礼数量按钮埋点事件上报
                        GiftBoardStatReport.GIFT_BOARD_GIFT_CUSTOM_COUNT_CLICK_CONFIRM.Report(
                            RoomSessionManager.getInstance().getCurrentRoomId(),
                            null, null, getReportPanelType(),
                            getSelectedGiftId(), result, null, 0
                        ).report()
                    } else {
                        Logger.error(TAG, "receive custom send gift count error, result = $result")
                    }
                }
            }
        }
    }

    /**
     * Reported after each recipient selection change, describing the switch between all-seat and
     * single-recipient sending.
     */
    private fun reportSwitchModeEvent() {
        val params: MutableMap<String, String> = hashMapOf()
        if (isAllMic()) {
            // 点击全部送礼
            params["pre_page_name"] = "Gift_Shop_To_ALL"
            params["current_page_name"] = "GiftShop_to_Owner"
        } else {
            // 点击单人送礼
            params["pre_page_name"] = "GiftShop_to_Owner"
            params["current_page_name"] = "Gift_Shop_To_ALL"
        }
        StatisManager.instance.reportEvent("0100102", params)
    }

    /**
     * Unregisters from both EventBus and EventCenter. The explain animators are cancelled and
     * nulled so updateExplainText builds fresh ones if a view is created again.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        removeObserver(this)
        mOutAnimatorSet?.cancel()
        mInAnimatorSet?.cancel()
        mInAnimatorSet = null
        mOutAnimatorSet = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        mSendGiftInfo?.let {
            // Only entrance 0 marks the view page on resume.
            if (it.entrance.toInt() == 0) {
                ViewPageTracker.getInstance().markViewPage("T3045")
            }
        }
    }

    /**
     * Shows under TAG and then sets LoginSession's room id to 0.
     */
    fun show(manager: FragmentManager) {
        show(manager, TAG)
        ServiceLocator.get(LoginSession::class.java)?.setRoomId(0)
    }

    fun getMicUserInfo(): List<SimpleJaldeVikInfo> {
        return mTempMicUserInfo
    }

    /**
     * Maps each selected uid to its index in the seat snapshot, or -1 when absent. Selected [9,
     * 40] over seats [5, 9, 12] gives [1, -1]. A null user list gives an empty list.
     */
    fun getSelectedMicPos(): List<Int> {
        val selectList = sendUserList?.selectList ?: return ArrayList()
        val index = ArrayList<Int>()
        selectList.forEach { uid ->
            var isFound = false
            for (i in mTempMicUserInfo.indices) {
                if (mTempMicUserInfo[i].uid == uid) {
                    index.add(i)
                    isFound = true
                    break
                }
            }
            if (!isFound) {
                index.add(-1)
            }
        }
        return index
    }

    fun setDispatchId(dispatchId: String?) {
        mDispatchId = dispatchId
    }

    /**
     * Both sticky events are removed so the next board instance, which receives sticky events when
     * it registers, starts without this selection. The first-recharge dialog then needs, in order:
     * no true isAnonymousRoom, a getLoginType of 30, no true isLoggedIn, a non-empty deep link and
     * a ChatRoomActivity on top. The caller's listener is notified last.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 清理送过礼物后一直保留的 GiftChooseEvent 事件
        (EventBus.getDefault().getStickyEvent(GiftChooseEvent::class.java))?.let { event ->
            EventBus.getDefault().removeStickyEvent(event)
        }
        (EventBus.getDefault().getStickyEvent(GiftExplainChangeEvent::class.java))?.let { event ->
            EventBus.getDefault().removeStickyEvent(event)
        }

        // 展示首充礼包弹框
        val hasFirstRecharged = ServiceLocator.get(LoginSession::class.java)?.isAnonymousRoom()
            ?: false
        val lastSendGiftStatus =
            ServiceLocator.get(LoginSession::class.java)?.getLoginType()
        val isShowingPaintedGiftDialog = ServiceLocator.get(LoginSession::class.java)?.isLoggedIn() ?: false
        """onDismiss() hasFirstRecharged = $hasFirstRecharged, lastSendGiftStatus = $lastSendGiftStatus, showingPaintedGiftDialog = $isShowingPaintedGiftDialog"""
        if (!hasFirstRecharged
            && lastSendGiftStatus != null
            && lastSendGiftStatus == 30
            && !isShowingPaintedGiftDialog
        ) {
            val deeplink = AppUtils.toJsonObjectSafe(Preferences.appStatus.deepLink.getValue())
                .optString("dora_deep_link")
            if ((deeplink ?: "").isNotEmpty()) {
                val activity = AppState.getTopActivity()
                if (activity != null && activity is ChatRoomActivity) {
                    app.AppUtils.applyToComponent(getFragmentComponent(), FirstRechargeCallback::class.java) {
                        it.showFirstRechargeDialog(2)
                    }
                }
            }
        }

        mListener?.onDismiss(dialog)
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        mListener = listener
    }

    /**
     * first is the tab index and second the gift id; a null pair changes nothing. Must be called
     * before the view is created.
     */
    fun setPreSelectedGift(pair: Pair<Int, Int>?) {
        if (pair == null) {
            return
        }
        mSubPageType = pair.first
        mPreSelectedGiftId = pair.second
    }

    /**
     * Keeps the caller's object by reference and clears its sendToUids, which the user-list
     * listener later fills with the current selection.
     */
    fun setSendGiftInfo(sendGiftInfo: GiftReqHelper.SendGiftInfo?) {
        mSendGiftInfo = sendGiftInfo
        sendGiftInfo?.sendToUids = null
    }

    fun setNeedShowUserBar(needShow: Boolean) {
        mNeedShowUserBar = needShow
    }

    fun setSubPageType(pageType: Int) {
        mSubPageType = pageType
    }

    fun setFromNumeric(isFromNumeric: Boolean) {
        mIsFromNumeric = isFromNumeric
    }

    fun setIsFromRoom(isFromRoom: Boolean) {
        mIsFromRoom = isFromRoom
    }

    fun setIsFromDeepLink(isFromDeepLink: Boolean) {
        mIsFromDeepLink = isFromDeepLink
    }

    /**
     * The first call creates a UUID and pushes it and this class into PageNameRegistry; later
     * calls return the same id.
     */
    private fun getPageId(): String {
        if (mPageId == null) {
            mPageId = UUID.randomUUID().toString()
            PageNameRegistry.pushPageId(mPageId)
            PageNameRegistry.pushPageClass(GiftBoardFragmentV2::class.java)
        }
        return mPageId ?: ""
    }

    private fun resetSelectedGiftCount() {
        tvGiftNum.text = "1"
        mGiftCount = DEFAULT_GIFT_COUNT
    }

    fun resetSendingGiftStatus() {
        mIsSendingGift = false
    }

    /**
     * Gift type 6 shows a one-time tip, writes a shown flag into the app_status preferences,
     * reports, and returns true so this send stops. Returns false when detached or when the tip is
     * already marked shown.
     */
    private fun checkNorleViaGiftTipsDialog(): Boolean {
        if (isAdded && !isDetached) {
            val isSendBosomGift = mSendGiftInfo?.giftInfo?.mType == 6
            if (isSendBosomGift) {
                if (!SharePrefManager.isSendBosomGiftTipShown(context)) {
                    val message = Html.fromHtml(getString(R.string.h4))
                    CommonDialogV3.newInstance(
                        null, message, Gravity.START, AppUtils2.getString2(R.string.h5), null, true,
                        null, null, false, null, false, null, null, null, false, null, true, null,
                        true, null, true
                    ).show(fragmentManager)
                    val editor = CommonUtils.getSharedPrefs(requireContext(), "app_status", 0).edit()
                    editor.putBoolean("send_bosom_gift_tip_has_shown", true)
                    editor.apply()
                    StatisManager.instance.reportEvent("0103110", HashMap())
                    return true
                }
            }
        }
        return false
    }

    /**
     * 检查是否需要绑定手机提示弹窗
     *
     * @return true 代表绑定手机提示窗口显示了 不可送出 false下面的逻辑正常执行
     */
    private fun checkNeedBindPhoneTipsDialog(): Boolean {
        if (isAdded && !isDetached) {
            val isDiamond = mSendGiftInfo?.giftInfo?.mMoneyTypeId == 1

            if (!isDiamond && BindPhoneInAppManager.Holder.INSTANCE.isNeedBindPhone()) {
                GiftSendErrorHandler.showRechargeDialog(fragmentManager)
                return true
            }
        }
        return false
    }

    companion object {

        /**
         * Also the fragment tag used by show and the log tag.
         */
        const val TAG = "GiftBoardFragmentV2"

        const val NON_GIFT_ID = -1

        /**
         * These values are stored in tvExplain.tag, sent as open_to and mapped to report indices;
         * the empty normal value adds no query.
         */
        const val EXPLAIN_TYPE_WEEK_GIFT_PLAY = "week_gift_play" //周星榜
        const val EXPLAIN_TYPE_LUCKY_BAG_PLAY = "lucky_bag_play" //福袋
        const val EXPLAIN_TYPE_LUCKY_GIFT_PLAY = "lucky_gift_play" //幸运礼物
        const val EXPLAIN_TYPE_HIGHLIGHT_GIFT_PLAY = "highlight_gift_play" //飘屏礼物
        const val EXPLAIN_TYPE_EXPRESSION_GIFT_PLAY = "expression_gift_play" //表达礼物
        const val EXPLAIN_TYPE_NORMAL = "" // 普通礼物

        /**
         * Also the value resetSelectedGiftCount restores, matching its "1" label text.
         */
        const val DEFAULT_GIFT_COUNT = 1
    }
}
