/*
 * Runs a floating voice-changer panel: a grid of timbres, recording, playback of the changed
 * audio, sending it, and a playback-delay setting. Click handlers push integer page statuses into
 * operateStatusLD and other LiveData on PribeZoChangeViewModel, and observers redraw the binding's
 * views from those values. refreshFloatView turns a page status into the visibility of the middle
 * and bottom includes, and refreshTopOperate does the same for the top bar from a TipsInfo.
 * initViews must run first, since it creates the binding and view model and then the setup steps
 * in a fixed order. ReportTimer.startTime is shared by every stats report, and each report
 * measures from the last reset and then restarts it.
 */
package com.yy.huanju.pribezo.view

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
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.AppUtils
import app.apm.util.AppUtils2.getDimension2
import app.apm.util.AppUtils2.getDrawable2
import app.apm.util.AppUtils2.getFormattedString
import app.apm.util.AppUtils2.getString2
import lib.arch.mvvm.livedata.observeAlive as observeWith
import app.core.AppState
import app.core.DensityUtils
import q.y.a.eventcenter.EventRegistry
import app.media.transfer.CountDownTimer2
import app.media.transfer.ReportTimer
import app.pref.Preferences
import app.ui.binding.JaldeVikPanelBinding
import app.voicechanger.api.VoiceChangerListener
import app.pribezo.adapter.TimbreAdapter
import com.yy.huanju.event.Publisher
import com.yy.huanju.voicechanger.utils.isRecordingConfigSupported
import com.yy.huanju.voicechanger.viewmodel.RecordStatus
import com.yy.huanju.pribezo.utils.PribeZoStatReport
import com.yy.huanju.pribezo.viewmodel.PribeZoChangeViewModel
import com.yy.huanju.pribezo.viewmodel.preparePlayAudio
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration
import dora.voice.changer.R
import java.lang.reflect.Proxy
import drabelor.viewmodel.adapter.ChangeViewModelTimerCallback
import drabelor.window.JumpToInfo
import drabelor.window.TipsInfo
import drabelor.window.DrabeLorManager

/**
 * Both properties below are lateinit and assigned only in initViews, so any method here that runs
 * before initViews throws UninitializedPropertyAccessException.
 */
class DrabeLorChangerView : BaseDrabeLorView {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view.
     */
    private lateinit var mViewBinding: JaldeVikPanelBinding

    /**
     * Obtained with this view passed as the ViewModelStoreOwner, so the instance lives in this
     * view's store rather than in an activity's.
     */
    private lateinit var mViewModel: PribeZoChangeViewModel

    /**
     * Loaded in initTopOperate and stays null before that; refreshTopOperate starts it on
     * ivLoading only while a TipsInfo asks for loading, and clears it on every refresh.
     */
    private var mAniRotate: Animation? = null

    /**
     * Wires the top bar. The time-setting button opens page 4, the delay grid with its save bar,
     * and the guide button opens page 5, the delay guide. The back-to-app button leaves the
     * overlay's flow for the app's launch screen.
     */
    private fun initTopOperate() {
        with(mViewBinding.includeOperateTop) {
            val playAudioDelay = Preferences.cachePrefs.playRecordDelay.get()
            // Uses the same rule as the playProgressLD observer, which rewrites this label later.
            // A stored 0 shows the no-delay string, and a stored 3 shows c8h formatted with 3.
            ivTimeSetting.setText(if (playAudioDelay == 0) getString2(R.string.c9w) else getFormattedString(R.string.c8h, playAudioDelay))
            ivTimeSetting.isVisible = true
            ivTimeSetting.setOnClickListener {
                mViewModel.resetPlayState()
                mViewModel.setLiveData(mViewModel.operateStatusLD, 4)
                PribeZoStatReport.SETTING_ACTION_5.Params(configType = "0").report()
            }
            settingGuide.setOnClickListener {
                mViewModel.setLiveData(mViewModel.operateStatusLD, 5)
            }
            rlBackToApp.setOnClickListener {
                enterHomePage()
            }
        }

        mAniRotate = AnimationUtils.loadAnimation(context, R.anim.o)
    }

