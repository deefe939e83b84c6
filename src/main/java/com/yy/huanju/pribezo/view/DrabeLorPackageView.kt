/*
 * Runs a floating window that shows one of eight states held in the view model's operateStatusLD
 * pair: the Boolean asks for a reload and the Int picks which child panel is visible. initViews
 * inflates the binding and gets the view model. It then wires listeners in initTopOperate,
 * initMiddleContent and initBottomOperate, registers observers in initObserver, and last posts the
 * starting state. Each state change goes from a listener into the view model and comes back
 * through an observer into refreshFloatView or refreshTopOperate. Five panels page their lists
 * through the view model's pull methods. The playback delay (0 to 5) is kept both in
 * playProgressLD and in a cached preference, and ReportTimer.lastReportTime is the shared start
 * point for the stat reports that measure time spent.
 */
package com.yy.huanju.pribezo.view

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.SystemClock
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppUtils
import q.y.a.eventcenter.EventRegistry
import app.media.transfer.ReportTimer
import app.pref.Preferences
import app.ui.binding.ChangerMainBinding
import app.voicechanger.api.VoiceChangerListener
import app.pribezo.adapter.CollectPackageAdapter
import app.pribezo.adapter.CollectVoiceAdapter
import app.pribezo.adapter.MyRecordAdapter
import app.pribezo.adapter.PackageAdapter
import app.pribezo.adapter.PackageDetailAdapter
import drabelor.window.HomePageItemInfo
import drabelor.window.JumpToInfo
import drabelor.window.TipsInfo
import drabelor.window.DrabeLorManager
import com.yy.huanju.event.Publisher
import q.y.a.eventcenter.EventCenter.addObserver
import com.yy.huanju.pribezo.utils.PribeZoStatReport
import com.yy.huanju.pribezo.viewmodel.PribeZoPackageViewModel
import java.lang.reflect.Proxy
import kotlin.Pair
import app.apm.util.AppUtils2
import lib.arch.mvvm.livedata.observeAlive as observeWithOwner
import app.core.AppState
import app.core.DensityUtils
import app.ipc.client.ProtoSourceHelper
import dora.voice.changer.R

/**
 * function desc:声音包首页
 */
class DrabeLorPackageView : BaseDrabeLorView {

