/*
 * Renders the two-room PK layout: own and enemy owner seats, eight member seats, a score bar with
 * top-three contributor avatars per side, a countdown and the result animation. bindSeatViews
 * caches the views and wires click handlers, then initView sets defaults and throttled buttons.
 * onViewModelInitialized subscribes to BrateZaViewModel LiveData and replays the current
 * BrateZaSessionManager state into the view model, so a view created mid-PK catches up. Animation
 * state is split between this fragment and the shared PkNumAnimHelper, and clearAnim resets both
 * when the view is destroyed.
 */
package com.yy.huanju.jaldevik.template.brateza

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.apm.util.AppUtils
import app.logging.ScreenUtils as DisplayUtils
import app.apm.util.AppUtils2 as UiUtils
import com.jakewharton.rxbinding3.view.clicks
import com.opensource.svgaplayer.control.BigoSvgaView
import dora.voice.changer.R
import core.main.app.bindLifeCycle as bindLifecycle
import app.AppUtils.applyToComponent as callComponent
import app.popmenu.listener.RoomMemberCallbackView as IChatRoomComponent
import app.chatroom.guide.GuideManager as IGuideComponent
import core.hello.app.dp
import com.yy.huanju.guide.BrateZaGuide
import com.yy.huanju.image.HelloImageView
import app.jaldevik.helper.JaldeVikManager
import app.room.session.RoomSessionManager
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplate
import app.jaldevik.brateza.anim.PkNumDeltaManager as PkNumAnimHelper
import com.yy.huanju.jaldevik.template.brateza.anim.PkNumDeltaView
import com.yy.huanju.jaldevik.template.brateza.anim.PkResultView
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import app.brateza.model.BrateZaCallback as BrateZaSeatApi
import com.yy.huanju.jaldevik.template.brateza.utils.BrateZaStatReport
import com.yy.huanju.jaldevik.template.brateza.utils.ReportInfo
import com.yy.huanju.image.HelloAvatar as ContributionAvatarView
import com.yy.huanju.jaldevik.template.brateza.view.BrateZaOwnerView
import com.yy.huanju.jaldevik.template.brateza.view.BrateZaSeatView
import com.yy.huanju.jaldevik.template.brateza.view.RoomPKProgressBar
import app.misc.toAssetUri
import app.misc.loadSvga
import app.animation.SvgaPlayerCallbackAdapter as SvgaPlayCallback
import com.yy.huanju.util.HelloToast
import app.logging.Logger as LogUtil
import app.webview.client.WebViewDialogUtilKt as WebDialogUtils
import com.yy.huanju.widget.dialog.CommonDialogV3
import java.util.concurrent.TimeUnit

class BrateZaTemplate : BaseJaldeVikTemplate<BrateZaSeatApi, BrateZaViewModel>() {

    companion object {
        private const val TAG = "BrateZaTemplate"
        /**
         * Owner seats (0 and 1000) get the larger top margin and the smaller size ratio; member
         * seats get the other pair. getLuckyBagViewParams is the only place these are read.
         */
        @JvmField
        val OWNER_LUCKY_BAG_TOP_MARGIN = DisplayUtils.dp2px(4f)
        @JvmField
        val MEM_LUCKY_BAG_TOP_MARGIN = DisplayUtils.dp2px(2f)
        const val OWNER_LUCKY_BAG_SIZE_RATIO = 1.4f
        const val MEM_LUCKY_BAG_SIZE_RATIO = 1.8f
    }

    /**
     * Keyed by rank index 0..2. The same key indexes leftTopThreeUser on click and leftTopAvatars
     * on update, so a view and its data stay paired by rank.
     */
    private var mLeftTopThreeViews: MutableMap<Int, ContributionAvatarView> = mutableMapOf()
    private var mRightTopThreeViews: MutableMap<Int, ContributionAvatarView> = mutableMapOf()