    /**
     * Builds the timbre grid with a column count fitted to the panel width. It then starts the
     * first list load, seeds the delay selection from the stored preference, and wires the six
     * delay options.
     */
    private fun initMiddleContent() {
        val srl = mViewBinding.includeMiddleContentRecord

        srl.timbreListSrl.apply {
            setOnRefreshListener { onRefreshEvent() }
            setOnLoadMoreListener { onLoadMoreEvent() }
        }

        // The pull gesture is off, so the refresh listener above does not fire from a pull.
        // Load-more stays on until noMoreDataLD turns it off.
        srl.timbreListSrl.setEnableRefresh(false)

        val paddingHorizontal = getDimension2(R.dimen.oe)
        // Depends on mWidth, which initViews sets before calling this method.
        val contentWidth = (mWidth - paddingHorizontal * 2).toInt()
        val spanWidth = getDimension2(R.dimen.ob)

        // 从最多列数开始尝试，放不下时至少保留 2 列
        var spanCount = 2
        // Tries the widest grid first, with a strict greater-than test. With contentWidth 300 and
        // spanWidth 70, the loop stops at 4 columns because 300 > 280. With spanWidth 100, 4
        // columns need 400 and 3 need exactly 300, which fails the strict test, so the loop
        // settles on 2. If even 2 columns do not fit, spanCount keeps its starting 2.
        for (i in (TIMBRE_LIST_SPAN_COUNT downTo 2)) {
            if (contentWidth > i * spanWidth) {
                spanCount = i
                break
            }
        }
        // Splits the leftover width into spanCount + 1 equal gaps. For example, (300 - 4 × 70) / 5
        // = 4 px. A negative leftover, which happens when 2 columns were forced, gives a negative
        // gap.
        val spanDecoration = ((contentWidth - spanWidth * spanCount) / (spanCount + 1)).toInt()

        srl.timbreListView.apply {
            adapter = TimbreAdapter(mViewModel)
            layoutManager = GridLayoutManager(context, spanCount)
            addItemDecoration(GridSpaceItemDecoration(spanCount, spanDecoration, 0, false))
            // The same gap is applied as the list's left and right padding.
            setPadding(spanDecoration, 0, spanDecoration, 0)
        }

        // The spinner stays up until reconnectSuccessLD emits, and its observer calls hideLoading.
        mViewModel.initTimbreList()
        showLoading()

        // Seeds the selection so the delay button for the stored value is highlighted. Page 4
        // re-seeds it each time it opens.
        mViewModel.setLiveData(mViewModel.playProgressLD, Preferences.cachePrefs.playRecordDelay.get())

        // 设置延迟
        with(mViewBinding.includeMiddleContentSetDelay) {
            delayGrid.useDefaultMargins
            // On API levels below 24, the grid's first child is removed. For those levels, the
            // save handler also falls back to 3 instead of 0 when nothing is selected.
            if (Build.VERSION.SDK_INT < 24) {
                delayGrid.removeViewAt(0) // 低版本移除第一个选项
            }

            tvNoDelay.text = getString2(R.string.c9w)
            // The option handlers only change playProgressLD. The preference is written only when
            // tvSaveDelay is tapped.
            tvNoDelay.setOnClickListener {
                mViewModel.setPlayProgress(0)
            }

            tvDelay1.text = getFormattedString(R.string.c9s, 1)
            tvDelay1.setOnClickListener {
                mViewModel.setPlayProgress(1)
            }

            tvDelay2.text = getFormattedString(R.string.c9s, 2)
            tvDelay2.setOnClickListener {
                mViewModel.setPlayProgress(2)
            }

            tvDelay3.text = getFormattedString(R.string.c9s, 3)
            tvDelay3.setOnClickListener {
                mViewModel.setPlayProgress(3)
            }

            tvDelay4.text = getFormattedString(R.string.c9s, 4)
            tvDelay4.setOnClickListener {
                mViewModel.setPlayProgress(4)
            }

            tvDelay5.text = getFormattedString(R.string.c9s, 5)
            tvDelay5.setOnClickListener {
                mViewModel.setPlayProgress(5)
            }
        }
    }

    /**
     * Repeats the initial load and shows the spinner. The refreshTimbreEvent observer ends the
     * refresh indicator.
     */
    private fun onRefreshEvent() {
        mViewModel.initTimbreList()
        showLoading()
    }

    /**
     * Fetches more timbres. Once noMoreDataLD emits true, its observer disables load-more.
     */
    private fun onLoadMoreEvent() {
        mViewModel.pullTimbreData(false)
    }