    /**
     * Assigned in initViews before any other method here runs. Every listener and observer reads
     * it, so touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: PribeZoPackageViewModel
    private lateinit var mViewBinding: ChangerMainBinding
    /**
     * Loaded at the end of initTopOperate and used only in refreshTopOperate status 2. It stays
     * null until initTopOperate has run.
     */
    private var mAniRotate: Animation? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, info: JumpToInfo) : super(context, info)

    companion object {

        const val TAG = "DrabeLorPackageView"
    }

    /**
     * Hides the back-to-app entry for states 5, 6 and 7. If operateStatusLD has no value yet, type
     * is null and the entry is shown.
     */
    private fun canShowBackToApp(): Boolean {
        val type = mViewModel.operateStatusLD.value?.second
        return type != 5 && type != 6 && type != 7
    }

    /**
     * Maps panel states 0 to 4 onto the report labels "1" to "5". Any other state, including null
     * before the first value, falls back to "1", so states 5 to 7 report as the first tab.
     */
    private fun getTabName(): String {
        return when (mViewModel.operateStatusLD.value?.second) {
            0 -> "1"
            1 -> "2"
            2 -> "3"
            3 -> "4"
            4 -> "5"
            else -> "1"
        }
    }

    /**
     * Wires the save button of the delay settings: it stores the chosen delay, returns to the
     * previous panel and broadcasts the new delay to VoiceChangerListener observers.
     */
    private fun initBottomOperate() {
        mViewBinding.tipPanel.saveDelayButton.setOnClickListener {
            // Uses the delay currently selected in playProgressLD. If nothing is selected, the
            // default is 0 on Android N and later and 3 before N, which matches the top panel
            // dropping its first choice below N.
            val delay = mViewModel.playProgressLD.value?.run { this } ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                0
            } else {
                3
            }
            // Persisted so initTopOperate, state 6 in refreshFloatView and the next
            // initMiddleContent all read the same delay back.
            Preferences.cachePrefs.playRecordDelay.set(delay)
            // The false flag switches the visible panel back to operateStatus without starting an
            // automatic refresh of that panel's list.
            mViewModel.setLiveValue(mViewModel.operateStatusLD, Pair(false, mViewModel.operateStatus))
            // One publisher per listener class, created on first use and called through a proxy
            val publishers = EventRegistry.publishers
            // The registry map is filled lazily, so the first save creates and stores the
            // Publisher and later saves reuse it.
            var publisher = publishers[VoiceChangerListener::class.java] as Publisher<*>?
            if (publisher == null) {
                publisher = Publisher(VoiceChangerListener::class.java, EventRegistry.observers)
                publishers[VoiceChangerListener::class.java] = publisher
            }
            (Proxy.newProxyInstance(publisher.eventClass.classLoader, arrayOf<Class<*>>(publisher.eventClass), publisher) as VoiceChangerListener)
                .onStateChanged(false, delay)
            // Reported after the broadcast, with the same delay value that was persisted.
            PribeZoStatReport.SETTING_ACTION_15.Params(resultDelay = delay).report()
        }
    }

    /**
     * Builds the two home tabs, subscribes the view model to push and event-center callbacks, and
     * gives each of the five list panels its adapter and pull-to-refresh behaviour. It also fills
     * the six delay choices in the top panel.
     */
    private fun initMiddleContent() {
        // Clears the list first so that running this again still leaves exactly two tabs, at
        // indexes 0 and 1.
        mViewModel.tabList.clear()
        mViewModel.tabList.add(0, HomePageItemInfo(AppUtils2.getDrawable2(R.drawable.b1p), AppUtils2.getString2(R.string.c_a), 0))
        mViewModel.tabList.add(1, HomePageItemInfo(AppUtils2.getDrawable2(R.drawable.b1o), AppUtils2.getString2(R.string.c_9), 0))
        mViewModel.setLiveValue(mViewModel.tabListLD, mViewModel.tabList)
        // Registers mVoiceAuditResultNotify for push messages and the view model itself with the
        // event center. Nothing in this class unregisters them.
        ProtoSourceHelper.getInstance().registerPush(mViewModel.mVoiceAuditResultNotify)
        addObserver(mViewModel)

        mViewBinding.centerPanel.run {
            refreshLayout.run {
                // Audio is stopped before the home page is pulled again, so nothing keeps playing
                // from an item the adapter is about to replace.
                setOnRefreshListener {
                    mViewModel.stopAudio()
                    mViewModel.pullHomePageData()
                }
                // The home list has no paging; only pull-to-refresh reloads it.
                setEnableLoadMore(false)
            }
            listView.run {
                adapter = PackageAdapter(mViewModel)
                layoutManager = LinearLayoutManager(context)
            }
        }

        mViewBinding.sidePanel.run {
            refreshLayout.run {
                setOnRefreshListener {
                    mViewModel.stopAudio()
                    // A refresh always restarts at page 0 with the reset flag true. Load-more
                    // continues from myRecordPage, which the view model advances.
                    mViewModel.pullMyRecordData(true, 0)
                }
                setOnLoadMoreListener { mViewModel.pullMyRecordData(false, mViewModel.myRecordPage) }
            }
            recyclerView.run {
                adapter = MyRecordAdapter(mViewModel)
                layoutManager = LinearLayoutManager(context)
            }
            imageView.setOnClickListener { refreshMyRecord() }
        }

        mViewBinding.rightPanel.run {
            refreshLayout.run {
                // Refresh on this panel pulls the count, not the list. Load-more pages the list by
                // collectVoiceCursor rather than by a page number.
                setOnRefreshListener { mViewModel.pullCollectVoiceCount() }
                setOnLoadMoreListener { mViewModel.pullCollectVoiceData(false, mViewModel.collectVoiceCursor) }
            }
            recyclerView.run {
                adapter = CollectVoiceAdapter(mViewModel)
                layoutManager = LinearLayoutManager(context)
            }
            imageView.setOnClickListener { refreshCollectVoice() }
        }

        mViewBinding.leftPanel.run {
            refreshLayout.run {
                // Same count-then-cursor scheme as the collected voice panel, using
                // collectPackageCursor.
                setOnRefreshListener { mViewModel.pullCollectPackageCount() }
                setOnLoadMoreListener { mViewModel.pullCollectPackageData(false, mViewModel.collectPackageCursor) }
            }
            recyclerView.run {
                adapter = CollectPackageAdapter(mViewModel)
                layoutManager = LinearLayoutManager(context)
            }
            imageView.setOnClickListener {
                refreshCollectPackage()
            }
        }

        mViewBinding.overlayPanel.run {
            refreshLayout.run {
                setOnRefreshListener {
                    mViewModel.stopAudio()
                    // Like the record panel, it stops audio and restarts at page 0, then loads
                    // more from packageDetailPage.
                    mViewModel.pullPackageDetailData(true, 0)
                }
                setOnLoadMoreListener { mViewModel.pullPackageDetailData(false, mViewModel.packageDetailPage) }
            }
            recyclerView.run {
                adapter = PackageDetailAdapter(mViewModel)
                layoutManager = LinearLayoutManager(context)
            }
            imageView.setOnClickListener { refreshPackageDetail() }
        }
        // Seeds playProgressLD from the stored delay so the top panel opens with the saved choice
        // highlighted.
        val delay = Preferences.cachePrefs.playRecordDelay.get()
        mViewModel.setLiveValue(mViewModel.playProgressLD, delay)
        mViewBinding.topPanel.run {
            centerList.getUseDefaultMargins()
            // Below Android N the first child of centerList is removed, which leaves one fewer
            // delay option visible on those versions.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                centerList.removeViewAt(0)
            }
            // Each of the six choices sets progress 0 to 5. Choice 0 uses its own label, and the
            // others format their number into a shared string.
            delay0Text.run {
                text = AppUtils2.getString2(R.string.c9w)
                setOnClickListener {
                    mViewModel.setPlayProgress(0)
                }
            }
            delay1Text.run {
                text = AppUtils2.getFormattedString(R.string.c9s, 1)
                setOnClickListener {
                    mViewModel.setPlayProgress(1)
                }
            }
            delay2Text.run {
                text = AppUtils2.getFormattedString(R.string.c9s, 2)
                setOnClickListener {
                    mViewModel.setPlayProgress(2)
                }
            }
            delay3Text.run {
                text = AppUtils2.getFormattedString(R.string.c9s, 3)
                setOnClickListener {
                    mViewModel.setPlayProgress(3)
                }
            }
            delay4Text.run {
                text = AppUtils2.getFormattedString(R.string.c9s, 4)
                setOnClickListener {
                    mViewModel.setPlayProgress(4)
                }
            }
            delay5Text.run {
                text = AppUtils2.getFormattedString(R.string.c9s, 5)
                setOnClickListener {
                    mViewModel.setPlayProgress(5)
                }
            }
        }
    }

    /**
     * Registers every observer the view reacts to. It runs after the init methods have set
     * adapters and mAniRotate, and before initViews posts the first state, so that first state
     * reaches refreshFloatView.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initObserver() {
        mViewModel.operateStatusLD.observeWithOwner(this) {
            refreshFloatView(it)
        }
        mViewModel.mTopOperateStatusLD.observeWithOwner(this) {
            refreshTopOperate(it)
        }
        mViewModel.tabListLD.observeWithOwner(this) {
            mViewBinding.centerPanel.listView.run {
                adapter?.notifyDataSetChanged()
            }
        }
        mViewModel.homePageVisibleLD.observeWithOwner(this) {
            // Any change in home page visibility ends a running pull-to-refresh at once, with the
            // success flag set.
            mViewBinding.centerPanel.refreshLayout.finishRefresh(0, true, null)
        }
        mViewModel.homePageRefreshEvent.observeWithOwner(this) { }
        mViewModel.myRecordListLD.observeWithOwner(this) {
            mViewBinding.sidePanel.run {
                // When the new list is empty, the child views still attached are dropped before
                // the adapter is notified, so no rows stay on screen.
                if (it.isEmpty() && recyclerView.childCount > 0) {
                    recyclerView.removeAllViews()
                }
                recyclerView.adapter?.notifyDataSetChanged()
            }
        }
        // status ordinal: 0 shows the list, 1 the empty tips, 2 the failure tips
        mViewModel.myRecordRefreshStatusLD.observeWithOwner(this) { status ->
            mViewBinding.sidePanel.run {
                // Ends the pull-to-refresh and stops the spinner that refreshMyRecord started,
                // whatever the outcome, before choosing which layout to show.
                refreshLayout.finishRefresh(0, true, null)
                rotateView.visibility = View.GONE
                rotateView.stopRotation()
                when (status.ordinal) {
                    0 -> {
                        contentLayout.visibility = View.GONE
                        refreshLayout.visibility = View.VISIBLE
                        divider.visibility = View.VISIBLE
                    }
                    1 -> {
                        contentLayout.visibility = View.VISIBLE
                        refreshLayout.visibility = View.GONE
                        divider.visibility = View.GONE
                        titleText.text = AppUtils2.getString2(R.string.c_f)
                        iconImage.setImageResource(R.drawable.b1j)
                    }
                    2 -> {
                        contentLayout.visibility = View.VISIBLE
                        refreshLayout.visibility = View.GONE
                        divider.visibility = View.GONE
                        titleText.text = AppUtils2.getString2(R.string.c_b)
                        iconImage.setImageResource(R.drawable.b1k)
                    }
                }
            }
        }
        // The view model's loading flag turns load-more on or off, for example off once there are
        // no more pages.
        mViewModel.myRecordLoadingLD.observeWithOwner(this) {
            mViewBinding.sidePanel.run {
                refreshLayout.setEnableLoadMore(it)
            }
        }
        // The event value is passed straight to finishLoadMore, so the view model decides whether
        // this load-more counts as a success.
        mViewModel.myRecordLoadedEvent.observeLambda(this) {
            mViewBinding.sidePanel.run {
                refreshLayout.finishLoadMore(it)
            }
        }
        // The collected voice panel repeats the record panel's steps: clear stale rows when empty,
        // then redraw.
        mViewModel.collectVoiceListLD.observeWithOwner(this) {
            mViewBinding.rightPanel.run {
                if (it.isEmpty() && recyclerView.childCount > 0) {
                    recyclerView.removeAllViews()
                }
                recyclerView.adapter?.notifyDataSetChanged()
            }
        }
        // Same ordinal meaning as the record panel. Only the empty-state title differs, while the
        // failure title and icon are shared.
        mViewModel.collectVoiceRefreshStatusLD.observeWithOwner(this) { status ->
            mViewBinding.rightPanel.run {
                refreshLayout.finishRefresh(0, true, null)
                rotateView.visibility = View.GONE
                rotateView.stopRotation()
                when (status.ordinal) {
                    0 -> {
                        contentLayout.visibility = View.GONE
                        refreshLayout.visibility = View.VISIBLE
                        divider.visibility = View.VISIBLE
                    }
                    1 -> {
                        contentLayout.visibility = View.VISIBLE
                        refreshLayout.visibility = View.GONE
                        divider.visibility = View.GONE
                        titleText.text = AppUtils2.getString2(R.string.c__)
                        iconImage.setImageResource(R.drawable.b1j)
                    }
                    2 -> {
                        contentLayout.visibility = View.VISIBLE
                        refreshLayout.visibility = View.GONE
                        divider.visibility = View.GONE
                        titleText.text = AppUtils2.getString2(R.string.c_b)
                        iconImage.setImageResource(R.drawable.b1k)
                    }
                }
            }
        }
        mViewModel.collectVoiceLoadingLD.observeWithOwner(this) {
            mViewBinding.rightPanel.run {
                refreshLayout.setEnableLoadMore(it)
            }
        }
        mViewModel.collectVoiceLoadedEvent.observeLambda(this) {
            mViewBinding.rightPanel.run {
                refreshLayout.finishLoadMore(it)
            }
        }
        // The collected package panel follows the same list, status, loading and loaded pattern as
        // the other panels.
        mViewModel.collectPackageListLD.observeWithOwner(this) {
            mViewBinding.leftPanel.run {
                if (it.isEmpty() && recyclerView.childCount > 0) {
                    recyclerView.removeAllViews()
                }
                recyclerView.adapter?.notifyDataSetChanged()
            }
        }
        // Ordinal 1 shows this panel's own empty title; ordinal 2 reuses the common failure text
        // and icon.
        mViewModel.collectPackageRefreshStatusLD.observeWithOwner(this) { status ->
            mViewBinding.leftPanel.run {
                refreshLayout.finishRefresh(0, true, null)
                rotateView.visibility = View.GONE
                rotateView.stopRotation()
                when (status.ordinal) {
                    0 -> {
                        contentLayout.visibility = View.GONE
                        refreshLayout.visibility = View.VISIBLE
                        divider.visibility = View.VISIBLE
                    }
                    1 -> {
                        contentLayout.visibility = View.VISIBLE
                        refreshLayout.visibility = View.GONE
                        divider.visibility = View.GONE
                        titleText.text = AppUtils2.getString2(R.string.c_8)
                        iconImage.setImageResource(R.drawable.b1j)
                    }
                    2 -> {
                        contentLayout.visibility = View.VISIBLE
                        refreshLayout.visibility = View.GONE
                        divider.visibility = View.GONE
                        titleText.text = AppUtils2.getString2(R.string.c_b)
                        iconImage.setImageResource(R.drawable.b1k)
                    }
                }
            }
        }
        mViewModel.collectPackageLoadingLD.observeWithOwner(this) {
            mViewBinding.leftPanel.run {
                refreshLayout.setEnableLoadMore(it)
            }
        }
        mViewModel.collectPackageLoadedEvent.observeLambda(this) {
            mViewBinding.leftPanel.run {
                refreshLayout.finishLoadMore(it)
            }
        }
        // The package detail panel in overlayPanel uses the same list handling as the three panels
        // above.
        mViewModel.packageDetailListLD.observeWithOwner(this) {
            mViewBinding.overlayPanel.run {
                if (it.isEmpty() && recyclerView.childCount > 0) {
                    recyclerView.removeAllViews()
                }
                recyclerView.adapter?.notifyDataSetChanged()
            }
        }
        // Same three-way layout switch, with a package-detail empty title for ordinal 1.
        mViewModel.packageDetailRefreshStatusLD.observeWithOwner(this) { status ->
            mViewBinding.overlayPanel.run {
                refreshLayout.finishRefresh(0, true, null)
                rotateView.visibility = View.GONE
                rotateView.stopRotation()
                when (status.ordinal) {
                    0 -> {
                        contentLayout.visibility = View.GONE
                        refreshLayout.visibility = View.VISIBLE
                        divider.visibility = View.VISIBLE
                    }
                    1 -> {
                        contentLayout.visibility = View.VISIBLE
                        refreshLayout.visibility = View.GONE
                        divider.visibility = View.GONE
                        titleText.text = AppUtils2.getString2(R.string.c_d)
                        iconImage.setImageResource(R.drawable.b1j)
                    }
                    2 -> {
                        contentLayout.visibility = View.VISIBLE
                        refreshLayout.visibility = View.GONE
                        divider.visibility = View.GONE
                        titleText.text = AppUtils2.getString2(R.string.c_b)
                        iconImage.setImageResource(R.drawable.b1k)
                    }
                }
            }
        }
        mViewModel.packageDetailLoadingLD.observeWithOwner(this) {
            mViewBinding.overlayPanel.run {
                refreshLayout.setEnableLoadMore(it)
            }
        }
        mViewModel.packageDetailLoadedEvent.observeLambda(this) {
            mViewBinding.overlayPanel.run {
                refreshLayout.finishLoadMore(it)
            }
        }
        // Updates the send panel for the playing flag. Type 1 shows the progress bar and duration
        // only while playing; other types show the tips text only while playing. lowVersionArea
        // appears only when playback stops.
        mViewModel.isAudioPlayingLD.observeWithOwner(this) {
            mViewBinding.actionPanel.run {
                // Example: type 1 and playing gives progress and duration visible and tips hidden;
                // type 1 and not playing hides all three.
                ivRecordProgressWhite.visibility = if (mViewModel.sendAudioInfo.type == 1 && it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                tvRecordDuration.visibility = if (mViewModel.sendAudioInfo.type == 1 && it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                tvSendOtherTips.run {
                    visibility = if (mViewModel.sendAudioInfo.type == 1 || !it) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    text = AppUtils2.getString2(R.string.c_v)
                }
                lowVersionArea.visibility = if (it) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                ivSendTips.setImageResource(if (it) R.drawable.b23 else R.drawable.b24)
            }
        }
        mViewModel.playLeftTimesLD.observeWithOwner(this) {
            // Shows the remaining play count as a plain number.
            mViewBinding.actionPanel.tvSendRecordDelay.text = it.toString()
        }
        // On each play event through subscribe, the send panel switches to its playing layout by
        // type alone, whatever the event value.
        mViewModel.playAudioEvent.subscribe(this) {
            mViewBinding.actionPanel.run {
                ivRecordProgressWhite.visibility = if (mViewModel.sendAudioInfo.type == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                tvRecordDuration.visibility = if (mViewModel.sendAudioInfo.type == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                tvSendOtherTips.run {
                    visibility = if (mViewModel.sendAudioInfo.type == 1) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    text = AppUtils2.getString2(R.string.c_u)
                }
                lowVersionArea.visibility = View.GONE
            }
        }
        // The same event is also delivered through observeLambda. Here the Boolean value decides
        // whether the blue progress bar appears, and only for type 1.
        mViewModel.playAudioEvent.observeLambda(this) {
            mViewBinding.actionPanel.run {
                ivRecordProgressBlue.visibility = if (it && mViewModel.sendAudioInfo.type == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                tvSendOtherTips.text = AppUtils2.getString2(R.string.c_u)
            }
        }

        // Grows the blue bar over the white one for type 1 audio. It returns early for other types
        // and when the duration is null or not positive, which also keeps the division away from
        // zero.
        mViewModel.countdownLD.observeWithOwner(this) {
            if (mViewModel.sendAudioInfo.type != 1) return@observeWithOwner
            val duration = (mViewModel.sendAudioInfo.duration ?: 0).takeIf { it > 0 } ?: return@observeWithOwner
            val maxWidth = mViewBinding.actionPanel.ivRecordProgressWhite.width
            // Width is maxWidth times the share of the duration*5 steps already counted down, plus
            // 0.5dp. Example: duration 4 gives 20 steps; with countdown 15 and maxWidth 200,
            // 200*(20-15)/20 = 50 px plus the 0.5dp. The Long product keeps maxWidth*steps from
            // overflowing Int.
            val curWidth = (maxWidth.toLong() * (duration * 5L - it) / (duration * 5L) + DensityUtils.dpToPx(0.5f)).toInt()
            val params = mViewBinding.actionPanel.ivRecordProgressBlue.layoutParams
            params.width = curWidth
            mViewBinding.actionPanel.ivRecordProgressBlue.layoutParams = params
        }
        // Clears the selection and colour on all six delay choices, then marks only the one
        // matching the new value.
        mViewModel.playProgressLD.observeWithOwner(this) {
            mViewBinding.topPanel.run {
                delay0Text.isSelected = false
                delay1Text.isSelected = false
                delay2Text.isSelected = false
                delay3Text.isSelected = false
                delay4Text.isSelected = false
                delay5Text.isSelected = false
                run {
                    val textColor = resources.getColor(R.color.gl)
                    delay0Text.setTextColor(textColor)
                    delay1Text.setTextColor(textColor)
                    delay2Text.setTextColor(textColor)
                    delay3Text.setTextColor(textColor)
                    delay4Text.setTextColor(textColor)
                    delay5Text.setTextColor(textColor)
                }
                run {
                    val textColor = resources.getColor(R.color.f7)
                    when (it) {
                        0 -> delay0Text
                        1 -> delay1Text
                        2 -> delay2Text
                        3 -> delay3Text
                        4 -> delay4Text
                        5 -> delay5Text
                        else -> delay3Text
                    }.run {
                        isSelected = true
                        setTextColor(textColor)
                    }
                    // The top bar button mirrors the choice: 0 shows its own label, and any other
                    // value is formatted into the string with the number.
                    mViewBinding.topBarBinding.timeSettingButton.text = if (it == 0) {
                        AppUtils2.getString2(R.string.c9w)
                    } else {
                        AppUtils2.getFormattedString(R.string.c8h, it)
                    }
                }
            }
        }
        // Switches the floating window to another view. backToView 1 gives the changer view, 2
        // this view, and both 3 and 4 the small view. Any other value ignores the event.
        mViewModel.actionEvent.observeLambda(this) {
            val viewClass: Class<out BaseDrabeLorView> = when (it.backToView) {
                1 -> DrabeLorChangerView::class.java
                2 -> DrabeLorPackageView::class.java
                3 -> DrabeLorSmallView::class.java
                4 -> DrabeLorSmallView::class.java
                else -> return@observeLambda
            }
            DrabeLorManager.ManagerHolder.INSTANCE.createView(viewClass, JumpToInfo())
            // The new view is shown at this window's current x and y, so the floating window keeps
            // its place.
            DrabeLorManager.ManagerHolder.INSTANCE.show(mParams.x, mParams.y)
        }
    }

    /**
     * Sets up the top bar: the delay button label, the settings and back-to-app buttons, and the
     * rotation animation used while waiting.
     */
    private fun initTopOperate() {
        mViewBinding.topBarBinding.run {
            timeSettingButton.run {
                // The label uses the same rule as the playProgressLD observer: 0 gets its own
                // label, and other delays are formatted with the number.
                val delay = Preferences.cachePrefs.playRecordDelay.get()
                text = if (delay == 0) {
                    AppUtils2.getString2(R.string.c9w)
                } else {
                    AppUtils2.getFormattedString(R.string.c8h, delay)
                }
                visibility = View.VISIBLE
                setOnClickListener {
                    // Stops the running countdown before switching to state 6, whose panels then
                    // show the delay settings. The true flag matters only for states 0 to 4.
                    mViewModel.stopAudioCountdown()
                    mViewModel.setLiveValue(mViewModel.operateStatusLD, Pair(true, 6))
                    // States 0 to 4 map to "1" to "5" as in getTabName, but here any other state
                    // reports null instead of "1".
                    PribeZoStatReport.SETTING_ACTION_5.Params(configType = when (mViewModel.operateStatus) {
                        0 -> "1"
                        1 -> "2"
                        2 -> "3"
                        3 -> "4"
                        4 -> "5"
                        else -> null
                    }).report()
                    // Reports the time spent since lastReportTime and then restarts the timer, so
                    // the next duration report measures from this click.
                    PribeZoStatReport.SETTING_ACTION_2.Params(duration = SystemClock.elapsedRealtime() - ReportTimer.lastReportTime, configType = when (mViewModel.operateStatus) {
                        0 -> "1"
                        1 -> "2"
                        2 -> "3"
                        3 -> "4"
                        4 -> "5"
                        else -> null
                    }).report()
                    ReportTimer.lastReportTime = SystemClock.elapsedRealtime()
                }
            }
            settingGuideImage.setOnClickListener {
                // State 7 shows the bottom panel and hides every other content panel.
                mViewModel.setLiveValue(mViewModel.operateStatusLD, Pair(true, 7))
                ReportTimer.lastReportTime = SystemClock.elapsedRealtime()
            }
            backToAppLayout.setOnClickListener {
                // Builds the host app's launch intent and sends it through a PendingIntent, so the
                // click brings the app to the front from the floating window.
                val intent = AppUtils.getLaunchIntent(context.packageManager, AppState.getContext().packageName)
                try {
                    // FLAG_IMMUTABLE exists only from API 23 (M), so older versions pass
                    // FLAG_UPDATE_CURRENT alone.
                    val pendingIntent = PendingIntent.getActivity(context, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    })
                    pendingIntent?.send()
                } catch (e: Exception) {
                    Log.e("DrabeLorServiceUtils", "enterHomePage e is $e")
                }
            }
        }
        // Must finish before refreshTopOperate can run status 2, which starts this animation on
        // loadingImage.
        mAniRotate = AnimationUtils.loadAnimation(context, R.anim.o)
    }

    /**
     * Starts the panel spinner and asks for the count. Unlike the record and detail refreshes, it
     * does not stop audio. The refresh status observer hides the spinner again.
     */
    private fun refreshCollectPackage() {
        mViewBinding.leftPanel.run {
            rotateView.visibility = View.VISIBLE
            rotateView.startRotation()
        }
        mViewModel.pullCollectPackageCount()
    }

    private fun refreshCollectVoice() {
        mViewBinding.rightPanel.run {
            rotateView.visibility = View.VISIBLE
            rotateView.startRotation()
        }
        mViewModel.pullCollectVoiceCount()
    }

    /**
     * Shows exactly one content panel for data.second. State 6 shows the top and tip panels
     * together with the settings image. Any value outside 0 to 7 hides every panel. After that,
     * only states 0 to 4 start a reload, and only when data.first is true.
     */
    private fun refreshFloatView(data: Pair<Boolean, Int>) {
        // The default background is set first, so that only states 6 and 7 end up with the other
        // drawable.
        mViewBinding.backToAppLayout.background = AppUtils2.getDrawable2(R.drawable.px)
        mViewBinding.run {
            centerPanel.root.visibility = if (data.second == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            sidePanel.root.visibility = if (data.second == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            rightPanel.root.visibility = if (data.second == 2) {
                View.VISIBLE
            } else {
                View.GONE
            }
            leftPanel.root.visibility = if (data.second == 3) {
                View.VISIBLE
            } else {
                View.GONE
            }
            overlayPanel.root.visibility = if (data.second == 4) {
                View.VISIBLE
            } else {
                View.GONE
            }
            actionPanel.root.visibility = if (data.second == 5) {
                View.VISIBLE
            } else {
                View.GONE
            }
            topPanel.root.visibility = if (data.second == 6) {
                View.VISIBLE
            } else {
                View.GONE
            }
            topBarBinding.settingGuideImage.visibility = if (data.second == 6) {
                View.VISIBLE
            } else {
                View.GONE
            }
            bottomPanel.root.visibility = if (data.second == 7) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tipPanel.root.visibility = if (data.second == 6) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        when (data.second) {
            0 -> {
                // The home panel starts a refresh through its layout, which calls the refresh
                // listener set in initMiddleContent.
                if (data.first) mViewBinding.centerPanel.refreshLayout.autoRefresh()
            }
            1 -> {
                if (data.first) {
                    mViewBinding.sidePanel.run {
                        // Before reloading, the list, divider and empty layout are all hidden, so
                        // only the spinner shows until the refresh status observer picks a layout.
                        refreshLayout.visibility = View.GONE
                        divider.visibility = View.GONE
                        contentLayout.visibility = View.GONE
                    }
                    refreshMyRecord()
                }
            }
            2 -> {
                if (data.first) {
                    mViewBinding.rightPanel.run {
                        refreshLayout.visibility = View.GONE
                        divider.visibility = View.GONE
                        contentLayout.visibility = View.GONE
                    }
                    refreshCollectVoice()
                }
            }
            3 -> {
                if (data.first) {
                    mViewBinding.leftPanel.run {
                        refreshLayout.visibility = View.GONE
                        divider.visibility = View.GONE
                        contentLayout.visibility = View.GONE
                    }
                    refreshCollectPackage()
                }
            }
            4 -> {
                if (data.first) {
                    mViewBinding.overlayPanel.run {
                        refreshLayout.visibility = View.GONE
                        divider.visibility = View.GONE
                        contentLayout.visibility = View.GONE
                    }
                    refreshPackageDetail()
                }
            }
            5 -> {
                mViewBinding.actionPanel.run {
                    // Loads the avatar from the icon URL when there is one, and falls back to a
                    // bundled image when the icon is null.
                    mViewModel.sendAudioInfo.icon?.run {
                        avatar.setImageUrl(this)
                    } ?: avatar.setImageResource(R.drawable.asa)
                    // A null duration is shown as 0. The duration text is visible only for type 1.
                    tvRecordDuration.text = AppUtils2.getFormattedString(R.string.c9x, mViewModel.sendAudioInfo.duration ?: 0)
                    tvRecordDuration.visibility = if (mViewModel.sendAudioInfo.type == 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
            6 -> {
                mViewBinding.backToAppLayout.background = AppUtils2.getDrawable2(R.drawable.q_)
                // Each time the settings state opens, the stored delay is pushed back into
                // playProgressLD. This drops any unsaved choice made the last time.
                mViewModel.setLiveValue(mViewModel.playProgressLD, Preferences.cachePrefs.playRecordDelay.get())
            }
            7 -> {
                mViewBinding.backToAppLayout.background = AppUtils2.getDrawable2(R.drawable.q_)
            }
        }
    }

    /**
     * Shows the spinner, stops audio and reloads the first page of records with the reset flag.
     * The refresh status observer hides the spinner when the load ends.
     */
    private fun refreshMyRecord() {
        mViewBinding.sidePanel.run {
            rotateView.visibility = View.VISIBLE
            rotateView.startRotation()
        }
        mViewModel.stopAudio()
        mViewModel.pullMyRecordData(true, 0)
    }

    /**
     * Same steps as refreshMyRecord, for the package detail list.
     */
    private fun refreshPackageDetail() {
        mViewBinding.overlayPanel.run {
            rotateView.visibility = View.VISIBLE
            rotateView.startRotation()
        }
        mViewModel.stopAudio()
        mViewModel.pullPackageDetailData(true, 0)
    }

    /**
     * Resets the top bar to a baseline (tips hidden, loading stopped, message and delay button
     * visible, mask hidden), then applies status 0 to 3. Any other status leaves only the
     * baseline.
     */
    private fun refreshTopOperate(data: TipsInfo) {
        mViewBinding.topBarBinding.run {
            changeActionTipsLayout.visibility = View.GONE
            loadingImage.visibility = View.GONE
            loadingImage.clearAnimation()
            backMessageText.visibility = View.VISIBLE
            timeSettingButton.visibility = View.VISIBLE
            windowMask.visibility = View.GONE
            // Read at call time from operateStatusLD, so this depends on the panel state when the
            // tips arrive.
            backToAppLayout.visibility = if (canShowBackToApp()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        when (data.status) {
            0 -> {
                mViewBinding.topBarBinding.run {
                    backMessageText.text = data.message
                    backImage.setImageResource(R.drawable.b1z)
                    // Status 0: the back button swaps this window for the small view at the same
                    // position and reports the current tab.
                    backLayout.setOnClickListener {
                        DrabeLorManager.ManagerHolder.INSTANCE.createView(DrabeLorSmallView::class.java, JumpToInfo())
                        DrabeLorManager.ManagerHolder.INSTANCE.show(mParams.x, mParams.y)
                        PribeZoStatReport.SETTING_ACTION_3.Params(configType = getTabName()).report()
                    }
                }
            }
            1 -> {
                mViewBinding.topBarBinding.run {
                    timeSettingButton.visibility = View.GONE
                    backMessageText.text = data.message
                    backImage.setImageResource(R.drawable.b1h)
                    // Status 1 hides the delay button, and the back button hands mJumpToInfo to
                    // the view model.
                    backLayout.setOnClickListener { mViewModel.onOperateAction(mJumpToInfo) }
                }
            }
            2 -> {
                mViewBinding.topBarBinding.run {
                    changeActionTipsLayout.visibility = View.VISIBLE
                    // With isShowLoading, links in the tips text become clickable, and the touch
                    // highlight is transparent.
                    if (data.isShowLoading) {
                        changeActionTipsText.movementMethod = LinkMovementMethod.getInstance()
                        changeActionTipsText.highlightColor = Color.TRANSPARENT
                    }
                    changeActionTipsText.text = data.message
                    timeSettingButton.visibility = if (data.isShowTimeSet) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    backMessageText.visibility = View.GONE
                    // With isShowPutAway, the mask covers the bar, the tips and the back button
                    // are raised above it, and the loading image spins with mAniRotate.
                    if (data.isShowPutAway) {
                        windowMask.visibility = View.VISIBLE
                        changeActionTipsLayout.bringToFront()
                        backLayout.bringToFront()

                        loadingImage.visibility = View.VISIBLE
                        loadingImage.startAnimation(mAniRotate)
                    }
                    // Status 2 always hides back-to-app, overriding the baseline result of
                    // canShowBackToApp.
                    backToAppLayout.visibility = View.GONE
                }
            }
            3 -> {
                mViewBinding.topBarBinding.run {
                    // An empty message keeps the text already shown instead of blanking it.
                    if (data.message.isNotEmpty()) {
                        backMessageText.text = data.message
                    }
                    backImage.setImageResource(R.drawable.b1h)
                    backLayout.setOnClickListener { mViewModel.onOperateAction(mJumpToInfo) }
                }
            }
        }
    }

    /**
     * The order matters. The binding comes first because every init method reads it. mHeight must
     * be set before initParams centres the window. Observers are registered before the first state
     * is posted.
     */
    override fun initViews() {
        mViewBinding = ChangerMainBinding.inflate(LayoutInflater.from(context), this, true)
        // Window size comes from backLayout's layout params, with dimension resources as the
        // fallback when it has none.
        mWidth = mViewBinding.backLayout.layoutParams?.width ?: AppUtils2.getDimension2(R.dimen.oo).toInt()
        mHeight = mViewBinding.backLayout.layoutParams?.height ?: AppUtils2.getDimension2(R.dimen.ol).toInt()
        mViewModel = ViewModelProvider(this).get(PribeZoPackageViewModel::class.java)
        initTopOperate()
        initMiddleContent()
        initBottomOperate()
        initObserver()
        // The starting state is the jump info's showStatus unless it is null or -1. Otherwise the
        // view model's current state is used, and 0 when there is none. Example: showStatus -1 and
        // no value yields 0, which shows the home panel and refreshes it because the flag is true.
        val state = mJumpToInfo?.showStatus.takeIf {
            it != null && it != -1
        } ?: mViewModel.operateStatusLD.value?.second ?: 0
        mViewModel.setLiveValue(mViewModel.operateStatusLD, Pair(true, state))
        // Starts the timer that onRemove and the delay button use to measure time spent.
        ReportTimer.lastReportTime = SystemClock.elapsedRealtime()
    }

    /**
     * Creates the layout params on first call and caches them in mParams. Later calls return the
     * same object.
     */
    override fun getParams(): WindowManager.LayoutParams {
        return mParams ?: initParams().apply {
            mParams = this
        }
    }

    fun initParams(): WindowManager.LayoutParams {
        return WindowManager.LayoutParams().apply {
            type = windowParamsType
            x = 0
            // Centres the window vertically. Example: display height 1920 and mHeight 400 give y =
            // 760. This uses the deprecated display height.
            y = (mManager.defaultDisplay.height - mHeight) / 2
            format = PixelFormat.RGBA_8888
            // Not focusable, and not touch modal, so touches outside the window go to whatever
            // lies behind it.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            gravity = Gravity.LEFT or Gravity.TOP
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Reports the time since the last timer reset under the current tab, then cancels the tips job
     * and the audio countdown kept by the view model.
     */
    override fun onRemove() {
        PribeZoStatReport.SETTING_ACTION_2.Params(duration = SystemClock.elapsedRealtime() - ReportTimer.lastReportTime, configType = getTabName()).report()
        mViewModel.tipsJob?.cancel()
        mViewModel.stopAudioCountdown()
    }

}
