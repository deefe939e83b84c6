/*
 * Shows a full-screen weekly sign-in dialog built from a WeekSignConfig. It holds a reward grid, a
 * sign-in button whose image and click action depend on the sign-in status, a push-reminder check
 * box, a rule page and an optional bottom banner that slides in. The companion entry point skips
 * configs with no weekday entries; otherwise it starts loading the secondary background bitmap and
 * hands the rest to ShowWeekSignCallback. Fragment callbacks run in a set order: onViewCreated
 * fills the static text and the grid, onActivityCreated wires the view model and listeners, and a
 * posted block renders the config and triggers auto sign-in. Each config the view model publishes
 * later replaces mWeekSignConfig and re-renders with animation.
 */
package com.yy.huanju.rewardsystem

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.app.AppCompatDialogFragment as CompatDialogFragment
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dora.voice.changer.R
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.graymode.GrayModeManager
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.rewardsystem.listitem.RewardDoubleData
import com.yy.huanju.rewardsystem.listitem.RewardDoubleViewHolder
import com.yy.huanju.rewardsystem.listitem.RewardSingleData
import com.yy.huanju.rewardsystem.listitem.RewardSingleViewHolder
import com.yy.huanju.rewardsystem.report.DailySignInReport
import com.yy.huanju.util.HelloToast
import com.yy.huanju.webcomponent.WebViewDialog
import com.yy.huanju.widget.ImageTextButton
import com.yy.huanju.widget.recyclerview.BaseItemData
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration
import com.yy.huanju.widget.recyclerview.disableItemChangeAnimation

import java.util.HashMap
import java.util.LinkedHashMap

import app.apm.util.AppUtils2
import app.core.AppState
import app.core.DensityUtils
import app.apm.util.AppUtils2 as ViewModelProviderHelper
import app.livestats.StatisManager
import app.logging.Logger
import app.web.WebPageLauncher
import app.AppUtils as FragmentArgUtils
import app.download2.DeviceUtils
import app.gift.painted.ImagePreloader
import app.media.transfer.FrescoBitmapLoader
import app.media.transfer.NotificationPermissionHelper
import app.net.info.NetworkUtils2 as AppUtils
import app.popup.queue.PopupLifecycle
import app.pref.Preferences
import app.ui.gift.DebouncedClickListener
import app.pelverix.ShowWeekSignCallback
import app.pelverix.WeekSignViewModel as WeekSignDialogViewModel
import app.pelverix.adapter.WeekSignAdapter
import app.pelverix.repo.model.WeekSignConfig
import solrilin.AppUtils as TextAppUtils

/**
 * onClick is reached only through the debounced listener set in onViewCreated, and
 * onCheckedChanged through the check box listener set in initView. The caller must set
 * mWeekSignConfig before onCreate runs; with a null config, onCreate only logs and skips the
 * style.
 */