    /**
     * Wires the four bottom bars: the retry bar for an empty list, the record bar, the bar shown
     * after recording, and the save bar of the delay page.
     */
    private fun initBottomOperate() {
        with(mViewBinding.includeOperateBottomListEmpty) {
            // This bar is visible only when reconnectSuccessLD is false, and a tap retries the
            // same load as the initial one.
            tvRefreshButton.setOnClickListener {
                mViewModel.initTimbreList()
                showLoading()
            }
        }

        with(mViewBinding.includeOperateBottomRecord) {
            rlRecordButton.setOnClickListener {
                // Acts as a toggle keyed on changeLoadingLD, the same value whose observer swaps
                // this button's icon and text and shows the cancel button. A true value stops the
                // recorder, and anything else starts a recording. Each branch reports the time
                // since ReportTimer.startTime with config type "7" or "0", matching getTabName's
                // codes, and then restarts the clock.
                if (mViewModel.changeLoadingLD.value == true) {
                    mViewModel.recorder.stopRecording()
                    PribeZoStatReport.SETTING_ACTION_2.Params(
                        duration = SystemClock.elapsedRealtime() - ReportTimer.startTime,
                        configType = "7"
                    ).report()
                    // Restarting the clock right after the report keeps successive reported
                    // durations from overlapping.
                    ReportTimer.startTime = SystemClock.elapsedRealtime()
                } else {
                    mViewModel.startRecord()
                    PribeZoStatReport.SETTING_ACTION_4.Params(
                        timbreId = mViewModel.selectedTimbreItem().timbreId,
                        timbreName = mViewModel.selectedTimbreItem().timbreName
                    ).report()
                    PribeZoStatReport.SETTING_ACTION_2.Params(
                        duration = SystemClock.elapsedRealtime() - ReportTimer.startTime,
                        configType = "0"
                    ).report()
                    ReportTimer.startTime = SystemClock.elapsedRealtime()
                }
            }

            // Stops every playback and reports with the same config type as the stop branch above.
            tvCancelRecord.setOnClickListener {
                mViewModel.stopAllPlay()
                PribeZoStatReport.SETTING_ACTION_2.Params(
                    duration = SystemClock.elapsedRealtime() - ReportTimer.startTime,
                    configType = "7"
                ).report()
                ReportTimer.startTime = SystemClock.elapsedRealtime()
            }

            tvMyRecord.setOnClickListener {
                // Opens DrabeLorPackageView through the shared manager and shows it at this
                // window's current x and y, so the new panel takes the same position.
                val jumpToInfo = JumpToInfo(1, true, 0, 1)

                val manager = DrabeLorManager.ManagerHolder.INSTANCE
                manager.createView(DrabeLorPackageView::class.java, jumpToInfo)
                manager.show(mParams.x, mParams.y)
            }
        }

        with(mViewBinding.includeOperateBottomRecordFinish) {
            // Re-record clears the saved timbres, moves recordStatus back to PREPARE and returns
            // to page 0, the timbre list, before reporting.
            tvReRecord.setOnClickListener {
                mViewModel.onRecordStarted()
                mViewModel.clearSavedTimbres()
                mViewModel.setLiveData(mViewModel.recordStatus, RecordStatus.PREPARE)

                mViewModel.resetPlayState()
                mViewModel.setLiveData(mViewModel.operateStatusLD, 0)

                PribeZoStatReport.SETTING_ACTION_7.Params(
                    timbreId = mViewModel.selectedTimbreItem().timbreId,
                    timbreName = mViewModel.selectedTimbreItem().timbreName
                ).report()
            }

            // Sending proceeds only when recordStatus is SAVE and the selected timbre has a
            // non-empty changed-audio URL; every other case calls resetState. On success the panel
            // moves to page 3, the send page. From there it either plays through the
            // recording-callback path or counts down the stored delay with a timer.
            tvSendRecord.setOnClickListener {
                if (mViewModel.recordStatus.value == RecordStatus.SAVE) {
                    val playAudioUrl = mViewModel.selectedTimbreItem().changeAudioUrl
                    if (!playAudioUrl.isNullOrEmpty()) {
                        mViewModel.onRecordStarted()
                        mViewModel.resetPlayState()
                        mViewModel.setLiveData(mViewModel.operateStatusLD, 3)

                        if (isRecordingConfigSupported()) {
                            mViewModel.setLiveData(mViewModel.isShowWhiteProgress, true)
                            // Unregistering before registering keeps repeated taps from adding the
                            // same AudioManager recording callback more than once. The null
                            // argument is the callback Handler.
                            mViewModel.audioManager.unregisterAudioRecordingCallback(mViewModel.audioRecordingCallBack)
                            mViewModel.audioManager.registerAudioRecordingCallback(mViewModel.audioRecordingCallBack, null)

                            mViewModel.preparePlayAudio()
                        } else {
                            mViewModel.setLiveData(mViewModel.isShowWhiteProgress, false)

                            val delaySecond = Preferences.cachePrefs.playRecordDelay.get()
                            // The timer is created once with a 1000 ms tick and reused on later
                            // taps; only its duration changes. A stored delay of 3 sets 3000 ms,
                            // and a delay of 0 sets 0 ms.
                            if (mViewModel.timer == null) {
                                mViewModel.timer = CountDownTimer2(0L, 1000L).apply {
                                    listener = ChangeViewModelTimerCallback(mViewModel)
                                }
                            }
                            mViewModel.timer?.setMillisInFuture(delaySecond * 1000)
                            mViewModel.timer?.start()
                        }
                    } else {
                        mViewModel.resetState()
                    }
                } else {
                    mViewModel.resetState()
                }

                // Runs on every tap, including the taps that only reset the state.
                PribeZoStatReport.SETTING_ACTION_9.Params(
                    timbreId = mViewModel.selectedTimbreItem().timbreId,
                    timbreName = mViewModel.selectedTimbreItem().timbreName
                ).report()
            }

            // Branches on the ordinal of the status returned for the selected timbre, so
            // reordering that enum's constants changes which branch runs. Ordinal 1 toggles: an
            // active delayed-play job is cancelled and the playing indicator hidden, otherwise
            // delayed playback starts and type "1" is reported. Ordinal 3 calls onRecordStarted
            // and reports type "0". Any other ordinal resets the state.
            clRecordProgress.setOnClickListener {
                val timbreStatus = mViewModel.getTimbreItemStatus(mViewModel.selectedTimbreItem())
                when (timbreStatus.ordinal) {
                    1 -> {
                        if (mViewModel.playDelayJob?.isActive == true) {
                            mViewModel.cancelDelayJobs()

                            mViewModel.setLiveData(mViewModel.finishBottomAudioPlayingLD, false)
                        } else {
                            mViewModel.onRecordStarted()

                            mViewModel.performAudioPlayWithDelay(timbreStatus, mViewModel.selectedTimbreItem())
                            PribeZoStatReport.SETTING_ACTION_8.Params(
                                timbreId = mViewModel.selectedTimbreItem().timbreId,
                                timbreName = mViewModel.selectedTimbreItem().timbreName,
                                playOperateType = "1"
                            ).report()
                        }
                    }

                    3 -> {
                        mViewModel.onRecordStarted()

                        PribeZoStatReport.SETTING_ACTION_8.Params(
                            timbreId = mViewModel.selectedTimbreItem().timbreId,
                            timbreName = mViewModel.selectedTimbreItem().timbreName,
                            playOperateType = "0"
                        ).report()
                    }

                    else -> {
                        mViewModel.resetState()
                    }
                }
            }
        }

        // Saves the chosen delay, returns to the view model's default page, notifies
        // VoiceChangerListener observers and reports the result.
        with(mViewBinding.includeOperateBottomSaveDelay) {
            tvSaveDelay.setOnClickListener {
                // 未选择时使用默认延迟
                val delay = mViewModel.playProgressLD.value ?: if (Build.VERSION.SDK_INT >= 24) 0 else 3
                Preferences.cachePrefs.playRecordDelay.set(delay)
                mViewModel.setLiveData(mViewModel.operateStatusLD, mViewModel.defaultPage)

                // The Publisher for VoiceChangerListener is created on first use and stored in the
                // shared map, so later saves reuse it.
                val publishers = EventRegistry.publishers
                var publisher = publishers[VoiceChangerListener::class.java]
                if (publisher == null) {
                    publisher = Publisher(VoiceChangerListener::class.java, EventRegistry.observers)
                    publishers[VoiceChangerListener::class.java] = publisher
                }
                // A dynamic proxy is built over the publisher, so calling a listener method hands
                // the call to the publisher. The publisher dispatches it through
                // EventRegistry.observers.
                val listener = Proxy.newProxyInstance(
                    publisher.eventClass.classLoader,
                    arrayOf<Class<*>>(publisher.eventClass),
                    publisher
                ) as VoiceChangerListener
                // Calls made on the proxy go to the publisher, which dispatches them to the
                // observers it was built with.
                listener.onStateChanged(false, delay)

                PribeZoStatReport.SETTING_ACTION_15.Params(resultDelay = delay).report()
            }
        }
    }

