/*
 * Runs the screen of a seat-based word game inside a chat room: it inflates the layout, sizes nine
 * seat views, and binds the view model's LiveData streams to the action button, game info card,
 * countdown bar, animation view and dialogs. The binding is created in onCreateView, so everything
 * that touches it must run after that; only the three container getters guard against an
 * uninitialized binding. An integer room state from roomStateLD selects the action button's look
 * and click handler, and each handler calls back into the view model. A guide filter registered in
 * onCreateView anchors two tip types to the action button and is removed again in onDestroyView.
 */
package com.yy.huanju.undercover.jaldevik

import android.graphics.drawable.Drawable
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.yy.huanju.component.bus.ComponentBusEvent
import com.yy.huanju.contactinfo.common.CenterAlignImageSpan
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplate
import com.yy.huanju.jaldevik.template.base.BaseSeatView
import com.yy.huanju.undercover.guessword.FinalGuessWordDialog
import com.yy.huanju.undercover.guessword.GuessWordDialog
import com.yy.huanju.undercover.mode.SwitchModeViewComponent
import com.yy.huanju.undercover.view.UndercoverGameInfoCardView
import com.yy.huanju.undercover.view.VoteResultViewComponent
import com.yy.huanju.undercover.viewmodel.UnderCoverViewModel
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.CommonDialogV3
import app.AppUtils
import app.chatroom.guide.GuideManager as ChatGuideManager
import app.popmenu.listener.RoomMemberCallbackView
import app.ui.binding.UndercoverGameBinding
import app.dorvotor.match.DorvoTorStatReport
import app.guide2.GuideManager
import app.login.dispatch.ProtoHelper
import app.room.session.RoomSessionManager
import app.jaldevik.helper.JaldeVikManager
import app.misc.loadSvga
import app.helper.observeToastText
import app.jaldevik.session.SessionState
import undercover.contact.MiniContactCardConsumer
import app.undercover.listener.UndercoverGameListener
import app.undercover.model.UndercoverInfo
import undercover.tip.UndercoverSpeakTip
import undercover.tip.UndercoverVoteTip
import app.logging.Logger
import app.logging.ScreenUtils
import app.media.transfer.ViewLayoutUtils
import app.apm.util.AppUtils2 as ResourceUtils
import androidx.lifecycle.distinctUntilChanged
import lib.arch.mvvm.livedata.observeAlive
import lib.arch.mvvm.livedata.observeAlive as observeWithOwner
import app.core.AppState
import app.core.DensityUtils
import app.crash.core.MiscUtils
import dora.voice.changer.R

/**
 * The type arguments tie the seat views to UndercoverGameListener and the view model to the class
 * returned by getViewModelClz.
 */
class UndercoverTemplate : BaseJaldeVikChatTemplate<UndercoverGameListener, UnderCoverViewModel>() {
    companion object {
        private const val TAG = "UndercoverTemplate"
    }

    /**
     * Assigned only in onCreateView; the container getters check isInitialized so they return null
     * instead of throwing UninitializedPropertyAccessException.
     */
    private lateinit var binding: UndercoverGameBinding

    /**
     * Kept as a field so removeGuideOnAttach can unregister the same instance that
     * addGuideOnAttach registered.
     */
    private lateinit var mGuideOnAttachListener: GuideManager.GuideFilter

    /**
     * Slot 0 is the owner seat and gets 1.1/5 of the screen width; slots 1 to 8 get 1/5 each.
     */
    override fun bindSeatViews() {
        mSeatViews[0] = binding.ownerSeat.apply { initOwnerSeatViewWidth(this) }

        mSeatViews[1] = binding.seatOne.apply { initSeatViewWidth(this) }
        mSeatViews[2] = binding.seatTwo.apply { initSeatViewWidth(this) }
        mSeatViews[3] = binding.seatThree.apply { initSeatViewWidth(this) }
        mSeatViews[4] = binding.seatFour.apply { initSeatViewWidth(this) }
        mSeatViews[5] = binding.seatFive.apply { initSeatViewWidth(this) }
        mSeatViews[6] = binding.seatSix.apply { initSeatViewWidth(this) }
        mSeatViews[7] = binding.seatSeven.apply { initSeatViewWidth(this) }
        mSeatViews[8] = binding.seatEight.apply { initSeatViewWidth(this) }

        ScreenUtils.refresh()
        // Integer arithmetic: on a 1080 px wide screen at density 3, 1080 * 3 / 5 = 648, minus 60
        // px for 20 dp, gives 588 px for the info card, status text and avatar image.
        val tipMaxWidth = ScreenUtils.screenWidth * 3 / 5 - DensityUtils.dpToPx(20)
        binding.gameInfoCard.setMaxWidth(tipMaxWidth)
        binding.statusText.maxWidth = tipMaxWidth
        binding.avatarImage.maxWidth = tipMaxWidth
    }

