/*
 * Shows a bottom dialog panel for the room's DorviNia draw. It presents the prize, the gift to
 * send, an energy progress bar, a countdown and a horizontal room list, and its buttons change
 * with the user's permission. show() puts the entrance code into the fragment arguments.
 * onViewCreated gets the ViewModel, reads that code, wires the views and click handlers, and then
 * subscribes to the ViewModel's streams. Every later change reaches the screen through those
 * observers, which write into the shared binding. Button taps go back to the ViewModel, whose
 * results return through the same observers.
 */
package com.yy.huanju.dorviNia.maindialog.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.CommonUtils
import app.ui.binding.RoomDetailBinding3
import app.download2.DeviceUtils
import q.y.a.u2.g0.contract.GiftTabNames
import app.lottery.repository.DorviNiaRepository
import app.lottery.room.LotteryEmptyRoomHolder
import app.lottery.room.LotteryRoomHolder
import app.popmenu.listener.RoomMemberCallbackView
import app.room.session.RoomSessionManager
import app.misc.stopSvga
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.gift.LinkSpan
import com.draravik.dorviNia.setting.DorviNiaSettingActivity
import com.facebook.drawee.drawable.ScalingUtils
import com.jakewharton.rxbinding3.view.clicks
import app.web.WebPageLauncher
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.commonModel.kt.setSpanSafely
import com.yy.huanju.commonView.BottomWrapDialogFragment
import com.yy.huanju.dorviNia.maindialog.EStartLotteryRes
import com.yy.huanju.dorviNia.maindialog.viewmodel.DorviNiaViewModel
import com.yy.huanju.dorviNia.winrecord.DorviNiaWinRecordFragment
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.recyclerview.base.BaseRecyclerAdapterV2
import dora.voice.changer.R
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import app.mvvm.util.ViewModelUtils
import app.apm.util.AppUtils2 as AppUtils
import app.service.ServiceLocator
import sg.bigo.hello.framework.context.AppContext

/**
 * Shown through the companion's show() under TAG. The binding, the ViewModel, the lazy animator
 * and the adapter are all set up during view creation and used by the observer callbacks.
 */
class DorviNiaFragment : BottomWrapDialogFragment() {
    /**
     * Assigned in onCreateView, so every method that touches a view can run only after the view
     * exists.
     */
    private lateinit var mBinding: RoomDetailBinding3

    /**
     * Set in onViewCreated before initObserver, which reads it at once.
     */
    private lateinit var mViewModel: DorviNiaViewModel

    /**
     * Holds the ENTRANCE_MORE_FUNC_DIALOG value until parseIntent overwrites it from the
     * arguments.
     */
    private var mEntrance = 1

    companion object {
        const val TAG = "DorviNiaFragment"

        private const val KEY_ENTRANCE = "key_entrance"

        const val ENTRANCE_MORE_FUNC_DIALOG = 1 // 更多 > 参与夺宝

        const val ENTRANCE_MORE_LOTTERY_ROOM_LIST = 2 // 更多 > 参与夺宝 > 更多夺宝房间

        const val ENTRANCE_LOTTERY_FLOAT_VIEW = 3 // 侧边夺宝悬浮窗

        /**
         * A dp nudge for the energy bubble: it is subtracted when the bubble sits in the left half
         * of the bar and added when it sits in the right half.
         */
        private const val ADJUST_MARGIN = 3

        /**
         * A dp amount subtracted from the screen's shorter side to get progressBarWidth.
         */
        private const val PROGRESS_BAR_MARGIN = 73

        @JvmStatic
        fun show(fragmentManager: FragmentManager, entrance: Int) = showDorviNia(fragmentManager, entrance)

        /**
         * The entrance code travels in the arguments bundle, which Android restores when it
         * recreates the fragment, rather than in a constructor parameter.
         */
        private fun showDorviNia(fragmentManager: FragmentManager, entrance: Int) {
            val fragment = DorviNiaFragment()
            val bundle = Bundle().apply { putInt(KEY_ENTRANCE, entrance) }
            fragment.arguments = bundle
            fragment.show(fragmentManager, TAG)
        }
    }

    /**
     * The animator repeats forever and its listener writes to startDorviNia, so it must be
     * cancelled when the view goes away. Reading the lazy property here builds the animator if it
     * was never used.
     */
    private fun clearAnimation() {
        openButtonScaleAnimator.cancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        mBinding = RoomDetailBinding3.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 参与夺宝面板曝光
        ChatRoomStatReport.reportDorviNia(ChatRoomStatReport.LOTTERY_PARTY_DIALOG_EXP)

        // 调试模式下只允许在主线程获取 ViewModel
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            if (AppContext.isDebug) {
                throw RuntimeException("getModel must call in mainThread")
            }
        }
        // ViewModelProvider(this) scopes the model to this fragment, so the model outlives view
        // recreation while the binding does not.
        val model = ViewModelProvider(this)[DorviNiaViewModel::class.java]
        ViewModelUtils.initModel(model)
        mViewModel = model
        parseIntent()