    /**
     * Binds every view-model stream to the views, with this view as the owner. It runs after the
     * other setup steps, so all views and the adapter already exist.
     */
    private fun initObserver() {
        mViewModel.operateStatusLD.observeWith(this) { status ->
            refreshFloatView(status)
        }

        mViewModel.mTopOperateStatusLD.observeWith(this) { tipsInfo ->
            refreshTopOperate(tipsInfo)
        }

        // Every list emission redraws all cells instead of computing a diff.
        mViewModel.timbreItemsLD.observeWith(this) {
            mViewBinding.includeMiddleContentRecord.timbreListView.adapter?.notifyDataSetChanged()
        }

        // A true value shows the list, its mask, the record bar and the bar's background. A false
        // value shows the empty-state image and text and the retry bar. The spinner is hidden in
        // both cases.
        mViewModel.reconnectSuccessLD.observeWith(this) { loaded ->
            hideLoading()

            with(mViewBinding.includeMiddleContentRecord) {
                timbreListSrl.isVisible = loaded
                timbreListBottomMask.isVisible = loaded
                ivTimbreListEmpty.isVisible = !loaded
                tvTimbreListEmpty.isVisible = !loaded
            }
            mViewBinding.includeOperateBottomRecord.root.isVisible = loaded
            mViewBinding.includeOperateBottomListEmpty.root.isVisible = !loaded

            mViewBinding.rlBottomOperate.background = if (loaded) getDrawable2(R.color.uw) else null
        }

        // Subscribes with observe, unlike its neighbours, and only ends the refresh indicator.
        mViewModel.refreshTimbreEvent.observe(this) { _ ->
            mViewBinding.includeMiddleContentRecord.timbreListSrl.finishRefresh()
        }

        mViewModel.noMoreDataLD.observeWith(this) { noMore ->
            mViewBinding.includeMiddleContentRecord.timbreListSrl.setEnableLoadMore(!noMore)
        }

        // A true value shows the cancel button, hides the my-record button and switches the record
        // button to its stop icon and text. The record button's click handler reads this same
        // value.
        mViewModel.changeLoadingLD.observeWith(this) { enable ->
            val text = if (enable) getString2(R.string.c_q) else getString2(R.string.c9r)
            val icon = if (enable) R.drawable.b26 else R.drawable.b20

            with(mViewBinding.includeOperateBottomRecord) {
                tvCancelRecord.isVisible = enable
                ivRecordButton.setImageResource(icon)
                tvRecordButton.text = text
                tvMyRecord.isVisible = !enable
            }
        }

        // Maps the volume level to one of 13 images: 0 or less gives bjp, 1 to 11 each have their
        // own image, and 12 or more gives bjt. For example, a volume of 5 shows bjx. Both side
        // scales always get the same image.
        mViewModel.volumeLevelLD.observeWith(this) { volume ->
            val scaleResId = if (volume <= 0) {
                R.drawable.bjp
            } else if (volume == 1) {
                R.drawable.bjq
            } else if (volume == 2) {
                R.drawable.bju
            } else if (volume == 3) {
                R.drawable.bjv
            } else if (volume == 4) {
                R.drawable.bjw
            } else if (volume == 5) {
                R.drawable.bjx
            } else if (volume == 6) {
                R.drawable.bjy
            } else if (volume == 7) {
                R.drawable.bjz
            } else if (volume == 8) {
                R.drawable.bk0
            } else if (volume == 9) {
                R.drawable.bk1
            } else if (volume == 10) {
                R.drawable.bjr
            } else if (volume == 11) {
                R.drawable.bjs
            } else {
                R.drawable.bjt
            }

            with(mViewBinding.includeMiddleContentRecording) {
                leftVoiceScale.setImageResource(scaleResId)
                rightVoiceScale.setImageResource(scaleResId)
            }
        }

        mViewModel.durationLD.observeWith(this) {
            mViewBinding.includeMiddleContentRecording.recordCountdown.text = it
        }

        mViewModel.countdownTipLD.observeWith(this) {
            mViewBinding.includeMiddleContentRecording.recordCountdownTips.text = it
        }

        mViewModel.tipsVisibleLD.observeWith(this) {
            mViewBinding.includeMiddleContentRecording.recordCountdownTips.isVisible = it
        }

        // Clears the button text on every emission, which removes the countdown text written by
        // the countdownText observer. The blue progress bar is visible only while the value is
        // true.
        mViewModel.finishBottomAudioPlayingLD.observeWith(this) { recording ->
            with(mViewBinding.includeOperateBottomRecordFinish) {
                ivRecordProgressBlue.isVisible = recording
                ivRecordButton.text = ""

                if (recording) {
                    ivRecordButton.setBackgroundResource(R.drawable.b25)
                } else {
                    ivRecordButton.setBackgroundResource(R.drawable.b1t)
                }
            }
        }

        // Writes the remaining time into the button and switches its background. The next
        // finishBottomAudioPlayingLD emission clears that text.
        mViewModel.countdownText.observeWith(this) { leftTime ->
            with(mViewBinding.includeOperateBottomRecordFinish) {
                ivRecordButton.text = leftTime
                ivRecordButton.setBackgroundResource(R.drawable.b2_)
            }
        }

        // The bar shrinks linearly over playAudioDuration × 5 progress units and gains 0.5 dp.
        // With a duration of 4 and a dimension of 200 px, progress 5 gives 200 × 15 / 20 = 150 px
        // plus 0.5 dp. A duration of 0 or less returns early, so the divisor is never zero.
        mViewModel.finishBottomCountdownLD.observeWith(this) { progressWidth ->
            val progressWidth2 = mViewModel.selectedTimbreItem().playAudioDuration
            if (progressWidth2 <= 0) return@observeWith

            val width = getDimension2(R.dimen.oj)

            val seconds = progressWidth2 * 5L
            val resultWidth = ((width * (seconds - progressWidth) / seconds) + DensityUtils.dpToPx(0.5f)).toInt()

            val layoutParams = mViewBinding.includeOperateBottomRecordFinish.ivRecordProgressBlue.layoutParams
            layoutParams.width = resultWidth
            mViewBinding.includeOperateBottomRecordFinish.ivRecordProgressBlue.layoutParams = layoutParams
        }

        mViewModel.recordDurationLD.observeWith(this) { playAudioDuration ->
            mViewBinding.includeOperateBottomRecordFinish.tvRecordDuration.text = getFormattedString(R.string.c9x, playAudioDuration)
        }

        mViewModel.sendBottomAudioPlayingLD.observeWith(this) { showBlueProgress ->
            with(mViewBinding.includeOperateBottomSendRecord) {
                ivRecordProgressBlue.isVisible = showBlueProgress
            }
        }

        // Uses the same formula, but the full width is the white bar's measured width and the math
        // is in Long, so it truncates. With a width of 200, a duration of 4 and progress 5, (20 −
        // 5) × 200 / 20 = 150. Before layout the width is 0, which leaves only the 0.5 dp.
        mViewModel.sendBottomCountdownLD.observeWith(this) { progressSeconds ->
            val progressSeconds2 = mViewModel.selectedTimbreItem().playAudioDuration
            if (progressSeconds2 <= 0) return@observeWith

            val maxWidth = mViewBinding.includeOperateBottomSendRecord.ivRecordProgressWhite.width.toLong()
            val seconds = progressSeconds2 * 5L
            val progressWidth = ((seconds - progressSeconds) * maxWidth / seconds + DensityUtils.dpToPx(0.5f)).toInt()

            val layoutParams = mViewBinding.includeOperateBottomSendRecord.ivRecordProgressBlue.layoutParams
            layoutParams.width = progressWidth
            mViewBinding.includeOperateBottomSendRecord.ivRecordProgressBlue.layoutParams = layoutParams
        }

        // The send handler sets this value from isRecordingConfigSupported. A true value shows the
        // white bar and duration and hides lowVersionArea, and both true and false choose the send
        // tip image.
        mViewModel.isShowWhiteProgress.observeWith(this) { playing ->
            with(mViewBinding.includeOperateBottomSendRecord) {
                ivRecordProgressWhite.isVisible = playing
                tvRecordDuration.isVisible = playing
                lowVersionArea.isVisible = !playing
            }

            val resId = if (playing) R.drawable.b23 else R.drawable.b24
            mViewBinding.includeMiddleContentSendRecord.ivSendTips.setImageResource(resId)
        }

        // This is a second observer on recordDurationLD. The first writes the formatted text to
        // the finish bar, and this one writes the raw number to the send bar.
        mViewModel.recordDurationLD.observeWith(this) { recordSeconds ->
            mViewBinding.includeOperateBottomSendRecord.tvSendRecordDelay.text = recordSeconds.toString()
        }

        // Acts only on true; a false value leaves the current visibility unchanged.
        mViewModel.showRecordProgressLD.subscribe(this) { show ->
            if (show) {
                with(mViewBinding.includeOperateBottomSendRecord) {
                    ivRecordProgressWhite.isVisible = true
                    tvRecordDuration.isVisible = true
                    lowVersionArea.isVisible = false
                }
            }
        }

        // Clears all six options and then highlights the one for the index. An index outside 0 to
        // 5 highlights the 3-second option, while the top label still shows the raw index; for
        // example, 7 highlights tvDelay3 with a label of 7. The send button becomes invisible,
        // while keeping its space, for any non-zero delay.
        mViewModel.playProgressLD.observeWith(this) { index ->
            with(mViewBinding.includeMiddleContentSetDelay) {
                tvNoDelay.isSelected = false
                tvDelay1.isSelected = false
                tvDelay2.isSelected = false
                tvDelay3.isSelected = false
                tvDelay4.isSelected = false
                tvDelay5.isSelected = false

                tvNoDelay.setTextColor(resources.getColor(R.color.gl))
                tvDelay1.setTextColor(resources.getColor(R.color.gl))
                tvDelay2.setTextColor(resources.getColor(R.color.gl))
                tvDelay3.setTextColor(resources.getColor(R.color.gl))
                tvDelay4.setTextColor(resources.getColor(R.color.gl))
                tvDelay5.setTextColor(resources.getColor(R.color.gl))

                when (index) {
                    0 -> {
                        tvNoDelay.isSelected = true
                        tvNoDelay.setTextColor(resources.getColor(R.color.f7))
                    }

                    1 -> {
                        tvDelay1.isSelected = true
                        tvDelay1.setTextColor(resources.getColor(R.color.f7))
                    }

                    2 -> {
                        tvDelay2.isSelected = true
                        tvDelay2.setTextColor(resources.getColor(R.color.f7))
                    }

                    3 -> {
                        tvDelay3.isSelected = true
                        tvDelay3.setTextColor(resources.getColor(R.color.f7))
                    }

                    4 -> {
                        tvDelay4.isSelected = true
                        tvDelay4.setTextColor(resources.getColor(R.color.f7))
                    }

                    5 -> {
                        tvDelay5.isSelected = true
                        tvDelay5.setTextColor(resources.getColor(R.color.f7))
                    }

                    else -> {
                        tvDelay3.isSelected = true
                        tvDelay3.setTextColor(resources.getColor(R.color.f7))
                    }
                }
            }

            mViewBinding.includeOperateTop.ivTimeSetting.setText(
                if (index == 0) getString2(R.string.c9w) else getFormattedString(
                    R.string.c8h,
                    index
                )
            )

            // 设置了延迟时隐藏发送按钮
            mViewBinding.includeOperateBottomRecordFinish.tvSendRecord.isInvisible = index != 0
        }

        // Ignores indexes that are negative or past the end of the list before scrolling to the
        // selected cell.
        mViewModel.selectedItemEvent.observeLambda(this) { index ->
            if (index < 0 || index >= mViewModel.timbreItems.size) return@observeLambda
            mViewBinding.includeMiddleContentRecord.timbreListView.smoothScrollToPosition(index)
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, info: JumpToInfo) : super(context, info)

    /**
     * Gives the report config type: "7" on page 1, the recording page, and "0" for any other page
     * or a null status.
     */
    private fun getTabName(): String {
        return if (mViewModel.operateStatusLD.value == 1) {
            "7"
        } else {
            "0"
        }
    }

    /**
     * Hides the back-to-app button on pages 1, 3, 4 and 5, and shows it on 0, 2, any other value
     * and null.
     */
    private fun canShowBackToApp(): Boolean {
        return when (mViewModel.operateStatusLD.value) {
            1, 3, 4, 5 -> false
            else -> true
        }
    }

    /**
     * The window background is reset first, and every branch sets every include's visibility, so
     * switching pages never leaves stale views. Page 1 shows recording, page 2 the list with the
     * post-recording bar, page 3 sending, page 4 the delay grid and page 5 the delay guide. Page 0
     * and unknown values show the list.
     */
    private fun refreshFloatView(status: Int) {
        mViewBinding.layoutChangerWindowBg.background = getDrawable2(R.drawable.px)

        when (status) {
            0 -> {
                mViewBinding.includeMiddleContentRecord.root.isVisible = true
                mViewBinding.includeMiddleContentSendRecord.root.isVisible = false
                mViewBinding.includeMiddleContentRecording.root.isVisible = false
                mViewBinding.includeMiddleContentSetDelay.root.isVisible = false
                mViewBinding.includeOperateTop.settingGuide.isVisible = false
                mViewBinding.includeMiddleContentSetDelayGuide.root.isVisible = false
                // The record bar and its background depend on reconnectSuccessLD, so a failed load
                // keeps them hidden here. The retry bar is toggled only by the reconnect observer.
                mViewBinding.includeOperateBottomRecord.root.isVisible = mViewModel.reconnectSuccessLD.value == true
                mViewBinding.includeOperateBottomRecordFinish.root.isVisible = false
                mViewBinding.includeOperateBottomSendRecord.root.isVisible = false
                mViewBinding.includeOperateBottomSaveDelay.root.isVisible = false
                mViewBinding.rlBottomOperate.background = if (mViewModel.reconnectSuccessLD.value == true) getDrawable2(R.color.uw) else null
            }
            1 -> {
                mViewBinding.includeMiddleContentRecord.root.isVisible = false
                mViewBinding.includeMiddleContentSendRecord.root.isVisible = false
                mViewBinding.includeMiddleContentRecording.root.isVisible = true
                mViewBinding.includeMiddleContentSetDelay.root.isVisible = false
                mViewBinding.includeOperateTop.settingGuide.isVisible = false
                mViewBinding.includeMiddleContentSetDelayGuide.root.isVisible = false
                mViewBinding.includeOperateBottomRecord.root.isVisible = true
                mViewBinding.includeOperateBottomRecordFinish.root.isVisible = false
                mViewBinding.includeOperateBottomSendRecord.root.isVisible = false
                mViewBinding.includeOperateBottomSaveDelay.root.isVisible = false

                with(mViewBinding.includeMiddleContentRecording) {
                    timbreItemAvatar.setImageUrl(mViewModel.selectedTimbreItem().timbreIconUrl)
                    timbreItemName.text = mViewModel.selectedTimbreItem().timbreName
                }

                mViewBinding.rlBottomOperate.background = null
            }
            2 -> {
                mViewBinding.includeMiddleContentRecord.root.isVisible = true
                mViewBinding.includeMiddleContentSendRecord.root.isVisible = false
                mViewBinding.includeMiddleContentRecording.root.isVisible = false
                mViewBinding.includeMiddleContentSetDelay.root.isVisible = false
                mViewBinding.includeOperateTop.settingGuide.isVisible = false
                mViewBinding.includeMiddleContentSetDelayGuide.root.isVisible = false
                mViewBinding.includeOperateBottomRecord.root.isVisible = false
                mViewBinding.includeOperateBottomRecordFinish.root.isVisible = true
                mViewBinding.includeOperateBottomSendRecord.root.isVisible = false
                mViewBinding.includeOperateBottomSaveDelay.root.isVisible = false
                mViewBinding.rlBottomOperate.background = if (mViewModel.reconnectSuccessLD.value == true) getDrawable2(R.color.uw) else null
            }
            3 -> {
                mViewBinding.includeMiddleContentRecord.root.isVisible = false
                mViewBinding.includeMiddleContentSendRecord.root.isVisible = true
                mViewBinding.includeMiddleContentRecording.root.isVisible = false
                mViewBinding.includeMiddleContentSetDelay.root.isVisible = false
                mViewBinding.includeOperateTop.settingGuide.isVisible = false
                mViewBinding.includeMiddleContentSetDelayGuide.root.isVisible = false
                mViewBinding.includeOperateBottomRecord.root.isVisible = false
                mViewBinding.includeOperateBottomRecordFinish.root.isVisible = false
                mViewBinding.includeOperateBottomSendRecord.root.isVisible = true
                mViewBinding.includeOperateBottomSaveDelay.root.isVisible = false
                mViewBinding.includeOperateBottomSendRecord.timbreItemAvatar.setImageUrl(mViewModel.selectedTimbreItem().timbreIconUrl)

                val recordTime = mViewModel.selectedTimbreItem().playAudioDuration
                mViewBinding.includeOperateBottomSendRecord.tvRecordDuration.text = getFormattedString(R.string.c9x, recordTime)

                mViewBinding.rlBottomOperate.background = null
            }
            4 -> {
                mViewBinding.includeMiddleContentRecord.root.isVisible = false
                mViewBinding.includeMiddleContentSendRecord.root.isVisible = false
                mViewBinding.includeMiddleContentRecording.root.isVisible = false
                mViewBinding.includeMiddleContentSetDelay.root.isVisible = true
                mViewBinding.includeOperateTop.settingGuide.isVisible = true
                mViewBinding.includeMiddleContentSetDelayGuide.root.isVisible = false
                mViewBinding.layoutChangerWindowBg.background = getDrawable2(R.drawable.q_)
                mViewBinding.includeOperateBottomRecord.root.isVisible = false
                mViewBinding.includeOperateBottomRecordFinish.root.isVisible = false
                mViewBinding.includeOperateBottomSendRecord.root.isVisible = false
                mViewBinding.includeOperateBottomSaveDelay.root.isVisible = true
                // Re-seeding here discards any unsaved choice made during the last visit to this
                // page.
                mViewModel.setLiveData(mViewModel.playProgressLD, Preferences.cachePrefs.playRecordDelay.get())
                mViewBinding.rlBottomOperate.background = null
            }
            5 -> {
                mViewBinding.includeMiddleContentRecord.root.isVisible = false
                mViewBinding.includeMiddleContentSendRecord.root.isVisible = false
                mViewBinding.includeMiddleContentRecording.root.isVisible = false
                mViewBinding.includeMiddleContentSetDelay.root.isVisible = false
                mViewBinding.includeOperateTop.settingGuide.isVisible = false
                mViewBinding.includeMiddleContentSetDelayGuide.root.isVisible = true
                mViewBinding.layoutChangerWindowBg.background = getDrawable2(R.drawable.q_)
                mViewBinding.includeOperateBottomRecord.root.isVisible = false
                mViewBinding.includeOperateBottomRecordFinish.root.isVisible = false
                mViewBinding.includeOperateBottomSendRecord.root.isVisible = false
                mViewBinding.includeOperateBottomSaveDelay.root.isVisible = false
                mViewBinding.rlBottomOperate.background = null
            }
            else -> {
                mViewBinding.includeMiddleContentRecord.root.isVisible = true
                mViewBinding.includeMiddleContentSendRecord.root.isVisible = false
                mViewBinding.includeMiddleContentRecording.root.isVisible = false
                mViewBinding.includeMiddleContentSetDelay.root.isVisible = false
                mViewBinding.includeOperateTop.settingGuide.isVisible = false
                mViewBinding.includeMiddleContentSetDelayGuide.root.isVisible = false
                mViewBinding.includeOperateBottomRecord.root.isVisible = mViewModel.reconnectSuccessLD.value == true
                mViewBinding.includeOperateBottomRecordFinish.root.isVisible = false
                mViewBinding.includeOperateBottomSendRecord.root.isVisible = false
                mViewBinding.includeOperateBottomSaveDelay.root.isVisible = false
                mViewBinding.rlBottomOperate.background = if (mViewModel.reconnectSuccessLD.value == true) getDrawable2(R.color.uw) else null
            }
        }
    }

    /**
     * Resets the top bar to its defaults, then applies the tips status. Status 0 shows a back
     * button that opens the small view. Status 1 shows a back button that acts on the current
     * page. Status 2 shows a tip with an optional loading state. Any other status keeps only the
     * defaults. Each call replaces the rlBack click listener.
     */
    private fun refreshTopOperate(tipsInfo: TipsInfo) {
        with(mViewBinding.includeOperateTop) {
            rlChangeActionTips.isVisible = false
            ivLoading.isVisible = false
            ivLoading.clearAnimation()
            tvBackMessage.isVisible = true
            ivTimeSetting.isVisible = true
            changerTopWindowMask.isVisible = false
            // Evaluated only when the top bar refreshes, so a page change without a new TipsInfo
            // leaves this visibility as it was.
            rlBackToApp.isVisible = canShowBackToApp()
        }
        mViewBinding.changerWindowMask.isVisible = false
        when (tipsInfo.status) {
            0 -> {
                with(mViewBinding.includeOperateTop) {
                    tvBackMessage.text = getString2(R.string.c9o)
                    ivBack.setImageResource(R.drawable.b1z)
                    rlBack.setOnClickListener {
                        val manager = DrabeLorManager.ManagerHolder.INSTANCE
                        manager.createView(DrabeLorSmallView::class.java, JumpToInfo())
                        manager.show(mParams.x, mParams.y)

                        PribeZoStatReport.SETTING_ACTION_3.Params(configType = getTabName()).report()
                    }
                }
            }
            1 -> {
                with(mViewBinding.includeOperateTop) {
                    ivTimeSetting.isVisible = false
                    // An empty message falls back to the default back text.
                    tvBackMessage.text = tipsInfo.message.ifEmpty { getString2(R.string.c9o) }
                    ivBack.setImageResource(R.drawable.b1h)
                    rlBack.setOnClickListener {
                        // Reads the page at click time, not when the listener was set. Page 1
                        // stops playback and reports, page 3 returns to page 2, page 4 returns to
                        // the default page, page 5 returns to page 4, and any other page stops
                        // playback.
                        when (mViewModel.operateStatusLD.value) {
                            1 -> {
                                mViewModel.stopAllPlay()

                                PribeZoStatReport.SETTING_ACTION_2.Params(
                                    duration = SystemClock.elapsedRealtime() - ReportTimer.startTime,
                                    configType = "7"
                                ).report()
                                ReportTimer.startTime = SystemClock.elapsedRealtime()
                            }
                            3 -> {
                                mViewModel.onRecordStarted()
                                mViewModel.resetPlayState()
                                mViewModel.setLiveData(mViewModel.operateStatusLD, 2)
                            }
                            4 -> {
                                mViewModel.setLiveData(mViewModel.operateStatusLD, mViewModel.defaultPage)
                            }
                            5 -> {
                                mViewModel.setLiveData(mViewModel.operateStatusLD, 4)
                            }
                            else -> {
                                mViewModel.stopAllPlay()
                            }
                        }
                    }
                }
            }
            2 -> {
                mViewBinding.changerWindowMask.isVisible = tipsInfo.isShowLoading
                with(mViewBinding.includeOperateTop) {
                    rlChangeActionTips.isVisible = true
                    if (tipsInfo.isTipsNeedClick) {
                        // LinkMovementMethod makes clickable spans in the message respond to taps.
                        tvChangeActionTips.movementMethod = LinkMovementMethod.getInstance()
                        tvChangeActionTips.highlightColor = Color.TRANSPARENT // 设置点击后的颜色为透明
                    }

                    tvChangeActionTips.text = tipsInfo.message
                    ivTimeSetting.isVisible = tipsInfo.isShowTimeSet
                    tvBackMessage.isVisible = false
                    // The tips row and back button are raised in z-order within their parent as
                    // the mask appears, and the spinner starts rotating.
                    if (tipsInfo.isShowLoading) {
                        changerTopWindowMask.isVisible = true
                        rlChangeActionTips.bringToFront()
                        rlBack.bringToFront()
                        ivLoading.isVisible = true
                        ivLoading.startAnimation(mAniRotate)
                    }

                    rlBackToApp.isVisible = false
                }
            }
        }
    }

    /**
     * Wraps the app's launch intent in a PendingIntent and sends it. FLAG_IMMUTABLE is added on
     * API 23 and up, and any exception is only logged.
     */
    private fun enterHomePage() {
        // 回到应用首页
        val homeIntent = AppUtils.getLaunchIntent(context.packageManager, AppState.getContext().packageName)
        try {
            val homePendingIntent =
                PendingIntent.getActivity(context, 0, homeIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                })
            homePendingIntent?.send()
        } catch (e: Exception) {
            Log.e("DrabeLorServiceUtils", "enterHomePage e is $e")
        }
    }