    private var mLeftPkResultView: PkResultView? = null
    private var mRightPkResultView: PkResultView? = null
    /**
     * Non-null only while a result animation is loading or playing. playPkResultAnim uses it as a
     * re-entry guard, and both SVGA callbacks reset it to null.
     */
    private var mPkResultSvga: BigoSvgaView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(dora.voice.changer.R.layout.zm, container, false)
    }

    override fun bindSeatViews() {
        // seat 0 is the own room owner, seat 1000 the enemy room owner
        mSeatViews[0] = requireView().findViewById<BrateZaOwnerView>(R.id.selfOwnerMic)
        mSeatViews[1000] = requireView().findViewById<BrateZaOwnerView>(R.id.enemyOwnerMic)
        mSeatViews[1] = requireView().findViewById<BrateZaSeatView>(R.id.mic1)
        mSeatViews[2] = requireView().findViewById<BrateZaSeatView>(R.id.mic2)
        mSeatViews[3] = requireView().findViewById<BrateZaSeatView>(R.id.mic3)
        mSeatViews[4] = requireView().findViewById<BrateZaSeatView>(R.id.mic4)
        mSeatViews[5] = requireView().findViewById<BrateZaSeatView>(R.id.mic5)
        mSeatViews[6] = requireView().findViewById<BrateZaSeatView>(R.id.mic6)
        mSeatViews[7] = requireView().findViewById<BrateZaSeatView>(R.id.mic7)
        mSeatViews[8] = requireView().findViewById<BrateZaSeatView>(R.id.mic8)

        mLeftTopThreeViews[0] = requireView().findViewById(R.id.rankRed1)
        mLeftTopThreeViews[1] = requireView().findViewById(R.id.rankRed2)
        mLeftTopThreeViews[2] = requireView().findViewById(R.id.rankRed3)
        mRightTopThreeViews[0] = requireView().findViewById(R.id.rankBlue1)
        mRightTopThreeViews[1] = requireView().findViewById(R.id.rankBlue2)
        mRightTopThreeViews[2] = requireView().findViewById(R.id.rankBlue3)

        // Each listener reads mViewModel when the click happens, not when it is bound, so it
        // always uses the latest contributor list. A missing rank gives null, which
        // showContactCardForContributor rejects.
        mLeftTopThreeViews.entries.forEach { entry ->
            val view = entry.value ?: return@forEach
            view.setOnClickListener {
                showContactCardForContributor(mViewModel?.leftTopThreeUser?.get(entry.key))
            }
        }

        mRightTopThreeViews.entries.forEach { entry ->
            val view = entry.value ?: return@forEach
            view.setOnClickListener {
                showContactCardForContributor(mViewModel?.rightTopThreeUser?.get(entry.key))
            }
        }

        initView()
    }

    /**
     * Returns the same container as getMicContainerIncludeOwner, so both callers see the owner and
     * member seats as a single area.
     */
    override fun getOwnerJaldeVikView(): View {
        return requireView().findViewById<ConstraintLayout>(R.id.allJaldeVikContainer)
    }

    override fun getMicMemberContainer(): View {
        return requireView().findViewById<RelativeLayout>(R.id.memberJaldeVikContainer)
    }

    override fun getMicContainerIncludeOwner(): View {
        return requireView().findViewById<ConstraintLayout>(R.id.allJaldeVikContainer)
    }

    /**
     * For example, seat 1000 gives (4dp in px, 1.4f), while seat 3 gives (2dp in px, 1.8f).
     */
    override fun getLuckyBagViewParams(seatId: Int): android.util.Pair<Int, Float> {
        if (seatId == 0 || seatId == 1000) {
            return android.util.Pair(OWNER_LUCKY_BAG_TOP_MARGIN, OWNER_LUCKY_BAG_SIZE_RATIO)
        }
        return android.util.Pair(MEM_LUCKY_BAG_TOP_MARGIN, MEM_LUCKY_BAG_SIZE_RATIO)
    }

    override fun onJaldeVikClick(jaldeVikView: View, seatId: Int) {
        // Seat 1000 is handled here and returns without calling super, so the default seat click
        // never runs for it. Instead the enemy owner's uid and roomId from the session go to the
        // mini contact card.
        if (seatId == 1000) {
            val enemyOwnerInfo = BrateZaSessionManager.enemyOwnerInfo
            callComponent(mAttachFragmentComponent, IChatRoomComponent::class.java) {
                it.showMiniContactCardForBrateZaEnemyOwner(enemyOwnerInfo.uid, enemyOwnerInfo.roomId)
            }
            return
        }
        super.onJaldeVikClick(jaldeVikView, seatId)
    }

    override fun onViewModelInitialized() {
        // Observers are attached before the session replay further down, so every update the
        // replay produces reaches the UI through the same handlers as live updates.
        super.onViewModelInitialized()

        mViewModel?.apply {
            // The pair is (seatId, occupied). An unoccupied seat is set to GONE rather than
            // INVISIBLE, so it gives up its layout space.
            seatOccupiedStates.observe(viewLifecycleOwner, Observer {
                UiUtils.setVisibility(mSeatViews[it.first], if (it.second) View.VISIBLE else View.GONE)
            })

            // A count of 0 shows the empty-seat hint. The same count is also formatted into the
            // member-count label on every update.
            occupiedSeatCount.observe(viewLifecycleOwner, Observer {
                UiUtils.setVisibility(requireView().findViewById<TextView>(R.id.tvNoPeople), if (it == 0) View.VISIBLE else View.GONE)
                requireView().findViewById<TextView>(R.id.tvMicMemCount).text = UiUtils.getFormatString(dora.voice.changer.R.string.y_, it)
            })

            pkResultStates.observe(viewLifecycleOwner, Observer {
                // When second is true, the result is animated. Otherwise the seats are set
                // directly, and the enemy seat gets the mirrored code: 1 becomes 2, 2 becomes 1,
                // and any other value (such as 0) passes through. So own seat 1 means enemy seat
                // 2.
                if (it.second) {
                    playPkResultAnim(it.first)
                } else {
                    mSeatViews[0]?.getSeatApi()?.onBrateZaResult(it.first)
                    mSeatViews[1000]?.getSeatApi()?.onBrateZaResult(
                        when (it.first) {
                            1 -> 2
                            2 -> 1
                            else -> it.first
                        }
                    )
                }
            })

            // Undoes both forms of result display: the medals on the two owner seats and the
            // PkResultViews left by the animation.
            pkCancelledEvent.observe(viewLifecycleOwner, Observer {
                mSeatViews[0]?.getSeatApi()?.onHideResultMedal()
                mSeatViews[1000]?.getSeatApi()?.onHideResultMedal()

                mLeftPkResultView?.isVisible = false
                mRightPkResultView?.isVisible = false
            })

            // Each new text also makes the label visible, so the countdown stays hidden until its
            // first value arrives.
            countdownText.observe(viewLifecycleOwner, Observer {
                requireView().findViewById<TextView>(R.id.tvPkLeftTime).text = it
                UiUtils.setVisibility(requireView().findViewById<TextView>(R.id.tvPkLeftTime), View.VISIBLE)
            })

            countdownTextColor.observe(viewLifecycleOwner, Observer {
                requireView().findViewById<TextView>(R.id.tvPkLeftTime).setTextColor(it)
            })

            countdownTextSize.observe(viewLifecycleOwner, Observer {
                requireView().findViewById<TextView>(R.id.tvPkLeftTime).textSize = it
            })

            // Cancelling and resetting alpha to 1 before restarting makes a repeated warning begin
            // a fresh full pulse instead of continuing from a partly faded state.
            showWarning.observe(viewLifecycleOwner, Observer {
                alphaChangeAnim.cancel()
                requireView().findViewById<TextView>(R.id.tvPkLeftTime).alpha = 1f
                alphaChangeAnim.start()
            })

            canMySpeak.observe(viewLifecycleOwner, Observer {
                UiUtils.setVisibility(requireView().findViewById<TextView>(R.id.tvSurrender), if (it) View.VISIBLE else View.GONE)
            })

            // The light image URL is set again each time the flag turns true. When false, both
            // assist views are just hidden.
            isEnemyBlocked.observe(viewLifecycleOwner, Observer {
                if (it) {
                    UiUtils.setVisibility(requireView().findViewById<ImageView>(R.id.ivAssists), View.VISIBLE)
                    UiUtils.setVisibility(requireView().findViewById<HelloImageView>(R.id.ivAssistsLight), View.VISIBLE)
                    requireView().findViewById<HelloImageView>(R.id.ivAssistsLight).setImageUrl("res://com.yy.huanju/2131232757")
                } else {
                    UiUtils.setVisibility(requireView().findViewById<ImageView>(R.id.ivAssists), View.GONE)
                    UiUtils.setVisibility(requireView().findViewById<HelloImageView>(R.id.ivAssistsLight), View.GONE)
                }
            })

            isBlockEnemyButtonShown.observe(viewLifecycleOwner, Observer {
                UiUtils.setVisibility(requireView().findViewById<TextView>(R.id.tvClose), if (it) View.VISIBLE else View.GONE)
            })

            // first is written to the score text at once, while second and third go to the shared
            // helper. Queue 0 is used for the left side and queue 1 for the right, which keeps the
            // two sides' animations in separate queues.
            leftTopContributor.observe(viewLifecycleOwner, Observer {
                requireView().findViewById<TextView>(R.id.tvLeftNum).text = it.first.toString()
                PkNumAnimHelper.instance.enqueueAnimation(0, requireView().findViewById(R.id.tvLeftNum), requireView().findViewById(R.id.leftNumDeltaView), it.second, it.third)
            })

            rightTopContributor.observe(viewLifecycleOwner, Observer {
                requireView().findViewById<TextView>(R.id.tvRightNum).text = it.first.toString()
                PkNumAnimHelper.instance.enqueueAnimation(1, requireView().findViewById(R.id.tvRightNum), requireView().findViewById(R.id.rightNumDeltaView), it.second, it.third)
            })

            // The pair is (left, right) progress, applied in that order to the bar.
            contributionRatio.observe(viewLifecycleOwner, Observer {
                requireView().findViewById<RoomPKProgressBar>(R.id.barPk).run {
                    setLeftProgress(it.first)
                    setRightProgress(it.second)
                }
            })

            // A rank index missing from the map gets an empty URL, so stale avatars from an
            // earlier list are overwritten instead of kept.
            leftTopAvatars.observe(viewLifecycleOwner, Observer {
                mLeftTopThreeViews.entries.forEach { entry ->
                    entry.value?.setImageUrl(it[entry.key] ?: "", false)
                }
            })

            rightTopAvatars.observe(viewLifecycleOwner, Observer {
                mRightTopThreeViews.entries.forEach { entry ->
                    entry.value?.setImageUrl(it[entry.key] ?: "", false)
                }
            })

            sendGiftGuideLiveData.observe(viewLifecycleOwner, Observer {
                callComponent(mAttachFragmentComponent, IGuideComponent::class.java) {
                    it.addGuide2Queue(BrateZaGuide(), 0L)
                }
            })

            // The boolean is passed to refreshBg as needAnim, which decides whether the signal
            // SVGA plays before the signal icon appears.
            pkStartedState.observe(viewLifecycleOwner, Observer {
                refreshBg(it)
            })

            // Marks the enemy owner seat as not speaking right away, without waiting for the next
            // speaking update.
            blockEnemyAudioSucceeded.observe(viewLifecycleOwner, Observer {
                HelloToast.showToast(dora.voice.changer.R.string.xx)
                mSeatViews[1000]?.getSeatApi()?.setSpeaking(false)
            })

            blockStatusState.observe(viewLifecycleOwner, Observer { data ->
                if (data.first == 1) {
                    requireView().findViewById<ImageView>(R.id.ivBlock).setImageResource(dora.voice.changer.R.drawable.b6e)
                    if (data.second) {
                        mSeatViews[1000]?.getSeatApi()?.setSpeaking(false)
                        HelloToast.showToast(dora.voice.changer.R.string.y9)
                    }
                } else {
                    requireView().findViewById<ImageView>(R.id.ivBlock).setImageResource(dora.voice.changer.R.drawable.b6f)
                }
            })
        }

        // Replays the stored PK state into the view model. Nothing is replayed when pkInfo is
        // null, though pkNumStatus below is still applied on its own.
        BrateZaSessionManager.pkInfo?.let { pkInfo ->
            mViewModel?.let { vm ->
                when (pkInfo.getState()) {
                    4 -> {
                        vm.onPkStart()
                        // Remaining time is endTime minus currentTime. For example, endTime 1000
                        // and currentTime 400 give leftTime 600, together with serverTime 400.
                        vm.onPkLeftTime(isOwner = true, serverTime = pkInfo.currentTime, leftTime = pkInfo.endTime - pkInfo.currentTime)
                    }
                    5 -> {
                        vm.onPkStop(pkInfo.getWinUid().toInt())
                    }
                    6 -> {
                        vm.onPkPublishing(pkInfo.getWinUid())
                        vm.onPkLeftTime(isOwner = false, serverTime = pkInfo.currentTime, leftTime = pkInfo.endTime - pkInfo.currentTime)
                    }
                    7 -> {
                        vm.onPkCommunication()
                    }
                }

                // Only states 6 and 7 replay the winner, with its third flag true. Every other
                // state passes -1L and false, which keeps the result display in its non-result
                // state.
                if (pkInfo.getState() == 6 || pkInfo.getState() == 7) {
                    vm.onPkResult(pkInfo.getWinUid(), false, true)
                } else {
                    vm.onPkResult(-1L, false, false)
                }

                vm.onPkBlockStatusRefresh(pkInfo.getBlockEnemyStatus(), hasShortTimeBlock = true)
                // Pushes the stored enemy owner seat into seat 1000, which the regular seat
                // updates here do not cover.
                vm.onUserMicUpdate(1000, JaldeVikManager.getInstance().pkOwnerSeat)
            }
        }
        BrateZaSessionManager.pkNumStatus?.let {
            mViewModel?.onPkNumStatusDataNotify(it)
        }
    }

    private fun showContactCardForContributor(seat: Int?) {
        // Both null (no entry for that rank) and 0 are rejected with a log entry and no card is
        // shown.
        if (seat == null || seat == 0) {
            LogUtil.info(TAG, "click contributor avatar but uid is illegal, intercept.")
            return
        }
        callComponent(mAttachFragmentComponent, IChatRoomComponent::class.java) {
            it.showContactCardForBrateZaContributor(seat)
        }
    }

    private fun initView() {
        // True only when a room entity exists and isMyRoom() returns true. In that case the block
        // button is shown and the rule button hidden; otherwise it is the reverse.
        val isBlock = RoomSessionManager.getInstance().getRoomEntity()?.isMyRoom() == true
        requireView().findViewById<ImageView>(R.id.tvPkRule).isVisible = !isBlock
        requireView().findViewById<ImageView>(R.id.ivBlock).isVisible = isBlock

        // throttleFirst(600 ms) passes the first click and drops any clicks in the next 600 ms, so
        // a double tap opens only one dialog. bindLifecycle ties each subscription to this
        // fragment's lifecycle.
        requireView().findViewById<TextView>(R.id.tvSurrender)
            .clicks().throttleFirst(600, TimeUnit.MILLISECONDS).subscribe {
                LogUtil.info(TAG, "on surrender clicked, current pk info = ${BrateZaSessionManager.pkInfo}")
                showSurrenderConfirmDialog()
            }.bindLifecycle(lifecycle)

        requireView().findViewById<TextView>(R.id.tvClose)
            .clicks().throttleFirst(600, TimeUnit.MILLISECONDS).subscribe {
                LogUtil.info(TAG, "on close clicked, current pk info = ${BrateZaSessionManager.pkInfo}")
                mViewModel?.doClosePk()
            }.bindLifecycle(lifecycle)

        requireView().findViewById<ImageView>(R.id.tvPkRule)
            .clicks().throttleFirst(600, TimeUnit.MILLISECONDS).subscribe {
                // The 458.5dp height is converted to pixels before it is passed to the dialog.
                val height = DisplayUtils.dp2px(458.5f)
                WebDialogUtils.showDialogWithHeight(context, height, "https://h5.app.example/live/hello/app-31604/introduction.html", 789012, null)
            }.bindLifecycle(lifecycle)

        requireView().findViewById<ImageView>(R.id.ivAssists)
            .clicks().throttleFirst(600, TimeUnit.MILLISECONDS).subscribe {
                BrateZaStatReport.CLICK_ASSIST
                    .ReportInfo(anchorUid = RoomSessionManager.getInstance().getOwnerUid(), operationType = BrateZaSessionManager.pkInfo?.type,
                        opponentUid = if (BrateZaSessionManager.pkInfo?.fromUid == RoomSessionManager.getInstance().getOwnerUid()) {
                            BrateZaSessionManager.pkInfo?.toUid
                        } else {
                            BrateZaSessionManager.pkInfo?.fromUid
                        },
                        enemyRoomId = BrateZaSessionManager.enemyOwnerInfo.roomId)
                    .report()
                // The gift board always opens for the own room owner's uid, whichever side's
                // assist state is shown.
                callComponent(mAttachFragmentComponent, IChatRoomComponent::class.java) {
                    it.showGiftBoardDialogWithUserBarFromRoomPk(RoomSessionManager.getInstance().getOwnerUid())
                }
            }.bindLifecycle(lifecycle)

        requireView().findViewById<ImageView>(R.id.ivBlock)
            .clicks().throttleFirst(600, TimeUnit.MILLISECONDS).subscribe {
                LogUtil.info(TAG, "on block audio clicked, current pk info = ${BrateZaSessionManager.pkInfo}")
                // When the block status is already 1, blocking runs without asking. Any other
                // status, including a null pkInfo, first shows a confirm dialog whose positive
                // action calls the same doBlockEnemyAudio.
                if (BrateZaSessionManager.pkInfo?.getBlockEnemyStatus() == 1) {
                    mViewModel?.doBlockEnemyAudio()
                } else {
                    CommonDialogV3.newInstance(
                        UiUtils.getString(dora.voice.changer.R.string.xm), UiUtils.getString(dora.voice.changer.R.string.xl),
                        Gravity.CENTER, UiUtils.getString(dora.voice.changer.R.string.b62), { mViewModel?.doBlockEnemyAudio() }, true,
                        UiUtils.getString(dora.voice.changer.R.string.i5), null, false, null, false, null, null, null, false, null, false, null, false, null,
                        true).show(fragmentManager)
                }
            }.bindLifecycle(lifecycle)

        // Neutral starting state: an even bar and zero scores, until the contributionRatio and
        // contributor observers deliver real values.
        requireView().findViewById<RoomPKProgressBar>(R.id.barPk).run {
            setLeftProgress(0.5f)
            setRightProgress(0.5f)
        }
        requireView().findViewById<TextView>(R.id.tvLeftNum).text = "0"
        requireView().findViewById<TextView>(R.id.tvRightNum).text = "0"
        // The font is loaded from assets each time initView runs and is shared by both score
        // labels and the countdown.
        val typeface = Typeface.createFromAsset(AppUtils.getContext().assets, "fonts/hello_rank_no_font.ttf")
        requireView().findViewById<TextView>(R.id.tvLeftNum).typeface = typeface
        requireView().findViewById<TextView>(R.id.tvRightNum).typeface = typeface
        requireView().findViewById<TextView>(R.id.tvPkLeftTime).typeface = typeface
    }

    private fun showPkSignal(isFriendRoom: Boolean) {
        requireView().findViewById<ImageView>(R.id.ivPkSignal)?.let {
            it.isVisible = true
            // Also makes the signal visible, so it stays hidden until refreshBg reaches this call.
            it.setImageResource(if (isFriendRoom) dora.voice.changer.R.drawable.ac1 else dora.voice.changer.R.drawable.ac0)
        }
    }

    private fun refreshBg(needAnim: Boolean) {
        // A null pkInfo counts as not a friend room, so the non-friend background and signal are
        // used.
        val isFriendRoom = BrateZaSessionManager.pkInfo?.type == 1
        requireView().findViewById<HelloImageView>(R.id.ivTemplate)?.setImageResId(if (isFriendRoom) dora.voice.changer.R.drawable.aeh else dora.voice.changer.R.drawable.aeg, true)

        if (needAnim) {
            val pkSignalAnim = requireView().findViewById<BigoSvgaView>(R.id.svgaPkSignal)
            // The signal icon is shown from both onFailure and onFinished, so it appears even when
            // the SVGA cannot load.
            loadSvga(pkSignalAnim, if (isFriendRoom) "cross_room_pk_signal_friend.svga".toAssetUri() else "https://cdn.app.example/ktv/1c2/2CN74w.svga", callback = object : SvgaPlayCallback() {
                override fun onFailure() {
                    showPkSignal(isFriendRoom)
                }

                override fun onFinished() {
                    showPkSignal(isFriendRoom)
                }
            })
        } else {
            showPkSignal(isFriendRoom)
        }
    }

    private fun showSurrenderConfirmDialog() {
        val pkInfo = BrateZaSessionManager.pkStageInfo
        // A matched PK with matchType 1 gets a titled dialog whose message includes pkRoomCount,
        // or a fixed fallback text when the count is null. Every other case shows the title string
        // as the message alone. Both dialogs confirm through doSurrender.
        if (pkInfo.isMatched() && pkInfo.matchType == 1) {
            val npkNum = BrateZaSessionManager.pkRoomCount
            val message =
                npkNum?.let { UiUtils.getFormatString(dora.voice.changer.R.string.ye, it.toInt()) } ?: UiUtils.getString(dora.voice.changer.R.string.yf)
            CommonDialogV3.newInstance(
                UiUtils.getString(dora.voice.changer.R.string.yg),
                message, Gravity.CENTER,
                null, { mViewModel?.doSurrender() }, true,
                null, null, true, null, false, null, null, null, false, null,
                false, null, false, null,
                true
            ).show(fragmentManager)

        } else {
            CommonDialogV3.newInstance(
                null,
                UiUtils.getString(dora.voice.changer.R.string.yg), Gravity.CENTER,
                null, { mViewModel?.doSurrender() }, true,
                null, null, true, null, false, null, null, null, false, null,
                false, null, false, null,
                true
            ).show(fragmentManager)
        }
    }

    private fun playPkResultAnim(state: Int) {
        // Prevents a second result animation while one is still pending. For a repeated result
        // state the seats keep whatever the first run produced.
        if (mPkResultSvga != null) {
            LogUtil.warn(TAG, "already playPkResultAnim before, maybe linkd disconnect and then connect")
            return
        }

        val resPair: android.util.Pair<Int, Int>
        val svgaUrl: String
        // States 1 and 2 swap the same two drawables between sides. resPair.first goes to the left
        // result view and second to the right. Any other state uses one drawable on both sides.
        when (state) {
            1 -> {
                resPair = android.util.Pair(dora.voice.changer.R.drawable.axl, dora.voice.changer.R.drawable.axj)
                svgaUrl = "https://cdn.app.example/ktv/1c2/1WivNv.svga"
            }

            2 -> {
                resPair = android.util.Pair(dora.voice.changer.R.drawable.axj, dora.voice.changer.R.drawable.axl)
                svgaUrl = "https://cdn.app.example/ktv/1c2/1FRe53.svga"
            }

            else -> {
                resPair = android.util.Pair(dora.voice.changer.R.drawable.axk, dora.voice.changer.R.drawable.axk)
                svgaUrl = "https://cdn.app.example/ktv/1c2/1WivNL.svga"
            }
        }

        // If context is null the method returns before the assignment, so mPkResultSvga stays null
        // and a later result can still play.
        mPkResultSvga = context?.let { BigoSvgaView(it) } ?: return
        mPkResultSvga?.run {
            val svgaView = this
            setLoops(1)
            // A fixed 355x295 dp box, pinned to the top of the container and centered
            // horizontally, plays exactly once.
            val layoutParams = ConstraintLayout.LayoutParams(355.dp, 295.dp)
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

            requireView().findViewById<ConstraintLayout>(R.id.allJaldeVikContainer)?.addView(svgaView, layoutParams)

            loadSvga(svgaView, svgaUrl, callback = object : SvgaPlayCallback() {
                override fun onFailure() {
                    mPkResultSvga = null
                    LogUtil.error(TAG, "playPkResultAnim, onLoadFailure")
                }

                // Clearing the field first lets a later result replay. If the own owner seat has
                // no mic avatar view, no result views are created.
                override fun onFinished() {
                    mPkResultSvga = null
                    val ownerSeatView = mSeatViews[0]
                    val masterMicView = ownerSeatView?.getMicAvatarView() ?: return

                    this@BrateZaTemplate.context?.let { ctx ->
                        val size = UiUtils.getDimension(dora.voice.changer.R.dimen.mg)
                        // Despite its name, this dimension is the height of the result views. Both
                        // views share the same LayoutParams instance.
                        val top = UiUtils.getDimension(dora.voice.changer.R.dimen.mf)
                        ConstraintLayout.LayoutParams(size.toInt(), top.toInt()).run {
                            val rightPkResult = PkResultView(ctx, null)
                            requireView().findViewById<ConstraintLayout>(R.id.allJaldeVikContainer).addView(rightPkResult, this)
                            // Each view flies from the SVGA view toward the own owner's mic
                            // avatar; the last argument is false for the right view and true for
                            // the left. The views are kept in fields so pkCancelledEvent and
                            // clearAnim can reach them later.
                            rightPkResult.startFlyAnimation(
                                resPair.second, requireView().findViewById(R.id.allJaldeVikContainer),
                                svgaView, masterMicView, false)
                            mRightPkResultView = rightPkResult

                            val leftPkResult = PkResultView(ctx, null)
                            requireView().findViewById<ConstraintLayout>(R.id.allJaldeVikContainer).addView(leftPkResult, this)
                            leftPkResult.startFlyAnimation(
                                resPair.first, requireView().findViewById(R.id.allJaldeVikContainer),
                                svgaView, masterMicView, true)
                            mLeftPkResultView = leftPkResult
                        }
                    }
                }
            })
        }
    }

    /**
     * Accepts nulls, so result views that were never created can be passed directly.
     */
    private fun clearAnim(vararg views: View?) {
        views.forEach { it?.clearAnimation() }
    }

    /**
     * Created on first use (the first warning or clearAnim). It fades the countdown 1 to 0.5 and
     * back to 1 over 1000 ms. Frames are skipped when the fragment is not added or is detached,
     * which avoids calling requireView at those times.
     */
    private val alphaChangeAnim: ValueAnimator by lazy {
        ValueAnimator.ofFloat(1f, 0.5f, 1f).apply {
            duration = 1000
            addUpdateListener {
                if (!isAdded || isDetached) {
                    return@addUpdateListener
                }
                requireView().findViewById<TextView>(R.id.tvPkLeftTime).alpha = it.animatedValue as Float
            }
        }
    }

    /**
     * Resets the shared PkNumAnimHelper along with this fragment's animations. Listeners are
     * removed before cancel so cancelling fires no callbacks into views being torn down. Each
     * queue has its pending handler messages removed, its tasks cleared and its current task
     * reset, so nothing runs against the next view instance.
     */
    private fun clearAnim() {
        alphaChangeAnim.cancel()

        PkNumAnimHelper.currentSet?.removeAllListeners()
        PkNumAnimHelper.currentSet?.cancel()
        PkNumAnimHelper.pulseAnimator?.removeAllUpdateListeners()
        PkNumAnimHelper.showAnimator?.removeAllUpdateListeners()
        PkNumAnimHelper.hideAnimator?.removeAllUpdateListeners()
        PkNumAnimHelper.queues.forEach {
            it.handler.removeCallbacksAndMessages(null)
            it.taskQueue.clear()
            it.currentTask = null
        }

        clearAnim(requireView().findViewById<TextView>(R.id.tvLeftNum),
            requireView().findViewById<TextView>(R.id.tvRightNum),
            requireView().findViewById<PkNumDeltaView>(R.id.leftNumDeltaView),
            requireView().findViewById<PkNumDeltaView>(R.id.rightNumDeltaView),
            mLeftPkResultView, mRightPkResultView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView and relies on requireView still returning the view, since
        // clearAnim looks up the score and delta views through it.
        clearAnim()
    }

    /**
     * Tells the base template which view model class to create and pass back through mViewModel.
     */
    override fun getViewModelClz(): Class<BrateZaViewModel> {
        return BrateZaViewModel::class.java
    }
}