        // initView runs before initObserver so that mRoomListAdapter exists first; the room list
        // observer uses a safe call, so a list arriving while the adapter is null would be
        // dropped.
        initView()
        initObserver()
    }

    private fun parseIntent() {
        // Bundle.getInt returns 0 for a missing key, so the elvis fallback applies only when
        // arguments itself is null.
        mEntrance = arguments?.getInt(KEY_ENTRANCE) ?: ENTRANCE_MORE_FUNC_DIALOG
    }

    private fun initObserver() {
        // Every observer is tied to viewLifecycleOwner rather than to the fragment, which matches
        // the lifetime of mBinding.
        mViewModel.prizeInfo.observeWithLifecycle(viewLifecycleOwner) { prizeInfo ->
            mBinding.run {
                prizeIcon.setImageUrl(prizeInfo.prizeImageUrl)
                prizeName.text = AppUtils.getFormattedString(R.string.aqy, prizeInfo.prizeName)
                prizeNum.text = AppUtils.getFormattedString(R.string.aqz, prizeInfo.prizeNum)
            }
        }

        mViewModel.specifiedGiftInfo.observeWithLifecycle(viewLifecycleOwner) { giftInfo ->
            mBinding.run {
                // A null gift image URL becomes an empty string for both icons.
                specifiedGiftIcon.setImageUrl(giftInfo.mImageUrl ?: "")
                sendGiftIcon.setImageUrl(giftInfo.mImageUrl ?: "")
            }
        }

        // The pair holds the current value first and the maximum second.
        mViewModel.lotteryCounts.observeWithLifecycle(viewLifecycleOwner) { lotteryCounts ->
            // 更新抽奖中进度条
            updateEnergyProgress(lotteryCounts.first, lotteryCounts.second)
        }
        mViewModel.startResult.observeWithLifecycle(viewLifecycleOwner) { res ->
            handleStartLotteryRes(res)
        }
        mViewModel.roomItemList.observeWithLifecycle(viewLifecycleOwner) { roomItemList ->
            mRoomListAdapter?.setData(roomItemList)
        }
        mViewModel.hasPermission.observeWithLifecycle(viewLifecycleOwner) { hasPermission ->
            handleDifferentRole(hasPermission)
        }
        mViewModel.isLotteryOn.observeWithLifecycle(viewLifecycleOwner) { isLotteryOn ->
            handlePartyStatusSwitch(isLotteryOn)
        }
        // Only true dismisses the panel; false changes nothing.
        mViewModel.lotteryEnded.observeWithLifecycle(viewLifecycleOwner) { lotteryEnd ->
            if (lotteryEnd) {
                dismiss()
            }
        }
        // The repository comes from ServiceLocator; if it is absent, no countdown is shown. Each
        // value is taken as total seconds and split into zero-padded minutes and seconds, so 125
        // gives "02分05秒". Minutes are not capped, so 6000 gives "100分00秒".
        ServiceLocator.get(DorviNiaRepository::class.java)?.coinBalanceFlow?.observeWithLifecycle(viewLifecycleOwner) { leftSecond ->
            val leftMinute = (leftSecond.toLong() / 60).toInt()
            val leftSec = (leftSecond.toLong() % 60).toInt()
            val leftMinuteString = StringBuilder().apply {
                if (leftMinute < 10) append('0')
                append(leftMinute)
                append('分')
            }.toString()
            val leftSecString = if (leftSec < 10) {
                "0${leftSec}秒"
            } else {
                "${leftSec}秒"
            }
            val remoteCountDown = leftMinuteString + leftSecString
            // The prize count is read from prizeInfo's current value at each tick. A count above 0
            // picks the format that also shows the count; 0 or no prize info picks the
            // countdown-only format. A change to the prize alone does not redraw the countdown
            // until the next tick.
            val prizeNum = (mViewModel.prizeInfo.value?.prizeNum) ?: 0
            val localCountDown = if (prizeNum > 0) {
                AppUtils.getFormattedString(
                    R.string.ap3,
                    remoteCountDown,
                    mViewModel.prizeInfo.value?.prizeNum ?: 0
                )
            } else {
                AppUtils.getFormattedString(R.string.ap2, remoteCountDown)
            }
            updateCountDown(localCountDown)
        }
    }

    /**
     * Users with permission see only the draw button, while others see the send-gift button and
     * its rules text. The hint icon image switches with the role.
     */
    private fun handleDifferentRole(hasPermission: Boolean) {
        mBinding.let {
            if (hasPermission) {
                AppUtils.setVisibilitySafe(it.sendGift, View.GONE)
                AppUtils.setVisibilitySafe(it.sendGiftProto, View.GONE)
                AppUtils.setVisibilitySafe(it.drawLottery, View.VISIBLE)
                it.openHintIcon.setImageUrl("https://cdn.example/ktv/1c1/2GsQG3.png")
            } else {
                AppUtils.setVisibilitySafe(it.sendGift, View.VISIBLE)
                AppUtils.setVisibilitySafe(it.sendGiftProto, View.VISIBLE)
                AppUtils.setVisibilitySafe(it.drawLottery, View.GONE)
                it.openHintIcon.setImageUrl("https://cdn.example/ktv/1c1/28kIC7.png")
            }
        }
    }

    /**
     * Computed once, when the fragment is constructed. On a 1080 px screen at density 3, 73 dp is
     * 219 px, which gives a width of 861 px.
     */
    private val progressBarWidth =
        DeviceUtils.getScreenMinSide() - CommonUtils.dpToPxInt(PROGRESS_BAR_MARGIN)

    /**
     * Sets the bar and places the remaining-energy bubble under the fill point. Example with a
     * width of 861: current 30 of max 100 gives 70 remaining and a ratio of 0.3, so left is 258
     * and, at density 3, marginStart is 249. Current 80 gives a ratio of 0.8, so the right-half
     * branch sets marginStart to 689 minus the bubble width plus 9, which puts the bubble's right
     * edge at the fill point.
     */
    private fun updateEnergyProgress(current: Int, max: Int) {
        mBinding.let {
            it.lotteryProgressBar.max = max
            it.lotteryProgressBar.progress = current
            // If current passes max, this shows 0 remaining instead of a negative number.
            val nextEnergyNum = (max - current).coerceAtLeast(0)
            // Dividing by max gives NaN when both are zero, which is treated as 0, and Infinity
            // when only max is zero; the ratio is capped at 1 but not floored, so a negative
            // current yields a negative offset.
            val progressPercentage =
                (current.toFloat() / max).coerceAtMost(1f).takeUnless { it.isNaN() } ?: 0f
            // Exactly 0.5 still uses the left-anchored bubble.
            val inPreviewMid = progressPercentage <= 0.5
            // 更新能量值下方进度文案
            it.energyValue.text = AppUtils.getFormattedString(R.string.ap_, nextEnergyNum)
            // 更新能量值下方进度气泡挂件的位置
            val left = (progressBarWidth * progressPercentage).roundToInt()
            val layoutParams =
                it.energyValue.layoutParams as ConstraintLayout.LayoutParams
            if (inPreviewMid) {
                it.energyValue.background =
                    AppUtils.getDrawable2(R.drawable.f8)
                layoutParams.marginStart = left - CommonUtils.dpToPxInt(ADJUST_MARGIN)
                it.energyValue.layoutParams = layoutParams
            } else {
                it.energyValue.background =
                    AppUtils.getDrawable2(R.drawable.f9)
                val parentSize = DeviceUtils.getScreenMinSide() to DeviceUtils.getScreenHeight()
                // The text was just changed, so the bubble is measured here, within screen bounds,
                // to get its width for the new text before layout runs. That width is needed to
                // right-align it.
                it.energyValue.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        parentSize.first,
                        View.MeasureSpec.AT_MOST
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        parentSize.second,
                        View.MeasureSpec.AT_MOST
                    )
                )
                val nextLeft = left - it.energyValue.measuredWidth
                layoutParams.marginStart = nextLeft + CommonUtils.dpToPxInt(ADJUST_MARGIN)
                it.energyValue.layoutParams = layoutParams
            }
        }
    }

    /**
     * The click is reported before the fragmentComponent check, so it is counted even when no gift
     * board can open. A painted gift closes this panel first.
     */
    private fun handleSendGift() {
        ChatRoomStatReport.reportDorviNia(ChatRoomStatReport.LOTTERY_PARTY_CLICK_INVOLVED)
        val fragmentComponent = fragmentComponent ?: return
        if (mViewModel.specifiedGiftInfo.value?.isPaintedGift == true) {
            // 画卡面板关闭
            dismiss()
        }
        app.AppUtils.applyToComponent(
            fragmentComponent,
            RoomMemberCallbackView::class.java
        ) {
            val mRoomType = RoomSessionManager.getInstance().currentRoomType

            val allEGifts = mViewModel.giftManager.getCustomGiftsByListId(1) +
                    mViewModel.giftManager.getCustomGiftsByListId(2) +
                    mViewModel.giftManager.getCommonGifts(true)
            val allFGifts = mViewModel.giftManager.getCustomGiftsByListId(5) +
                    mViewModel.giftManager.specialGifts
            val allGGifts = mViewModel.giftManager.getCustomGiftsByListId(7) +
                    mViewModel.giftManager.nobleGifts
            // The three gift groups are checked in the order E, F, G, and the first one for which
            // containsGiftId returns true picks the tab. A gift found in both E and F therefore
            // opens the common tab.
            val currentTabId = when {
                mViewModel.containsGiftId(allEGifts) -> Pair(
                    GiftTabNames.INSTANCE.commonGiftTab,
                    mViewModel.giftId
                )
                mViewModel.containsGiftId(allFGifts) -> Pair(
                    GiftTabNames.INSTANCE.specialGiftTab,
                    mViewModel.giftId
                )
                mViewModel.containsGiftId(allGGifts) -> Pair(
                    GiftTabNames.INSTANCE.nobleGiftTab,
                    mViewModel.giftId
                )
                // 默认展示 E 类礼物面板
                else -> Pair(GiftTabNames.INSTANCE.commonGiftTab, mViewModel.giftId)
            }

            it.showGiftBoardFromDorviNia(mRoomType, currentTabId)
        }
    }

    /**
     * FAILED_GANG_UP_ROOM shows a centered message with no confirm action and FINISH shows a
     * toast. SUCCESS and SETTING both open the settings screen, and only when the fragment is
     * attached to an activity. Any other result is ignored.
     */
    private fun handleStartLotteryRes(res: EStartLotteryRes) {
        when (res) {
            EStartLotteryRes.FAILED_GANG_UP_ROOM -> {
                CommonDialogV3.create(
                    null,
                    AppUtils.getString2(R.string.aqk),
                    Gravity.CENTER,
                    null,
                    null,
                    true,
                    null,
                    null,
                    false,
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
            }
            EStartLotteryRes.FINISH -> { // 结束了
                HelloToast.showResToastDelayedDefault(R.string.rp)
            }
            EStartLotteryRes.SUCCESS, EStartLotteryRes.SETTING -> activity?.let { DorviNiaSettingActivity.launchLotterySetting(it, null) }
            else -> {}
        }
    }

    /**
     * When the draw is on, the status area shows, the start button and header animation hide, the
     * pulse stops and the progress SVGA plays. When it is off, the reverse happens, and the header
     * SVGA loads from its URL.
     */
    private fun handlePartyStatusSwitch(switchOn: Boolean) {
        mBinding.let {
            if (switchOn) {
                it.lotteryBackground.setDefaultResIdWithScale(
                    R.drawable.acp,
                    ScalingUtils.ScaleType.CENTER_CROP
                )
                AppUtils.setVisibilitySafe(it.lotteryStatusArea, View.VISIBLE)
                AppUtils.setVisibilitySafe(it.startDorviNia, View.GONE)
                stopSvga(it.headerAnim, View.GONE)
                openButtonScaleAnimator.cancel()
                it.lotteryProgressAnim.setAsset("lottery_party_progress.svga")
            } else {
                it.lotteryBackground.setDefaultResIdWithScale(
                    R.drawable.acq,
                    ScalingUtils.ScaleType.CENTER_CROP
                )
                AppUtils.setVisibilitySafe(it.lotteryStatusArea, View.GONE)
                AppUtils.setVisibilitySafe(it.headerAnim, View.VISIBLE)
                // 有权限开启夺宝
                if (mViewModel.hasPermission.value == true) {
                    AppUtils.setVisibilitySafe(it.startDorviNia, View.VISIBLE)
                    openButtonScaleAnimator.start()
                } else {
                    AppUtils.setVisibilitySafe(it.startDorviNia, View.GONE)
                    openButtonScaleAnimator.cancel()
                }
                it.headerAnim.setUrl(
                    "https://cdn.example/ktv/1c1/28kIBh.svga"
                )
                // The stop call passes the view's own clearsAfterStop setting.
                it.lotteryProgressAnim.run { stopAnimation(clearsAfterStop) }
            }
        }
    }

    // 开奖
    private fun handleDrawLottery() {
        val content = AppUtils.getString2(R.string.aq8)
        val confirmText = AppUtils.getString2(R.string.apm)
        CommonDialogV3.create(
            null,
            content,
            Gravity.CENTER,
            confirmText,
            {
                mViewModel.drawDorviNiaPrize()
            },
            true,
            null,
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
    }

    private fun initView() {
        initLotteryProto()
        initPartyRoomList()
        mBinding.run {
            // 赠送礼物
            val disposable = sendGift.clicks().throttleFirst(600, TimeUnit.MILLISECONDS).subscribe {
                handleSendGift()
            }
            CommonUtils.bindToLifecycle(disposable, lifecycle)
            // 开启夺宝
            startDorviNia.setOnClickListener {
                // The tap only asks for a check; the outcome comes back through startResult into
                // handleStartLotteryRes.
                mViewModel.checkAllStartCondition()
            }

            drawLottery.setOnClickListener {
                handleDrawLottery()
            }

            // 中奖记录
            prizeRecord.setOnClickListener {
                DorviNiaWinRecordFragment.jumpToWinRecordPage(context, DorviNiaWinRecordFragment.PAGE_ROOM_WIN_RECORD)
                ChatRoomStatReport.reportDorviNia(ChatRoomStatReport.LOTTERY_PARTY_CLICK_RECORDS)
            }

            // 规则介绍
            ruleIntro.setOnClickListener {
                WebPageLauncher.openWebPage(
                    context,
                    "https://static.example/live/hello/app-31119/index.html",
                    "",
                    true,
                    true,
                    789524
                )
                ChatRoomStatReport.reportDorviNia(ChatRoomStatReport.LOTTERY_PARTY_CLICK_RULE_INTRO)
            }
        }
    }

    private fun initPartyRoomList() {
        // Without a context, no adapter is created and later room lists have nowhere to go.
        val context = context ?: return
        mRoomListAdapter = BaseRecyclerAdapterV2(this, context).apply {
            registerHolder(LotteryRoomHolder())
            registerHolder(LotteryEmptyRoomHolder())
        }

        mBinding.partyRoomList.run {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mRoomListAdapter
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    LinearLayoutManager.HORIZONTAL
                ).apply {
                    setDrawable(
                        AppUtils.getDrawable2(R.drawable.uy)
                    )
                }
            )
        }
    }

    /**
     * The link span covers the last characters of the string resource, as many as "《夺宝参与规则》" has
     * (eight). It lines up only when the resource text ends with that title.
     */
    private fun initLotteryProto() {
        val protocol = AppUtils.getString2(R.string.aqa)
        val spannable = SpannableStringBuilder(protocol).apply {
            val protoTextShow = "《夺宝参与规则》"
            val span = LinkSpan(
                color = AppUtils.getColor2(R.color.gl),
                onClick = {
                    WebPageLauncher.openWebPage(
                        context,
                        "https://web.example/web/hello/agreement/interactionstandard.html",
                        "",
                        true,
                        true,
                        789780
                    )
                }
            )
            setSpanSafely(
                span,
                protocol.length - protoTextShow.length,
                protocol.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mBinding.sendGiftProto.run {
            this.text = spannable
            // LinkMovementMethod is what lets taps reach the LinkSpan; highlightColor sets the
            // pressed-link background.
            this.movementMethod = LinkMovementMethod.getInstance()
            this.highlightColor = AppUtils.getColor2(R.color.ru)
        }
    }

    /**
     * Colors the characters from index 5 up to, but not including, 11 of the formatted countdown;
     * the rest keeps the view's default color.
     */
    private fun updateCountDown(countDown: String?) {
        val span = ForegroundColorSpan(AppUtils.getColor2(R.color.lg))

        val spannable = SpannableStringBuilder(countDown)
        spannable.setSpanSafely(span, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.lotteryCountDown.text = spannable
    }

    /**
     * Five equal steps of the animated fraction run 1→1.06→1→1.05→1→1 over 1000 ms. The last 1→1
     * step holds the button still before each restart, and the loop repeats until cancelled.
     */
    private val openButtonScaleAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(
            1f,
            1.06f,
            1f,
            1.05f,
            1f,
            1f
        ).apply {
            addUpdateListener {
                val scale = it.animatedValue as Float
                mBinding.startDorviNia.scaleX = scale
                mBinding.startDorviNia.scaleY = scale
            }
            this.repeatMode = ValueAnimator.RESTART
            this.repeatCount = ValueAnimator.INFINITE
            this.duration = 1000
        }
    }

    /**
     * Stays null until initPartyRoomList runs with a context.
     */
    private var mRoomListAdapter: BaseRecyclerAdapterV2? = null

    /**
     * Lets outside callers close the panel.
     */
    fun hideDorviNiaPanel() {
        dismiss()
    }
}