    override fun getMicContainerIncludeOwner(): View? {
        return if (this::binding.isInitialized) binding.contentLayout else null
    }

    override fun getMicMemberContainer(): View? {
        return if (this::binding.isInitialized) binding.seatLayout else null
    }

    override fun getOwnerJaldeVikView(): View? {
        return if (this::binding.isInitialized) binding.ownerSeat else null
    }

    /**
     * The ripple is the avatarImage view showing a fixed remote image behind the action button.
     */
    private fun enableGameActionButtonRipple() {
        binding.avatarImage.isVisible = true
        binding.avatarImage.setImageUrl("https://images.example/ktv/1c1/2AmKB1.webp")
    }

    private fun goneGameActionButtonRipple() {
        binding.avatarImage.isVisible = false
    }

    /**
     * Shared by room states 1 to 6. It sets look, text and color but no click listener, so each
     * caller attaches its own. paddingBottom defaults to 0, which only state 5 relies on; the
     * other states pass 3 dp.
     */
    private fun updateActionButton(drawable: Drawable, showRipple: Boolean, text: CharSequence, color: Int, paddingBottom: Int = 0) {
        binding.statusText.apply {
            isVisible = true
            background = drawable
        }

        if (showRipple) {
            enableGameActionButtonRipple()
        } else {
            goneGameActionButtonRipple()
        }

        binding.statusText.text = text
        binding.statusText.setTextColor(color)
        ViewLayoutUtils.setPaddingBottom(binding.statusText, paddingBottom)
    }

    /**
     * Driven by roomStateLD. Values outside 0 to 6 match no branch and leave the button as it was.
     * State 0 hides both the text and the ripple image.
     */
    private fun changeActionButtonStatus(status: Int) {
        when (status) {
            0 -> {
                binding.statusText.isVisible = false
                goneGameActionButtonRipple()
            }

            1 -> {
                // Same background and text as state 2, but with no ripple, a different text color
                // and a click that only shows a delayed toast.
                val drawable = ResourceUtils.getDrawable(R.drawable.a2h)
                updateActionButton(
                    drawable = drawable,
                    showRipple = false,
                    text = ResourceUtils.getString(R.string.c13),
                    color = ResourceUtils.getColor(R.color.gg),
                    paddingBottom = DensityUtils.dpToPx(3)
                )

                binding.statusText.setOnClickListener {
                    HelloToast.showResToastDelayedDefault(R.string.c0m)
                }
            }

            2 -> {
                val drawable = ResourceUtils.getDrawable(R.drawable.a2h)
                updateActionButton(
                    drawable = drawable,
                    showRipple = true,
                    text = ResourceUtils.getString(R.string.c13),
                    color = ResourceUtils.getColor(R.color.uw),
                    paddingBottom = DensityUtils.dpToPx(3)
                )

                // Queued with zero delay; the filter from addGuideOnAttach handles
                // UndercoverVoteTip by attaching it to statusText.
                AppUtils.applyToComponent(mAttachFragmentComponent, ChatGuideManager::class.java) {
                    it.addGuide2Queue(UndercoverVoteTip(), 0L)
                }

                // In this state a tap starts the game through the view model.
                binding.statusText.setOnClickListener {
                    mViewModel?.beginGame()
                }
            }

            3 -> {
                val drawable = ResourceUtils.getDrawable(R.drawable.a2h)

                updateActionButton(
                    drawable,
                    showRipple = true,
                    text = ResourceUtils.getString(R.string.c15),
                    color = ResourceUtils.getColor(R.color.uw),
                    paddingBottom = DensityUtils.dpToPx(3)
                )

                // The mic request is sent only while the fragment has a context; the arguments 0
                // and 2 are passed through unchanged.
                binding.statusText.setOnClickListener {
                    context?.let {
                        ProtoHelper.requestTakeMic(it, 0, 2)
                    }
                }
            }

            4 -> {
                // The only state whose text is the spannable built by getPrepareText; it also
                // queues UndercoverSpeakTip for statusText.
                val drawable = ResourceUtils.getDrawable(R.drawable.bhh)
                updateActionButton(
                    drawable = drawable,
                    showRipple = true,
                    text = getPrepareText(),
                    color = ResourceUtils.getColor(R.color.uw),
                    paddingBottom = DensityUtils.dpToPx(3)
                )

                AppUtils.applyToComponent(mAttachFragmentComponent, ChatGuideManager::class.java) {
                    it.addGuide2Queue(UndercoverSpeakTip(), 0L)
                }

                binding.statusText.setOnClickListener {
                    // States 4 and 5 both call userPrepare and differ only in the argument, 0 here
                    // and 1 in state 5.
                    mViewModel?.userPrepare(0)
                }
            }

            5 -> {
                val drawable = ResourceUtils.getDrawable(R.drawable.fh)
                updateActionButton(
                    drawable = drawable,
                    showRipple = false,
                    text = ResourceUtils.getString(R.string.c14),
                    color = ResourceUtils.getColor(R.color.de)
                )

                binding.statusText.setOnClickListener {
                    mViewModel?.userPrepare(1)
                }
            }

            6 -> {
                val drawable = ResourceUtils.getDrawable(R.drawable.a2h)
                updateActionButton(
                    drawable = drawable,
                    showRipple = false,
                    text = ResourceUtils.getString(R.string.c19),
                    color = ResourceUtils.getColor(R.color.uw),
                    paddingBottom = DensityUtils.dpToPx(3)
                )

                binding.statusText.setOnClickListener {
                    // State 6 shows the same string that roundLD falls back to when the round is
                    // not positive.
                    mViewModel?.finishTalk()
                }
            }
        }
    }