    /**
     * Builds the window params on first call and returns the cached instance afterwards.
     */
    override fun getParams(): WindowManager.LayoutParams {
        if (mParams == null) {
            mParams = initParams()
        }
        return mParams!!
    }

    /**
     * Places the window at the left edge and centres it vertically using mHeight, which initViews
     * sets. For example, a 2000 px display and an 800 px panel give y = 600. The flags keep the
     * window from taking key focus and let touches outside it reach the windows beneath.
     */
    fun initParams(): WindowManager.LayoutParams {
        return WindowManager.LayoutParams().apply {
            type = windowParamsType
            x = 0
            y = ((mManager.defaultDisplay.height - mHeight) / 2)
            format = PixelFormat.RGBA_8888
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            gravity = Gravity.TOP or Gravity.LEFT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Inflates the binding, sizes the panel, gets the view model, runs the setup steps, re-posts
     * the current page and starts the report clock.
     */
    override fun initViews() {
        mViewBinding = JaldeVikPanelBinding.inflate(LayoutInflater.from(context), this, true)

        val layoutParams = mViewBinding.layoutChangerWindow.layoutParams
        // The dimension resources are used only when the container has no layout params.
        mWidth = layoutParams?.width ?: getDimension2(R.dimen.od).toInt()
        mHeight = layoutParams?.height ?: getDimension2(R.dimen.o_).toInt()

        mViewModel = ViewModelProvider(this).get(PribeZoChangeViewModel::class.java)

        mViewModel.registerObservers()

        // 需要注意初始化的顺序
        initTopOperate()
        initMiddleContent()
        initBottomOperate()
        // initTopOperate loads the animation, initMiddleContent uses mWidth from above, and
        // initObserver runs last so that the status re-posted below reaches attached observers.
        initObserver()

        val lastStatus = mViewModel.operateStatusLD.value ?: 0
        // Re-posting the current status, or 0 when there is none, makes refreshFloatView draw that
        // page.
        mViewModel.setLiveData(mViewModel.operateStatusLD, lastStatus)

        // Starts the clock that the first duration report measures from.
        ReportTimer.startTime = SystemClock.elapsedRealtime()
    }

    /**
     * Reports the time spent on the current tab, then cancels the view model's jobs and delayed
     * jobs, stops all playback and resets the report counter.
     */
    override fun onRemove() {
        PribeZoStatReport.SETTING_ACTION_2.Params(
            duration = SystemClock.elapsedRealtime() - ReportTimer.startTime,
            configType = getTabName()
        ).report()
        mViewModel.job?.cancel()
        mViewModel.cancelDelayJobs()
        mViewModel.stopAllPlay()
        mViewModel.onRecordStarted()
        ReportTimer.counter = 0 // 重置
    }

    /**
     * Shown whenever a list load starts, and hidden by the reconnectSuccessLD observer.
     */
    fun showLoading() {
        mViewBinding.includeMiddleContentRecord.crEmptyLoading.isVisible = true
        mViewBinding.includeMiddleContentRecord.crEmptyLoading.startRotation()
    }

    fun hideLoading() {
        mViewBinding.includeMiddleContentRecord.crEmptyLoading.isVisible = false
        mViewBinding.includeMiddleContentRecord.crEmptyLoading.stopRotation()
    }

    companion object {
        const val TAG = "DrabeLorChangerView"
        /**
         * The largest column count the grid tries; initMiddleContent steps down from it to 2.
         */
        const val TIMBRE_LIST_SPAN_COUNT = 4
    }
}