class WeekSignDialog : CompatDialogFragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private val URL = "https://h5-static.example/rule/index.html"
    private val TEST_URL = "https://test-h5-static.example/rule/index.html"
    private val GRAY_URL = "https://gray-h5-static.example/rule/index.html"

    /**
     * mViewModel is scoped to this fragment, while mSignStatusViewModel is scoped to the host
     * activity, so the nextShowTime written to it outlives this dialog.
     */
    private var mViewModel: WeekSignDialogViewModel? = null
    private var mSignStatusViewModel: WeekSignStatusViewModel? = null
    /**
     * Animators 4 and 5 form the slide-in set held in animatorSet1; animators 1 to 3 form the
     * bounce set held in animatorSet2, which is built only when the slide ends.
     */
    private var objectAnimator1: ObjectAnimator? = null
    private var objectAnimator2: ObjectAnimator? = null
    private var objectAnimator3: ObjectAnimator? = null
    private var objectAnimator4: ObjectAnimator? = null
    private var objectAnimator5: ObjectAnimator? = null
    private var animatorSet1: AnimatorSet? = null
    private var animatorSet2: AnimatorSet? = null
    private var mRewardAdapter: WeekSignAdapter? = null
    /**
     * Set by the first call to hideDialog and never reset, so later calls from onCancel or
     * onDismiss return at once.
     */
    private var mIsHidingDialog = false

    companion object {
        private const val TAG = "WeekSignDialog"
        /**
         * Span count handed to GridSpaceItemDecoration; HORIZONTAL_SPACE is in dp and is converted
         * to pixels where it is used.
         */
        private const val HORIZONTAL_SPAN_COUNT: Byte = 4
        private const val HORIZONTAL_SPACE: Int = 4
        /**
         * 记录当天是本周的第几天，用于播放动画
         */
        @JvmField
        var ANIMATE_SIGN_DAY = -1

        /**
         * 上报签到弹框的数据状态，弹框弹出时传 true，数据为空不弹时传 false
         */
        fun reportEmptyState(hasData: Boolean) {
            // A single key is sent, "1" when the dialog is shown (from onActivityCreated) and "0"
            // when the entry point skips an empty config.
            val event = HashMap<String, String>(1)
            event["is_empty"] = if (hasData) "1" else "0"
            StatisManager.instance.reportEvent("0100155", event)
        }

        fun showWeekSignDialog(fragmentActivity: FragmentActivity, config: WeekSignConfig, popupLifecycle: PopupLifecycle?) {
            // May be null when no instance is attached; the result is passed to the callback
            // as-is.
            val weekSignDialog = fragmentActivity.supportFragmentManager.findFragmentByTag(TAG) as WeekSignDialog?
            if (config.weekdayInfos.isEmpty()) {
                Logger.w(TAG, "ignore show")
                popupLifecycle?.cancel()
                reportEmptyState(false)
                return
            }
            Logger.i(TAG, "showWeekSignDialog")
            // The loaded result goes to ShowWeekSignCallback together with the existing dialog (or
            // null), the config, the activity and the popup lifecycle.
            FrescoBitmapLoader.loadBitmap(config.secondaryBackgroundUrl,
                ShowWeekSignCallback(weekSignDialog, config, fragmentActivity, popupLifecycle))
        }
    }

    @JvmField
    var mWeekSignConfig: WeekSignConfig? = null

    /**
     * Runs once, from the block posted in initView, after the first render; passing true marks the
     * sign-in as automatic, while onClick passes false.
     */
    private fun autoSignIn() {
        val data: WeekSignConfig = mWeekSignConfig ?: return
        // 状态 0：今日可签到
        if (data.isAutoSignIn && data.signInStatus == 0.toByte()) {
            mViewModel?.signToday(true)
        }
    }

    /**
     * 获取当日奖励
     * 如果签到天数超出奖励列表范围，则返回 null
     */
    private fun getTodayReward(): BaseItemData? {
        val weekdayInfoListValue: List<BaseItemData>? = mWeekSignConfig?.weekdayInfos
        val todayIndex: Int = mWeekSignConfig?.pelveRixDays?.toInt() ?: 0
        // pelveRixDays is used as a zero-based index into weekdayInfos, so with 2 days signed
        // the entry at index 2, the third day, is today's reward. A value at or past the list size
        // gives null.
        return if (weekdayInfoListValue == null || todayIndex >= weekdayInfoListValue.size) null else weekdayInfoListValue[todayIndex]
    }

    /**
     * initViewModel must run before initView, because initView reads mViewModel to set the check
     * box's first state and its observer. Only the first prize image of today's entry is
     * preloaded, and nothing is preloaded when today's index is out of range.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewModel()
        initView()
        val reward: BaseItemData? = getTodayReward()
        if (reward is RewardSingleData) {
            ImagePreloader.preload(AppState.getContext(), reward.rewardData.prizeAccomplishUrl)
        } else if (reward is RewardDoubleData) {
            ImagePreloader.preload(AppState.getContext(), reward.normalReward.prizeAccomplishUrl)
        }
        reportEmptyState(true)
    }

    /**
     * onCancel and onDismiss both go through hideDialog; its flag turns the second call into a
     * no-op.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        hideDialog()
    }

    /**
     * The check box mirrors pushSubscribedLiveData instead of the user's tap. With the value
     * false, a tap that checks the box is reverted to false, which calls this method again with
     * isChecked false; that equals the live value, so the nested call returns at once. The outer
     * call then goes on to send the request, and the box only changes when the observer in
     * initView sees the new value.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val checkBoxVisible: Boolean = mViewModel?.pushSubscribedLiveData?.value == true
        if (isChecked == checkBoxVisible) {
            return
        }
        buttonView?.isChecked = !isChecked
        // Offline, the toggle is just reverted and no request is sent.
        if (!AppUtils.isNetworkAvailable(AppState.getContext())) {
            return
        }
        val notificationManagerCompat = NotificationManagerCompat.from(AppState.getContext())
        val areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
        // Turning the reminder on while notifications are disabled opens the system settings
        // instead of subscribing; turning it off needs no permission.
        if (isChecked && !areNotificationsEnabled) {
            NotificationPermissionHelper.openNotificationSettings(this)
            return
        }
        mViewModel?.subscribeSignInPush(isChecked)
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        // Offline, only the click event is reported. Online, statuses 2 and 3 show toasts, 0 signs
        // in manually and 1 opens the banner page. Any other value, or a missing config, does
        // nothing.
        if (dora.voice.changer.R.id.fl_content == v.id) {
            if (!AppUtils.isNetworkAvailable(AppState.getContext())) {
                reportClick()
                return
            }
            //签到
            val status: Byte? = mWeekSignConfig?.signInStatus
            if (status != null && status == 2.toByte()) {
                HelloToast.showResToastDelayedDefault(dora.voice.changer.R.string.z1)
            } else if (status != null && status == 3.toByte()) {
                HelloToast.showResToastDelayedDefault(dora.voice.changer.R.string.z2)
            } else if (status != null && status == 0.toByte()) {
                mViewModel?.signToday(false)
                reportClick()
            } else if (status != null && status == 1.toByte()) {
                // Uses the same condition as refreshUI, so a cover showing btnOffUrl goes with the
                // toast, and a cover showing lotteryUrl goes with the jump.
                if (mWeekSignConfig?.lotteryUrl == null ||
                    mWeekSignConfig?.lotteryUrl!!.isEmpty() ||
                    mWeekSignConfig?.bannerJumpUrl == null ||
                    mWeekSignConfig?.bannerJumpUrl!!.isEmpty()) {
                    HelloToast.showResToastDelayedDefault(dora.voice.changer.R.string.z3)
                } else {
                    val report: DailySignInReport = DailySignInReport.ACTION_GO_TO_LOTTERY_EVENT
                    val from: String = if (mWeekSignConfig?.isAutoSignIn == true) "2" else "1" //1-手动点击，2-自动签到
                    if (report != DailySignInReport.ACTION_UNKNOWN_EVENT) {
                        val params: MutableMap<String, String> = LinkedHashMap()
                        params["action"] = report.action.toString()
                        params["from"] = from
                        StatisManager.instance.reportEvent("0106021", params)
                    }
                    // The jump target is bannerJumpUrl; lotteryUrl only gates this branch and
                    // serves as the cover image in refreshUI.
                    WebPageLauncher.openWebPage(context, mWeekSignConfig?.bannerJumpUrl, "", true)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val context: Context = AppState.getContext()
        //初始化adapter和对应的ViewHolder
        mRewardAdapter = WeekSignAdapter(context)
        // The span lookup below compares view types with R.layout.qa, so it relies on the adapter
        // using each registered layout as its view type.
        mRewardAdapter?.registerHolder(RewardSingleViewHolder::class.java, dora.voice.changer.R.layout.qb)
        mRewardAdapter?.registerHolder(RewardDoubleViewHolder::class.java, dora.voice.changer.R.layout.qa)
        val rvList: RecyclerView? = requireView().findViewById(R.id.rvList)
        rvList?.adapter = mRewardAdapter
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvList)
        val gridLayoutManager: GridLayoutManager? = recyclerView?.layoutManager as GridLayoutManager?
        if (gridLayoutManager != null) {
            val originalLookup: GridLayoutManager.SpanSizeLookup? = gridLayoutManager.spanSizeLookup
            // Wraps the existing lookup: double items take 2 spans, and others defer to the
            // original lookup or fall back to 1. With 4 spans, a double reward fills half a row.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (mRewardAdapter?.getItemViewType(position) == dora.voice.changer.R.layout.qa) {
                        2
                    } else originalLookup?.getSpanSize(position) ?: 1
                }
            }
        }
        //订阅部分初始状态
        mViewModel?.let {
            // Each change is saved to preferences and copied to the check box; onCheckedChanged
            // then sees matching values and returns early.
            it.pushSubscribedLiveData.observe(viewLifecycleOwner, Observer<Boolean> { pushSubscribed ->
                Preferences.appStatus.signInPushSubscribed.set(pushSubscribed)
                val checkBox = requireView().findViewById<CheckBox>(R.id.check_box)
                checkBox?.isChecked = pushSubscribed
            })
            // The value was seeded from the config in initViewModel. The box is set here before
            // its listener is attached, so this set never reaches onCheckedChanged.
            if (it.pushSubscribedLiveData.value == true) {
                val checkBox = requireView().findViewById<CheckBox>(R.id.check_box)
                checkBox?.isChecked = true
            }
        }
        val checkBox = requireView().findViewById<CheckBox>(R.id.check_box)
        checkBox?.setOnCheckedChangeListener(this)
        //事件
        val flContent = requireView().findViewById<FrameLayout>(R.id.fl_content)
        // Dims the button to 0.8 while pressed and restores it on up or cancel. Returning false
        // lets the click listener still get the events.
        flContent?.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        val fl_content = requireView().findViewById<FrameLayout>(R.id.fl_content)
                        fl_content?.setAlpha(0.8f)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        val fl_content2 = requireView().findViewById<FrameLayout>(R.id.fl_content)
                        fl_content2?.setAlpha(1f)
                    }
                }
                return false
            }
        })
        val icClose = requireView().findViewById<ImageView>(R.id.ic_close)
        // Dismissing triggers onDismiss, which runs hideDialog.
        icClose?.setOnClickListener{view: View? -> dismissAllowingStateLoss() }

        val rule = requireView().findViewById<ImageTextButton?>(R.id.rule)
        rule?.setOnClickListener { view: View? ->
            // 以固定尺寸弹出规则页
            val loadUrl = URL
            val hostContext = this@WeekSignDialog.context
            val width = DensityUtils.dpToPx(305)
            val height = DensityUtils.dpToPx(522)
            val closeButtonVisible: Number? = 8
            val isTransparent: Boolean? = null
            if (hostContext != null) {
                Logger.i("WebViewDialogUtil", "height = $height width = $width")
                if (height > 0 && width > 0) {
                    val webViewDialog = WebViewDialog.newInstance(loadUrl, width, height)
                    webViewDialog.setWebBackgroundColor(AppUtils2.getColor2(dora.voice.changer.R.color.uw))
                    webViewDialog.setWebRoundCornerRadius(DensityUtils.dpToPx(16))
                    if (isTransparent == true) {
                        FragmentArgUtils.putBooleanArg(webViewDialog, "key_is_transparent", true)
                    }
                    if (closeButtonVisible != null) {
                        webViewDialog.setCloseButtonVisible(closeButtonVisible.toInt())
                    }
                    val topActivity = AppState.getTopActivity()
                    if (topActivity != null && topActivity is BaseActivity<*>) {
                        webViewDialog.show(topActivity.supportFragmentManager, "WebViewDialog")
                    }
                }
            }
        }
        val bottom = requireView().findViewById<HelloImageView>(R.id.bottom)
        // Posting waits for layout, so showBottom reads real y positions for contentLayout and the
        // banner; auto sign-in runs only after this first render.
        bottom?.post {
            refreshUI(false)
            autoSignIn()
        }
    }

    private fun initViewModel() {
        mViewModel = ViewModelProviderHelper.getFragmentViewModel(this, WeekSignDialogViewModel::class.java)
        mViewModel?.let { vm ->
            vm.rewardResultLiveData.observe(viewLifecycleOwner, Observer { rewardResult ->
                mSignStatusViewModel?.nextShowTime = rewardResult.nextSignInTs
                getTodayReward()
            })

            // Seeds the subscription state from the config before initView reads it to set the
            // check box.
            vm.pushSubscribedLiveData.value = mWeekSignConfig?.subscribeStatus
            vm.weekSignConfigPublisher.observeLambda(viewLifecycleOwner) {
                // Each published config updates the static day, replaces the current config and
                // re-renders with animation.
                ANIMATE_SIGN_DAY = it.pelveRixDays.toInt()
                mWeekSignConfig = it
                refreshUI(true)
            }
        }
        if (activity != null) {
            // Skipped when the fragment has no activity, leaving mSignStatusViewModel null, so the
            // reward observer's write then does nothing.
            mSignStatusViewModel = ViewModelProviderHelper.getActivityViewModel(activity!!, WeekSignStatusViewModel::class.java)
        }
    }

    private fun refreshUI(showAnimator: Boolean) {
        // Status 1 shows the banner when bannerImgUrl is non-empty, and picks lotteryUrl as the
        // cover only when both lotteryUrl and bannerJumpUrl are non-empty. For example, status 1
        // with lotteryUrl set but bannerJumpUrl empty shows btnOffUrl. Any other status shows
        // btnOnUrl.
        mRewardAdapter?.setData(mWeekSignConfig?.weekdayInfos)
        if (mWeekSignConfig?.signInStatus != 1.toByte()) {
            val iv_cover = requireView().findViewById<HelloImageView>(R.id.iv_cover)
            iv_cover?.setImageUrl(mWeekSignConfig?.btnOnUrl, true)
        } else {
            if (mWeekSignConfig?.bannerImgUrl != null && mWeekSignConfig?.bannerImgUrl!!.isNotEmpty()) {
                showBottom(showAnimator)
            }
            if (mWeekSignConfig?.lotteryUrl == null || mWeekSignConfig?.lotteryUrl!!.isEmpty() || mWeekSignConfig?.bannerJumpUrl == null || mWeekSignConfig?.bannerJumpUrl!!.isEmpty()) {
                //OffUrl
                val iv_cover = requireView().findViewById<HelloImageView>(R.id.iv_cover)
                iv_cover?.setImageUrl(mWeekSignConfig?.btnOffUrl, true)
            } else {
                val iv_cover = requireView().findViewById<HelloImageView>(R.id.iv_cover)
                iv_cover?.setImageUrl(mWeekSignConfig?.lotteryUrl, true)
            }
        }
    }

    /**
     * 上报点击领取奖励按钮
     */
    private fun reportClick() {
        // Each key is added only when its source exists; is_remind reflects the live subscription
        // value at click time.
        val params: MutableMap<String, String> = HashMap(2)
        mWeekSignConfig?.let { params["report_days"] = it.pelveRixDays.toString()}
        mViewModel?.let { params["is_remind"] = if (it.pushSubscribedLiveData.value == true) "1" else "0"}
        StatisManager.instance.reportEvent("0100156", params)
    }

    @SuppressLint("Recycle")
    private fun showBottom(showAnimator: Boolean) {
        val bottom = requireView().findViewById<HelloImageView>(R.id.bottom)
        bottom?.setImageUrl(mWeekSignConfig?.bannerImgUrl, true)
        bottom?.setOnClickListener { v -> showBottomClick(v) }
        if (requireView().findViewById<ConstraintLayout?>(R.id.contentLayout) == null || requireView().findViewById<HelloImageView?>(R.id.bottom) == null) {
            return
        }
        val mContentView = requireView().findViewById<ConstraintLayout>(R.id.contentLayout)
        // Start and end values are captured now, relative to the current y, which is why this runs
        // only after layout.
        objectAnimator4 = ObjectAnimator.ofFloat(mContentView, View.Y, mContentView.y, mContentView.y - DensityUtils.dpToPx(45)).setDuration(if (showAnimator) 400.toLong() else 0)
        val bottom2 = requireView().findViewById<HelloImageView>(R.id.bottom)
        objectAnimator5 = ObjectAnimator.ofFloat(bottom2, View.Y, bottom2.y, bottom2.y + DensityUtils.dpToPx(90)).setDuration(if (showAnimator) 400.toLong() else 0)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(objectAnimator4, objectAnimator5)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                val iv_bg = requireView().findViewById<HelloImageView?>(R.id.bottom)
                if (iv_bg == null) {
                    return
                }
                // iv_bg.y is read after the slide finishes, so the bounce offsets are measured
                // from the slid-down position.
                objectAnimator1 = ObjectAnimator.ofFloat(requireView().findViewById(R.id.bottom), View.Y, iv_bg.y, iv_bg.y - DensityUtils.dipToPx(5f)).setDuration(if (showAnimator) 160.toLong() else 0)
                objectAnimator2 = ObjectAnimator.ofFloat(requireView().findViewById(R.id.bottom), View.Y, iv_bg.y - DensityUtils.dipToPx(5f), iv_bg.y - DensityUtils.dipToPx(1.5f)).setDuration(if (showAnimator) 120.toLong() else 0)
                objectAnimator3 = ObjectAnimator.ofFloat(requireView().findViewById(R.id.bottom), View.Y, iv_bg.y - DensityUtils.dipToPx(1.5f), iv_bg.y - DensityUtils.dpToPx(3)).setDuration(if (showAnimator) 80.toLong() else 0)
                animatorSet2 = AnimatorSet()
                animatorSet2!!.playSequentially(objectAnimator1, objectAnimator2, objectAnimator3)
                animatorSet2!!.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet1 = animatorSet
        animatorSet1!!.start()
    }

    private fun showBottomClick(v: View?) {
        // Without a jump URL, the banner click does nothing, including reporting; otherwise it
        // reports and opens the same page as the status 1 button.
        if (mWeekSignConfig?.bannerJumpUrl == null || mWeekSignConfig?.bannerJumpUrl!!.isEmpty()) {
            return
        }
        //上报
        val report: DailySignInReport = DailySignInReport.ACTION_GO_TO_LOTTERY_BOTTOM_EVENT
        val from: String = if (mWeekSignConfig?.isAutoSignIn == true) "2" else "1" //1-手动点击，2-自动签到
        if (report != DailySignInReport.ACTION_UNKNOWN_EVENT) {
            val params: MutableMap<String, String> = LinkedHashMap()
            params["action"] = report.action.toString()
            params["from"] = from
            StatisManager.instance.reportEvent("0106021", params)
        }
        WebPageLauncher.openWebPage(context, mWeekSignConfig?.bannerJumpUrl, "", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance starts with a null mWeekSignConfig, because the field is only set
        // by the caller, so it is dismissed at once.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        if (mWeekSignConfig == null) {
            Logger.w(TAG, "no WeekSignResult")
            return
        }
        setStyle(STYLE_NO_TITLE, dora.voice.changer.R.style.g1)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Neither back nor outside touches close the dialog; closing goes through the close button
        // or dismissal by code.
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.run {
            window?.let { window ->
                window.setBackgroundDrawable(null)
                // Full-screen window with no background drawable, and the soft keyboard does not
                // resize the layout.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
        }
        return inflater.inflate(dora.voice.changer.R.layout.km, container, false)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, so requireView still returns the view while the adapter
        // is detached and the animators are cancelled.
        val rvList = requireView().findViewById<RecyclerView>(R.id.rvList)
        rvList?.adapter = null
        animatorSet1?.cancel()
        animatorSet2?.cancel()
        animatorSet1?.removeAllListeners()
        animatorSet1 = null
        animatorSet2 = null
        super.onDestroyView()
    }

    @SuppressLint("HelloKTImplementsJavaInterfaceDetector")
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        hideDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = requireView().findViewById<FrameLayout>(R.id.fl_content)
        // Button clicks are debounced before reaching onClick.
        content?.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                this@WeekSignDialog.onClick(v)
            }
        })
        // Falls back to a bundled drawable when there is no config or background URL; otherwise
        // the loaded bitmap replaces it.
        if (mWeekSignConfig == null || TextUtils.isEmpty(mWeekSignConfig?.secondaryBackgroundUrl)) {
            val iv_back = requireView().findViewById<HelloImageView>(R.id.iv_back)
            iv_back?.setActualImageResource(dora.voice.changer.R.drawable.adu)
        } else {
            FrescoBitmapLoader.loadBitmap(mWeekSignConfig?.secondaryBackgroundUrl) { bitmap ->
                val iv_back = requireView().findViewById<HelloImageView>(R.id.iv_back)
                iv_back?.setImageBitmap(bitmap)
            }
        }
        val number = mWeekSignConfig?.totalSignInDays ?: 0
        val desTemplate = arrayOf(number)
        val daysText = TextAppUtils.formatString("%d", *desTemplate)
        val description: String = AppState.getContext().getString(dora.voice.changer.R.string.be3)
        // The %s index in the raw template equals the number's position in the formatted text,
        // because nothing before it changes. For 12 days, the span covers i to i + 2. If there is
        // no %s, no highlight is applied.
        val i = description.indexOf("%s")
        val spannableString = SpannableString(TextAppUtils.formatString(description, daysText))
        if (i >= 0 && context != null) {
            spannableString.setSpan(ForegroundColorSpan(AppUtils2.getColor2(dora.voice.changer.R.color.ce)), i,
                i + daysText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        val tv_user_hint = requireView().findViewById<TextView>(R.id.tv_user_hint)
        tv_user_hint?.text = spannableString
        val rvList = requireView().findViewById<RecyclerView>(R.id.rvList)
        if (rvList != null) {
            rvList.disableItemChangeAnimation()
            // Spacing matches the 4-span grid: 4 dp and 3.5 dp converted to pixels; a cache size
            // of 0 makes off-screen items rebind.
            rvList.addItemDecoration(GridSpaceItemDecoration(HORIZONTAL_SPAN_COUNT.toInt(), DeviceUtils.dpToPx(HORIZONTAL_SPACE.toFloat()), DeviceUtils.dpToPx(3.5f), false))
            rvList.setItemViewCacheSize(0)
        }
        val subTitle = requireView().findViewById<TextView>(R.id.subTitle)
        subTitle?.text = mWeekSignConfig?.subTitle
        val contentLayout = requireView().findViewById<ConstraintLayout>(R.id.contentLayout)
        GrayModeManager.observeGrayModeStatus(contentLayout, viewLifecycleOwner)
    }

    private fun hideDialog() {
        // Shared by onCancel and onDismiss, so only the first call sets the flag.
        if (mIsHidingDialog) {
            return
        }
        mIsHidingDialog = true
    }
}