    /**
     * The image span covers index 0 to 1, so it draws over the first character of the string, and
     * the color span covers the rest. For a six-character string the image covers [0, 1) and the
     * color covers [1, 6). The string must have at least one character, or setSpan with end 1
     * throws IndexOutOfBoundsException.
     */
    private fun getPrepareText(): CharSequence {
        val prepareText = ResourceUtils.getString(R.string.c2j)
        val result = SpannableString(prepareText)
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.bii)
        val imageSpan = CenterAlignImageSpan(AppState.getContext(), bitmap, 0, DensityUtils.dpToPx(3))
        result.setSpan(imageSpan, 0, 1, 1)

        val colorSpan = ForegroundColorSpan(ResourceUtils.getColor(R.color.uw))
        result.setSpan(colorSpan, 1, result.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return result
    }

    private fun initExplainPlayerAvatarClickEvent() {
        // The card reports a seat number; -1 means there is no speaking seat and the click is
        // ignored.
        binding.gameInfoCard.playerAvatarClickListener = object : UndercoverGameInfoCardView.PlayerAvatarClickListener {
            override fun onAvatarClick(speakingMic: Int) {
                if (speakingMic == -1) {
                    return
                }

                // The seat number is turned into a uid; a uid of 0 is only logged and no contact
                // card opens.
                val speakingUid = JaldeVikManager.getInstance().getUidBySeatNo(speakingMic)
                if (speakingUid != 0) {
                    AppUtils.applyToComponent(
                        mAttachFragmentComponent,
                        RoomMemberCallbackView::class.java,
                        MiniContactCardConsumer(speakingUid)
                    )
                } else {
                    Logger.i(TAG, "invalid mic uid, speakingMic = $speakingMic")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the two view components are built, since both receive it.
        binding = UndercoverGameBinding.inflate(inflater)
        VoteResultViewComponent(this, binding, inflater).attach()
        SwitchModeViewComponent(this, binding).attach()
        // Registered here and removed in onDestroyView, so the filter lives only as long as the
        // view.
        addGuideOnAttach()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeGuideOnAttach()
    }

    /**
     * Every call re-reads the screen width. On a 1080 px screen each seat gets 1080 / 5 = 216 px.
     */
    private fun initSeatViewWidth(seatView: View) {
        seatView.updateLayoutParams<ViewGroup.LayoutParams> {
            ScreenUtils.refresh()
            width = ScreenUtils.screenWidth / 5
        }
    }

    /**
     * On a 1080 px screen, 1080 * 1.1 / 5 = 237.6, which toInt truncates to 237 px.
     */
    private fun initOwnerSeatViewWidth(seatView: View) {
        seatView.updateLayoutParams<ViewGroup.LayoutParams> {
            ScreenUtils.refresh()
            width = (ScreenUtils.screenWidth * 1.1 / 5).toInt()
        }
    }

    override fun onJaldeVikClick(jaldeVikView: View, seatIndex: Int) {
        // The special path runs only when the game has mic info for this seat. Seat 0 reads the
        // owner seat, and the others read seat data by index.
        mViewModel?.infoLD?.value?.micInfos?.get(seatIndex)?.let { undercoverMic ->
            val jaldeVikData = if (seatIndex == 0) {
                JaldeVikManager.getInstance().ownerSeat
            } else {
                JaldeVikManager.getInstance().getSeatData(seatIndex)
            }
            // If the seat is empty or unknown, the contact card for the uid the game recorded on
            // that mic opens without mic operations, and the base click handling is skipped.
            if (jaldeVikData == null || !jaldeVikData.isOccupied) {
                AppUtils.applyToComponent(
                    mAttachFragmentComponent,
                    RoomMemberCallbackView::class.java
                ) { it.showMiniContactCardWithoutMicOp(undercoverMic.uid) }
                return
            }
        }
        // Reached when there is no game mic info or when the seat is occupied.
        super.onJaldeVikClick(jaldeVikView, seatIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconImage.setOnClickListener {
            closeGame()
        }
        // The guess-word dialog is hosted by the child fragment manager under a fixed tag.
        binding.gameInfoCard.setGuessWordBtnClickListener {
            val fragmentManager = childFragmentManager
            if (fragmentManager == null) {
                Logger.w("GuessWordDialog", "FragmentManager shouldn't be null!")
            } else {
                GuessWordDialog().show(fragmentManager, "GuessWordDialog")
            }
        }
        initExplainPlayerAvatarClickEvent()
    }

    override fun getViewModelClz(): Class<UnderCoverViewModel> {
        return UnderCoverViewModel::class.java
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    override fun onViewModelInitialized() {
        super.onViewModelInitialized()
        mViewModel?.infoLD?.observe(viewLifecycleOwner) { undercoverInfo ->
            mSeatViews.forEach {
                it.value?.seatDecorate?.onAllSeatUndercoverInfo(undercoverInfo)
                updateOwnerMic(undercoverInfo, it)
            }
            // 卧底卡牌显示相关
            binding.gameInfoCard.updateUndercoverGameInfo(undercoverInfo)
        }

        // 是否显示关闭按钮
        mViewModel?.isShutDownVsbLD?.observeWithOwner(viewLifecycleOwner) {
            binding.iconImage.isVisible = it
        }

        // roomStateLD and roundLD both write statusText's text, so the text on screen comes from
        // whichever emitted last.
        mViewModel?.roomStateLD?.observe(viewLifecycleOwner) { tipStatus: Int ->
            changeActionButtonStatus(tipStatus)
        }

        // The overlay and progress bar share one visibility flag; the reset comes before the
        // start, so each emission restarts from the progress it carries.
        mViewModel?.countDownProgressStatusLD?.observeWithOwner(viewLifecycleOwner) {
            binding.overlayView.isVisible = it.shouldShow
            binding.progressBar.isVisible = it.shouldShow
            if (it.shouldShow) {
                binding.progressBar.apply {
                    resetProgress()
                    startProgress(it.progress.toLong(), it.max.toLong(), it.duration)
                }
            }
        }

        mViewModel?.roundLD?.observeWithOwner(viewLifecycleOwner) {
            // A positive round is formatted into its string; 0 or a negative value shows the same
            // text as state 6.
            if (it > 0) {
                binding.statusText.text = ResourceUtils.getFormattedString(R.string.c1_, it)
            } else {
                binding.statusText.text = ResourceUtils.getString(R.string.c19)
            }
        }

        mViewModel?.seatStatusLD?.observeWithOwner(viewLifecycleOwner) {
            binding.gameInfoCard.setWhetherCardViewVisible(it)
        }

        // micInfoLD and infoLD both update the info card, so it shows the most recent of the two.
        mViewModel?.micInfoLD?.observeWithOwner(viewLifecycleOwner) {
            binding.gameInfoCard.updateUndercoverGameInfo(it)
        }

        mViewModel?.prepareResultData?.observeLambda(viewLifecycleOwner) {
            handleUserPrepareRes(it)
        }

        mViewModel?.messageData?.observeLambda(viewLifecycleOwner) {
            // Shows the message in a centered dialog with a single confirm button that has no
            // callback.
            CommonDialogV3.newInstance(
                null, it, Gravity.CENTER, ResourceUtils.getString(R.string.c0t), null, true, null, null,
                false, null, false, null, null, null, false, null, false, null, false, null, true
            ).show(context?.supportFragmentManager)
        }

        // distinctUntilChanged stops a repeated URL from restarting the animation; an empty URL
        // hides the view, and loops = 1 plays the animation once.
        mViewModel?.explainingSvgaUrl?.distinctUntilChanged()?.observeWithOwner(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.svgaView.isVisible = false
            } else {
                binding.svgaView.isVisible = true
                binding.svgaView.loops = 1
                loadSvga(binding.svgaView, it)
            }
        }

        // The emitted value is ignored; each emission only asks the component bus to refresh the
        // user's own mic state.
        mViewModel?.checkMicStatusLD?.observeAlive(viewLifecycleOwner) {
            mAttachFragmentComponentBus?.post(ComponentBusEvent.EVENT_UPDATE_MY_MIC_STATE, null)
        }

        mViewModel?.gameModeLD
            ?.distinctUntilChanged()
            ?.observeWithOwner(viewLifecycleOwner) { mode ->
                binding.gameInfoCard.cardBinding.run {
                    // Mode 1 selects one set of four card resources; any other mode value selects
                    // the other set.
                    clUserInfo.setBackgroundResource(if (mode == 1) R.drawable.og else R.drawable.o0)
                    headIcon.setImageUrl(if (mode == 1) "res://com.yy.huanju/2131233906" else "https://images.example/ktv/1c1/2X9hZj.png")
                    ivEmotionCenter.setImageResource(if (mode == 1) R.drawable.biu else R.drawable.bhf)
                    ivEmotionRight.setImageResource(if (mode == 1) R.drawable.biw else R.drawable.bhg)
                }
            }

        mViewModel?.guessWordAllowedLD
            ?.distinctUntilChanged()
            ?.observeWithOwner(viewLifecycleOwner) {
                binding.gameInfoCard.cardBinding.guessWordButton.isVisible = it
            }

        mViewModel?.whiteBoardTipsVsbLD
            ?.distinctUntilChanged()
            ?.observeWithOwner(viewLifecycleOwner) {
                binding.gameInfoCard.cardBinding.idView.isVisible = it
            }

        mViewModel?.isSpaceVsbLD
            ?.distinctUntilChanged()
            ?.observeWithOwner(viewLifecycleOwner) {
                binding.gameInfoCard.cardBinding.space.isVisible = it
            }

        // Because of distinctUntilChanged, a repeated true does not show a second dialog, and a
        // repeated false does not search again.
        mViewModel?.finalGuessDialogLD
            ?.distinctUntilChanged()
            ?.observeWithOwner(viewLifecycleOwner) {
                handleFinalGuessDialog(it)
            }

        // Errors from the view model are shown as toast text for as long as the view lifecycle
        // lasts.
        mViewModel?.errorData?.observeToastText(viewLifecycleOwner)
    }

    /**
     * Acts only on slot 0 while the template is enabled. The reserved value game_speaking_mic is
     * parsed as an int, missing or non-numeric gives -1, and 1000 is mapped to 0. The owner mic
     * shows as disabled unless the result is 0. For example, "1000" leaves it enabled, while "3"
     * or a missing value disables it.
     */
    private fun updateOwnerMic(info: UndercoverInfo, entry: Map.Entry<Int, BaseSeatView<UndercoverGameListener>?>) {
        if (SessionState.isTemplateEnabled() && entry.key == 0) {
            val value = info.reserved["game_speaking_mic"]
            val speakingMic = (value?.let { rawMic -> MiscUtils.toIntOrDefault(rawMic, -1) } ?: -1).let { speakingMic ->
                if (speakingMic == 1000) {
                    0
                } else {
                    speakingMic
                }
            }
            if (speakingMic != 0) {
                entry.value?.seatDecorate?.showMicDisable(true)
            } else {
                entry.value?.seatDecorate?.showMicDisable(false)
            }
        } else {
            entry.value?.seatDecorate?.showMicDisable(false)
        }
    }

    private fun closeGame() {
        // The text includes SessionState's close limit; only the confirm button calls closeGame on
        // the view model, and cancel has no callback.
        val content = ResourceUtils.getFormattedString(R.string.c10, SessionState.getCloseLimit())
        val confirmTxt = getString(R.string.c0x)
        val cancelTxt = getString(R.string.c2k)
        // Uses the fragment's own fragmentManager, whereas the guess-word dialogs use
        // childFragmentManager.
        val fragmentManager = fragmentManager
        CommonDialogV3
            .newInstance(
                null,
                content,
                Gravity.CENTER,
                confirmTxt,
                {
                    mViewModel?.closeGame()
                },
                true,
                cancelTxt,
                null, false, null, false, null, null, null, false, null, true, null, false, null, true
            ).show(fragmentManager)
    }

    /**
     * Handles prepare results by code: 0 sends stat report 70 with the room id and the seat count
     * as undercoverMode, 20 and 6 each have their own message, and any other code shows a generic
     * toast. The matching branch becomes a lambda that is then called once.
     */
    private fun handleUserPrepareRes(it: Int) {
        val callback = when (it) {
            0 -> {
                {
                    DorvoTorStatReport(70, null).apply {
                        roomId = RoomSessionManager.getInstance().getRoomId()
                        undercoverMode = SessionState.getSeatCount()
                    }.report()
                }
            }

            20 -> {
                { HelloToast.showResToastDelayedDefault(R.string.c2d) }
            }

            6 -> {
                {
                    // The dialog text includes SessionState's quit limit.
                    val content =
                        ResourceUtils.getFormattedString(R.string.c2f, SessionState.getQuitLimit())
                    val positiveBtnTxt = ResourceUtils.getString(R.string.c0t)
                    CommonDialogV3
                        .newInstance(
                            null, content, Gravity.CENTER, positiveBtnTxt, null, true, null, null, false, null,
                            false, null, null, null, false, null, false, null, false, null, true
                        )
                        .show(context?.supportFragmentManager)
                }
            }

            else -> {
                { HelloToast.showResToastDelayedDefault(R.string.rp) }
            }
        }

        callback()
    }

    /**
     * Showing and dismissing both rely on the tag "FinalGuessWordDialog". On false, the dialog is
     * dismissed only if the fragment found under that tag is a FinalGuessWordDialog, so a missing
     * dialog is a no-op.
     */
    private fun handleFinalGuessDialog(visible: Boolean) {
        if (visible) {
            val fragmentManager = childFragmentManager
            if (fragmentManager == null) {
                Logger.w("FinalGuessWordDialog", "FragmentManager shouldn't be null!")
            } else {
                val dialog = FinalGuessWordDialog()
                dialog.show(fragmentManager, "FinalGuessWordDialog")
            }
        } else {
            val dialog = childFragmentManager.findFragmentByTag("FinalGuessWordDialog")
            if (dialog is FinalGuessWordDialog) {
                dialog.dismiss()
            }
        }
    }

    private fun addGuideOnAttach() {
        // The filter returns attach's result for the speak and vote tips, both anchored to
        // statusText, and false for any other guide.
        mGuideOnAttachListener = GuideManager.GuideFilter {
            if (it is UndercoverSpeakTip)
                return@GuideFilter it.attach(activity, binding.statusText, null)
            if (it is UndercoverVoteTip)
                return@GuideFilter it.attach(activity, binding.statusText, null)
            return@GuideFilter false
        }
        AppUtils.applyToComponent(mAttachFragmentComponent, ChatGuideManager::class.java) {
            it.addGuideOnAttachListener(mGuideOnAttachListener)
        }
    }

    /**
     * mGuideOnAttachListener must already be assigned, which onCreateView's call to
     * addGuideOnAttach ensures; otherwise the lateinit access throws.
     */
    private fun removeGuideOnAttach() {
        AppUtils.applyToComponent(mAttachFragmentComponent, ChatGuideManager::class.java) {
            it.removeGuideOnAttachListener(mGuideOnAttachListener)
        }
    }
}
