/*
 * Drives the game area of a chat room: it swaps stage views in and out of the area frame, runs the
 * action button, the countdown and grab-mic animations, and plays the floating-note effect around
 * the singer avatar. Nearly all behaviour starts in registerObserver, where LiveData and event
 * streams from the shared RennoRexViewModel choose which stage view or button state to show;
 * clicks go back to the view model. Stage swaps are posted to the frames so they run after the
 * current callback returns, and each swap first clears the three sing-tool flags. Those flags let
 * the sing tool area appear only after both the sing state view is built and the timer LiveData
 * allows it. The note and ripple loop reschedules itself through one Runnable and is stopped by
 * cancelRobSingingAnimation on destroy or when the game is no longer active.
 */
package com.yy.huanju.rennorex.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import com.opensource.svgaplayer.control.BigoSvgaView
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomBaseViewComponent
import com.yy.huanju.commonModel.kt.setSpanSafely
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper
import com.yy.huanju.rennorex.api.RennoRexSVGAFile
import com.yy.huanju.rennorex.lrc.LrcUtils
import com.yy.huanju.rennorex.jaldevik.RennoRexViewModel
import com.yy.huanju.rennorex.service.RennoRexMediaManager
import com.yy.huanju.rennorex.upload.RennoRexUploader
import com.yy.huanju.rennorex.utils.getRoundProgressText as buildRennoRexCountText
import com.yy.huanju.rennorex.utils.getCurrentRennoRexItem
import com.yy.huanju.rennorex.utils.getRobEndLeftTime
import com.yy.huanju.rennorex.utils.getRobTimeLeft
import com.yy.huanju.rennorex.utils.isRennoRexActive as isSinglePlayerTheme
import com.yy.huanju.rennorex.utils.isUserRobbing
import com.yy.huanju.rennorex.utils.isUserWaiting
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.CommonDialogV3
import app.animation.SvgaPlayerCallbackAdapter
import core.main.app.bindLifeCycle as bindLifecycle
import app.AppUtils.applyToComponent as callComponent
import app.aldevia.moreFunc.v2.MoreFuncV2View
import app.popmenu.listener.RoomMemberCallbackView
import app.soundeffect.listener.FastSoundEffectCallback
import app.pref.Preferences
import app.ui.binding.RennoRexBinding
import app.ui.binding.RennoRexBinding2
import app.ui.binding.SvgaBinding
import app.ui.binding.TwoTextValueBinding
import app.helper.observeToastText
import app.callbacks.RennoRexUtils
import app.rennorex.data.FeatureDataSource as AttitudeComponent
import app.rennorex.model.RennoRexPrepareInfo
import q.y.a.rennorex.proto.SongDetail
import com.yy.huanju.room.util.RoomHelper
import app.webview.client.WebViewDialogUtilKt.showDialogWithHeight as showWebDialog
import app.room.session.RoomSessionManager
import app.dorvotor.match.DorvoTorStatReport
import core.hello.app.svga.playSvga
import core.hello.app.toPx
import app.logging.Logger
import app.logging.ScreenUtils
import app.main.common.json.JsonUtils
import dora.voice.changer.R
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import org.json.JSONException
import androidx.lifecycle.distinctUntilChanged as distinct
import app.apm.util.AppUtils2.getString as formatResString
import app.apm.util.AppUtils2.getColor as getResColor
import app.apm.util.AppUtils2.getDrawable as getResDrawable
import app.apm.util.AppUtils2.getString as getResString
import platform.core.common.utils.observeNotNull
import lib.arch.mvvm.livedata.observeAlive as observeWith
import app.logging.ScreenUtils as DisplayUtils
import app.room.service.RoomServiceImpl
import app.util.toLongOrDefault as toLongSafely
import com.jakewharton.rxbinding3.view.clicks

/**
 * Room view component for the game area; binding holds the fixed frames and buttons of the area,
 * and inflater builds each stage layout on demand, which is then attached to rennoRexAreaFrame.
 */
@SuppressLint("ImoNotNull")
class RennoRexAreaViewComponent(
    lifecycleOwner: LifecycleOwner,
    @JvmField
    val binding: RennoRexBinding2,
    private val inflater: LayoutInflater,
    componentId: Int
) :
    ChatRoomBaseViewComponent(lifecycleOwner, componentId) {

    companion object {
        /**
         * Log tag used by the countdown-finish warnings in updateActionButton.
         */
        const val TAG = "RennoRexAreaViewComponent"
        const val GRAB_MIC_SUCCESS_FOR_OTHERS_SVGA_NAME_KEY = "name"
        const val GRAB_MIC_SUCCESS_FOR_OTHERS_SVGA_AVATAR_KEY = "avater"
    }
    /**
     * Scoped to the hosting fragment through ViewModelProviders, so components that ask the same
     * fragment for this class share one instance; fragment!! throws if it is read before the
     * fragment is set, and the NONE mode means it must only be touched from the main thread.
     */
    val viewModel: RennoRexViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(fragment!!).get(RennoRexViewModel::class.java)
    }

    /**
     * Each stage binding keeps the view tree inflated last for its stage; a later stage replaces
     * the frame's children but leaves these references in place.
     */
    private var mRennoRexAreaPrepareStageBinding: TwoTextValueBinding? = null
    /**
     * Public and reused: addSingStateViewStart only inflates a new lead-sing view when this is
     * null, and the note-beating and lyric code read the avatar and lyric view from it.
     */
    var mRennoRexAreaLeadSingStageBinding: RennoRexBinding? = null
    private var mRennoRexAreaMusicLoadingStageBinding: SvgaBinding? = null

    /**
     * Hold only the most recently started note and ripple animator sets, so
     * cancelRobSingingAnimation can stop the latest pair.
     */
    private var elementAnimatorSet: AnimatorSet? = null
    private var rippleAnimatorSet: AnimatorSet? = null

    /**
     * When the game is already active the existing lead-sing view is animated into the sing state
     * instead of being rebuilt; otherwise a fresh lead-sing view is inflated now and attached on
     * the next pass of the frame's queue.
     */
    private fun addLeadSingStage() {
        if (RennoRexUtils.isRennoRexActive(viewModel.rennoRexInfo)) {
            changeLead2SingAni()
        } else {
            mRennoRexAreaLeadSingStageBinding = RennoRexBinding.inflate(inflater)
            binding.rennoRexAreaFrame.post { addLeadSingStageStart() }
            // The mic frame is cleared as well so no grab-mic animation from an earlier stage
            // stays on screen.
            binding.rennoRexMicFrame.post { binding.rennoRexMicFrame.removeAllViews() }
        }
    }

    private fun addLeadSingStageStart() {

        // The three sing-tool flags are reset before the view changes, so the tool area is shown
        // again only after this new stage reaches the sing state.
        resetSingToolAreaShow()
        binding.rennoRexAreaFrame.removeAllViews()
        binding.rennoRexAreaFrame.addView(mRennoRexAreaLeadSingStageBinding?.rootView)

        mRennoRexAreaLeadSingStageBinding?.songTitle?.text =
            buildRennoRexCountText(viewModel.rennoRexInfo)
        val singInfo = getCurrentRennoRexItem(viewModel.rennoRexInfo)
        // The maker row needs both values; with an author but an empty picture URL, for example,
        // the whole group is hidden.
        if (!TextUtils.isEmpty(singInfo.author) && !TextUtils.isEmpty(singInfo.picture)) {
            mRennoRexAreaLeadSingStageBinding?.songMakerGroup?.visibility = View.VISIBLE
            mRennoRexAreaLeadSingStageBinding?.singerAvatar?.setImageUrl(singInfo.picture)
            mRennoRexAreaLeadSingStageBinding?.songMakerName?.text = singInfo.author
        } else {
            mRennoRexAreaLeadSingStageBinding?.songMakerGroup?.visibility = View.GONE
        }

        mRennoRexAreaLeadSingStageBinding?.ruleText?.setOnClickListener { v ->
            addLeadSingStageRule(v)
        }

        // The song-mode label shows only when music library info exists, and its text is that
        // info's name.
        mRennoRexAreaLeadSingStageBinding?.songTitleSongMode?.visibility =
            if (RennoRexUtils.getMusicLibInfo(viewModel.rennoRexInfo) != null) View.VISIBLE else View.GONE
        mRennoRexAreaLeadSingStageBinding?.songTitleSongMode?.text =
            RennoRexUtils.getMusicLibInfo(viewModel.rennoRexInfo)?.name

        // isSinglePlayerTheme picks between two sets of background drawables for the single-player
        // and the normal theme.
        mRennoRexAreaLeadSingStageBinding?.bgImage?.setImageResource(
            if (isSinglePlayerTheme()) R.drawable.ae1 else R.drawable.adv
        )
        mRennoRexAreaLeadSingStageBinding?.songTitleBg?.setImageResource(
            if (isSinglePlayerTheme()) R.drawable.ae2 else R.drawable.adx
        )

        // In single mode the room owner gets the finished button with the a0r image; with
        // showSingTimer false it is visible only while isUserWaiting holds, and a tap asks for the
        // next song.
        if (RennoRexUtils.isSingleMode(viewModel.rennoRexInfo) && RoomHelper.isRoomOwner()) {
            updateSingToolArea(R.drawable.a0r, false)
        }
    }

    private fun addLeadSingStageRule(view: View) {
        // The rule page opens as a web dialog at 60 percent of the screen height, for example 1200
        // px on a 2000 px screen; the page address depends on the theme.
        val height = (DisplayUtils.getScreenHeight() * 0.6).toInt()
        showWebDialog(
            fragment?.context,
            height,
            if (isSinglePlayerTheme()) "https://web.example/app-44282/index.html?tab=singleplayer#/intro" else "https://web.example/app-44282/index.html#/intro",
            null,
            true
        )
    }

    /**
     * The all-fail asset is never played; it goes straight to the sing state view without an
     * animation.
     */
    private fun addMicSuccessAnimation(assetUrl: String) {
        if (assetUrl == RennoRexSVGAFile.GRAB_MIC_ALL_FAIL_SVGA_FILE.getFileName()) {
            addSingStateView(false)
            return
        }
        // Without an activity there is no context for the SVGA view, so nothing is shown and the
        // sing state view is not added from here.
        val context = activity ?: return
        val bigoSvgaView = BigoSvgaView(context)
        // One loop, and the last frame stays on screen after the animation stops instead of being
        // cleared.
        bigoSvgaView.setLoops(1)
        bigoSvgaView.setClearsAfterStop(false)
        // The animation is centred in the mic frame at full width and 130 dp tall.
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            130.toPx()
        )
        layoutParams.gravity = Gravity.CENTER
        binding.rennoRexMicFrame.post { addMicSuccessAnimationStart(bigoSvgaView, layoutParams, assetUrl) }
    }

    private fun addMicSuccessAnimationStart(
        bigoSvgaView: BigoSvgaView,
        layoutParams: FrameLayout.LayoutParams,
        assetUrl: String
    ) {
        // The mic frame holds at most this one animation, since it is emptied before the new view
        // goes in.
        binding.rennoRexMicFrame.removeAllViews()
        binding.rennoRexMicFrame.addView(bigoSvgaView, layoutParams)
        if (assetUrl == RennoRexSVGAFile.GRAB_MIC_SUCCESS_FOR_OTHERS_SVGA_FILE.getFileName()) {
            // The others-variant animation waits until the singer's user info has been fetched;
            // when the singer uid is -1 nothing plays and this path never reaches
            // addSingStateView.
            val uid = RennoRexUtils.getSingerUid(viewModel.rennoRexInfo)
            if (uid != -1) {
                // The fetched contact is not used here; the callback only delays playback, and it
                // returns early once the component has finished.
                MicUserInfoCacheHelper.fetchUserInfo(uid) contact@{ _ ->
                    if (isFinished) return@contact
                    bigoSvgaView.playSvga(
                        assetUrl,
                        callback = object : SvgaPlayerCallbackAdapter() {
                            // When the single loop ends the sing state view replaces the
                            // animation, and addSingStateView also clears the mic frame.
                            override fun onFinished() {
                                addSingStateView(false)
                            }
                        })
                }
            }
        } else if (assetUrl == RennoRexSVGAFile.GRAB_MIC_SUCCESS_FOR_MYSELF_SVGA_FILE.getFileName()) {
            bigoSvgaView.playSvga(
                assetUrl,
                callback = object : SvgaPlayerCallbackAdapter() {
                    override fun onFinished() {
                        addSingStateView(false)
                    }
                })
        } else {
            // Any other asset name skips the animation and goes straight to the sing state view.
            addSingStateView(false)
        }
    }

    private fun addMusicLoadingStage() {
        // Inflated without a parent; the frame's layout params are applied when the root is added
        // in addMusicLoadingStageStart.
        val rootView = inflater.inflate(R.layout.a1y, null, false)
        // Each required view is looked up by ID and a missing one throws with its resource name,
        // so a layout change fails at once rather than later on a null view.
        val svgaView = rootView.findViewById<BigoSvgaView>(R.id.rennoRexMusicLoading) ?: let {
            val missingId: String =
                rootView.resources.getResourceName(R.id.rennoRexMusicLoading)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val overlayLayout =
            rootView.findViewById<ConstraintLayout>(R.id.rennoRexMusicLoadingBg) ?: let {
                val missingId: String =
                    rootView.resources.getResourceName(R.id.rennoRexMusicLoadingBg)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }

        // The root must be a ConstraintLayout or this cast throws.
        mRennoRexAreaMusicLoadingStageBinding = SvgaBinding(
            rootView as ConstraintLayout,
            svgaView,
            overlayLayout
        )
        binding.rennoRexAreaFrame.post { addMusicLoadingStageStart() }
        binding.rennoRexMicFrame.post { binding.rennoRexMicFrame.removeAllViews() }
    }

    private fun addMusicLoadingStageStart() {
        resetSingToolAreaShow()
        binding.rennoRexAreaFrame.removeAllViews()
        binding.rennoRexAreaFrame.addView(mRennoRexAreaMusicLoadingStageBinding?.root)
        // The overlay background follows the same theme switch as the other stages.
        mRennoRexAreaMusicLoadingStageBinding?.overlayLayout?.background =
            getResDrawable(if (isSinglePlayerTheme()) R.drawable.bf6 else R.drawable.bdv)
        // The loading animation starts as soon as the view is attached; its loop count is left at
        // the view's default.
        mRennoRexAreaMusicLoadingStageBinding?.svgaView?.let { svgaView ->
            svgaView.playSvga(RennoRexSVGAFile.MUSIC_LIBRARY_LOADING_SVGA_FILE.getFileName())
        }
    }

    private fun addPrepareStateView() {
        // Same manual binding pattern as the music loading stage: inflate without a parent, then
        // fail fast on any missing view ID.
        val rootView = inflater.inflate(R.layout.a1z, null, false)
        val titleText = rootView.findViewById<TextView>(R.id.rennoRexPreparePlayExplanation) ?: let {
            val missingId: String = rootView.resources.getResourceName(R.id.rennoRexPreparePlayExplanation)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val titleImg = rootView.findViewById<ImageView>(R.id.rennoRexPrepareTitle) ?: let {
            val missingId: String = rootView.resources.getResourceName(R.id.rennoRexPrepareTitle)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val valueText =
            rootView.findViewById<TextView>(R.id.rennoRexSinglePreparePlayExplanation) ?: let {
                val missingId: String = rootView.resources.getResourceName(R.id.rennoRexSinglePreparePlayExplanation)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
        mRennoRexAreaPrepareStageBinding =
            TwoTextValueBinding(
                rootView as ConstraintLayout,
                titleText,
                titleImg,
                valueText
            )
        binding.rennoRexAreaFrame.post { addPrepareStateViewStart() }
        binding.rennoRexMicFrame.post { binding.rennoRexMicFrame.removeAllViews() }
    }

    private fun addPrepareStateViewStart() {
        resetSingToolAreaShow()
        binding.rennoRexAreaFrame.removeAllViews()
        binding.rennoRexAreaFrame.addView(mRennoRexAreaPrepareStageBinding?.rootLayout)

        // Game settings come from the JSON string stored under "prepare_info" in the info's
        // reserved map; without that key the no-argument RennoRexPrepareInfo is used.
        val singInfo = viewModel.rennoRexInfo
        var prepareInfo = RennoRexPrepareInfo()
        try {
            val prepareInfoJson = singInfo.reserved["prepare_info"]
            if (prepareInfoJson != null) {
                val jsonObject = JsonUtils.toJsonObject(prepareInfoJson)
                // optInt falls back per missing key, so a stored {"total_round":8} yields 8
                // rounds, 2 lives and 50 single rounds.
                prepareInfo = RennoRexPrepareInfo(
                    jsonObject.optInt("total_round", 12),
                    jsonObject.optInt("total_life", 2),
                    jsonObject.optInt("single_round", 50)
                )
            }
        } catch (e: JSONException) {
            // Only JSONException is caught; on that error the no-argument prepare info stays in
            // use and the texts below still render.
            Logger.error("PHelloRennoRexInfoEx", "prepareInfo error:" + e.stackTrace)
        }

        // One green span and one white span object are each applied to both texts below.
        val colorGreen = ForegroundColorSpan(
            getResColor(
                R.color.gi
            )
        )
        val colorWhite = ForegroundColorSpan(
            getResColor(
                R.color.em
            )
        )
        val titleSpannable = SpannableStringBuilder()
        val firstSegment:String = getResString(R.string.bgl)
        // The value string is formatted from the total rounds and lives, then appended after the
        // label.
        val firstSegmentValue:String = formatResString(R.string.bgk,prepareInfo.totalRound,prepareInfo.totalLife)
        titleSpannable.append(firstSegment)
        // The white span covers the whole label. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        titleSpannable.setSpanSafely(colorWhite,0,firstSegment.length,33)
        titleSpannable.append(firstSegmentValue)
        // Green covers exactly the appended value: with a 5-character label and a 7-character
        // value it spans 5 to 12.
        titleSpannable.setSpanSafely(colorGreen,firstSegment.length,firstSegment.length+firstSegmentValue.length,33)
        mRennoRexAreaPrepareStageBinding?.titleText?.text = titleSpannable

        val secondSegment:String = getResString(R.string.bha)
        // The second line repeats the label plus value pattern with the single-round count.
        val secondSegmentValue:String= formatResString(R.string.bh_,prepareInfo.singleRound)
        val valueSpannable = SpannableStringBuilder()
        valueSpannable.append(secondSegment)
        valueSpannable.setSpanSafely(colorWhite,0,secondSegment.length,33)
        valueSpannable.append(secondSegmentValue)
        valueSpannable.setSpanSafely(colorGreen,secondSegment.length,secondSegment.length+secondSegmentValue.length,33)
        mRennoRexAreaPrepareStageBinding?.valueText?.text=valueSpannable
    }

    /**
     * Public entry to the sing state, also reached from animation finish callbacks; the build is
     * posted so it runs after the caller returns.
     */
    fun addSingStateView(isAnimation: Boolean) {
        binding.rennoRexAreaFrame.post { addSingStateViewStart(isAnimation) }
        binding.rennoRexMicFrame.post { binding.rennoRexMicFrame.removeAllViews() }
    }

    private fun addSingStateViewStart(isAnimation: Boolean) {
        resetSingToolAreaShow()

        // When the lead-sing binding is already set nothing is re-attached here; only the steps
        // after this block run on the existing views.
        if (mRennoRexAreaLeadSingStageBinding == null) {
            mRennoRexAreaLeadSingStageBinding = RennoRexBinding.inflate(inflater)
            binding.rennoRexAreaFrame.removeAllViews()
            binding.rennoRexAreaFrame.addView(mRennoRexAreaLeadSingStageBinding?.rootView)
            mRennoRexAreaLeadSingStageBinding?.songTitle?.text =
                buildRennoRexCountText(viewModel.rennoRexInfo)
            // This built-from-scratch variant hides the background, title background, rule text
            // and maker row, and shows the count text and the song-mode label.
            mRennoRexAreaLeadSingStageBinding?.bgImage?.visibility = View.GONE
            mRennoRexAreaLeadSingStageBinding?.songTitleBg?.visibility = View.GONE
            mRennoRexAreaLeadSingStageBinding?.ruleText?.visibility = View.GONE
            mRennoRexAreaLeadSingStageBinding?.songMakerGroup?.visibility = View.GONE
            mRennoRexAreaLeadSingStageBinding?.songTitleSongMode?.visibility =
                if (RennoRexUtils.getMusicLibInfo(viewModel.rennoRexInfo) != null)
                    View.VISIBLE
                else
                    View.GONE
            mRennoRexAreaLeadSingStageBinding?.songTitleSongMode?.text =
                RennoRexUtils.getMusicLibInfo(viewModel.rennoRexInfo)?.name
            if (RennoRexUtils.isSingleMode(viewModel.rennoRexInfo) && RoomHelper.isRoomOwner()) {
                updateSingToolArea(R.drawable.a0r, false)
            }
        }

        // Feeds the view model the current time-up check before the flag below is tested.
        viewModel.onSingStateTimerResult(viewModel.isSingStateTimeUp())
        // The tool area shows here only if the sing-state timer has already allowed it; otherwise
        // the singStateTimerLD observer shows it once mAfterShowSingState is set.
        if (mCanShowSingStateTools && !mHasShowSingStateTools) {
            showSingToolArea()
        }

        // Marks that the sing state view exists, which the timer observer requires before it may
        // show the tool area.
        mAfterShowSingState = true

        // Every call in this component passes false, so the avatar appears without the slide-in;
        // when true, the avatar is not shown here at all.
        if (!isAnimation) {
            singStageViewShow(false)
        }
        showAttitudeButton()
        // Starts the self-rescheduling note loop around the singer avatar.
        startNoteBeating()
    }

    /**
     * The transition animation replaces everything in the area frame at full width and 252 dp
     * tall, plays once and keeps its last frame.
     */
    private fun addStateChangeTransitionAnimation(assetUrl: String) {
        val context = activity ?: return
        val bigoSvgaView = BigoSvgaView(context)
        bigoSvgaView.setLoops(1)
        bigoSvgaView.setClearsAfterStop(false)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            252.toPx()
        )
        layoutParams.gravity = Gravity.CENTER
        binding.rennoRexAreaFrame.post {
            binding.rennoRexAreaFrame.removeAllViews()
            binding.rennoRexAreaFrame.addView(bigoSvgaView, layoutParams)
            bigoSvgaView.playSvga(assetUrl)
        }
        // The mic frame is emptied on every state transition.
        binding.rennoRexMicFrame.post { binding.rennoRexMicFrame.removeAllViews() }
    }

    private fun cancelRobSingingAnimation() {
        // Removing the pending Runnable ends the note loop; the animator sets are then cancelled.
        mRennoRexAreaLeadSingStageBinding?.singerAvatar?.removeCallbacks(mNoteBeatingTimerRunnable)
        elementAnimatorSet?.let { set ->
            set.cancel()
            set.removeAllListeners()
        }
        elementAnimatorSet = null
        rippleAnimatorSet?.let { set ->
            set.cancel()
            set.removeAllListeners()
        }
        rippleAnimatorSet = null
    }

    private fun changeActionToAudienceRobMic() {
        // Status 12 shows the countdown ring with the button disabled.
        updateActionButton(12, R.drawable.bf5, true, false, false)
        binding.rennoRexActionProgressBg.setImageResource(R.drawable.mb)
        binding.rennoRexActionButton.isClickable = false
    }

    private fun changeActionToDieOutRobMic() {
        // Status 13 keeps the button clickable only to show a toast instead of grabbing the mic.
        updateActionButton(13, R.drawable.bfl, true, false, false)
        binding.rennoRexActionProgressBg.setImageResource(R.drawable.mb)
        binding.rennoRexActionButton.isClickable = true
        binding.rennoRexActionButton.setOnClickListener {
            HelloToast.showResToastDelayedDefault(R.string.bfz)
        }
    }

    private fun changeActionToPlayerRobMic() {
        // Status 9 is the only rob-mic state whose tap requests the mic from the view model.
        updateActionButton(9, R.drawable.a0s, true, false, false)
        binding.rennoRexActionProgressBg.setImageResource(
            R.drawable.m6
        )
        binding.rennoRexActionButton.isClickable = true
        binding.rennoRexActionButton.setOnClickListener {
            changeActionToPlayerRobMicClick()
        }
    }

    private fun changeActionToPlayerRobMicClick(){
        viewModel.rennoRexGetMic()
    }

    private fun changeLead2SingAni() {
        goneActionButton()
        // Without a lead-sing view there is nothing to animate, so the sing state view is built
        // directly.
        val stage = mRennoRexAreaLeadSingStageBinding ?: return addSingStateView(false)
        // The background and title background slide 5 dp down while fading over 200 ms, then are
        // set to GONE when their animations end.
        stage.bgImage.animate()
            .setDuration(200).translationY(5.toPx().toFloat()).alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    stage.bgImage.visibility = View.GONE
                }
            })
        stage.songTitleBg.animate()
            .setDuration(200).translationY(5.toPx().toFloat()).alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    stage.songTitleBg.visibility = View.GONE
                }
            })
        stage.ruleText.visibility = View.GONE
        stage.songMakerGroup.visibility = View.GONE
        // Single mode skips the grab-mic animation entirely.
        if (RennoRexUtils.isSingleMode(viewModel.rennoRexInfo)){
            addSingStateView(false)
            return
        }
        // Own grab, someone else's grab and no singer select the three grab-mic assets; since
        // hasSinger and its negation cover every case, one of the first three branches is always
        // taken.
        val assetUrl: String = when{
            RennoRexUtils.isSelfSinger(viewModel.rennoRexInfo) ->RennoRexSVGAFile.GRAB_MIC_SUCCESS_FOR_MYSELF_SVGA_FILE.getFileName()
            RennoRexUtils.hasSinger(viewModel.rennoRexInfo) ->RennoRexSVGAFile.GRAB_MIC_SUCCESS_FOR_OTHERS_SVGA_FILE.getFileName()
            !RennoRexUtils.hasSinger(viewModel.rennoRexInfo) ->RennoRexSVGAFile.GRAB_MIC_ALL_FAIL_SVGA_FILE.getFileName()
            else->""
        }
        if (assetUrl.isNotEmpty()) {
            addMicSuccessAnimation(assetUrl)
        }
    }

    /**
     * Hides every action control, including the ring, the countdown and the single-mode button.
     */
    private fun goneActionButton() {
        binding.rennoRexActionProgressBg.visibility = View.GONE
        binding.rennoRexActionProgressBar.visibility = View.GONE
        binding.rennoRexActionCountDown.visibility = View.GONE
        binding.rennoRexActionButton.visibility = View.GONE
        binding.rennoRexSingleActionButton.visibility = View.GONE
    }

    private fun initEvent() {
        binding.rennoRexRankList.setOnClickListener {
            // The rank page opens as a web dialog at 94 percent of the screen height.
            val height = (DisplayUtils.getScreenHeight() * 0.94).toInt()
            showWebDialog(
                fragment?.context,
                height,
                "https://web.example/app-44282/index.html#/rank?from=halfmodal",
                null,
                true
            )
        }
        binding.songModeImage.setOnClickListener {
            // Only the room owner can open the song mode picker; everyone else gets a toast.
            if (RoomHelper.isRoomOwner()){
                fragment?.childFragmentManager?.let { RennoRexSongModeFragment().show(it,"RennoRexSongModeFragment") }

            } else {
                HelloToast.showResToastDelayedDefault(R.string.bhf)
            }
        }
        // Sets the red dot once at creation; the songMode and soundEffect observers refresh it
        // later.
        updateSongModeRedStar()
        binding.rennoRexFinishGame.setOnClickListener {
            initEventFinish()
        }
    }

    private fun initEventFinish() {
        // The confirm message differs by mode; outside single mode it includes the current round
        // number.
        val message = if (RennoRexUtils.isSingleMode(viewModel.rennoRexInfo))
            getResString(R.string.bh8)
        else
            formatResString(R.string.bg6, viewModel.rennoRexInfo.round)
        val confirmButton = getResString(R.string.bhp)
        val cancelButton = getResString(R.string.bfx)
        // Closing the game is passed to the dialog as a lambda, so it runs only when the dialog
        // invokes it.
        val callback = { viewModel.closeGame() }
        val manager = fragment?.fragmentManager
        CommonDialogV3.newInstance(
            null,
            message,
            Gravity.CENTER,
            confirmButton,
            callback,
            true,
            cancelButton,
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
            false,
            null,
            true).show(manager)
        // The report is built and sent on every tap of the finish button, right after the dialog
        // is shown, whether or not the game is then closed.
        val statReport = DorvoTorStatReport(88, null)
        statReport.roomId = RoomHelper.getRoomId()
        statReport.singMode = if (RennoRexUtils.isSingleMode(viewModel.rennoRexInfo)) 1 else 0
        val info = RennoRexUtils.getMusicLibInfo(viewModel.rennoRexInfo)
        statReport.musicList = info?.name
        statReport.report()
    }

    private fun registerObserver() {
        // distinct drops repeated equal values, so visibility and text are rewritten only when the
        // show flag changes.
        viewModel.displayFinishGameLD.distinct().observeWith(viewLifecycleOwner) { show ->
            binding.rennoRexFinishGame.visibility = if (show) View.VISIBLE else View.GONE
            binding.rennoRexFinishGame.text =
                if (RennoRexUtils.isSingleMode(viewModel.rennoRexInfo))
                    getResString(R.string.bh9)
                else
                    getResString(R.string.bg8)
        }

        // add svga when switch state
        viewModel.rennoRexAreaSvgaShow.distinct().observeNotNull(viewLifecycleOwner) {
            // An empty asset name means no transition animation.
            if (it.isNotEmpty()) {
                addStateChangeTransitionAnimation(it)
            }
        }
        viewModel.stageLD.observeNotNull(viewLifecycleOwner) {
            // Stages 0, 1 and 3 each build their own stage view; any other stage value leaves the
            // area frame as it is.
            when (it.stage) {
                0 -> {
                    addPrepareStateView()
                }
                1 -> {
                    addMusicLoadingStage()
                }
                3 -> {
                    addLeadSingStage()
                }
            }

            // Checked on every stage update, whatever the stage: once the game is not active the
            // note loop and its animations are cancelled.
            if(!RennoRexUtils.isRennoRexActive(viewModel.rennoRexInfo)){
                cancelRobSingingAnimation()
            }

        }

        // Stores whether the timer allows the tool area; it is shown now only if it has not been
        // shown yet and the sing state view already exists.
        viewModel.singStateTimerLD.observeWith(viewLifecycleOwner) { show ->
            mCanShowSingStateTools = show
            if (mCanShowSingStateTools && !mHasShowSingStateTools && mAfterShowSingState) {
                showSingToolArea()
            }
        }
        viewModel.officalStageInfosLD.observeWith(viewLifecycleOwner) {
            viewModel.sendMsg(it)
        }
        viewModel.showGameResultLD.observeWith(viewLifecycleOwner) {
            // The triple carries whether to show, the result list, and whether it is the
            // single-mode result.
            if (it.first) {
                if (it.third) {
                    // single mode result dialog, only for the room owner
                    if (RoomHelper.isRoomOwner()) {
                        fragment?.childFragmentManager?.let { fragmentManager ->
                            val singleList = it.second
                            val singleGameResultFragment = RennoRexSingleGameResultFragment()
                            val args = Bundle()
                            // Both result fragments receive the list under the same
                            // "key_game_result" argument key.
                            args.putParcelableArrayList("key_game_result", singleList)
                            singleGameResultFragment.arguments = args
                            singleGameResultFragment.show(fragmentManager, "RennoRexSingleGameResultFragment")
                        }
                    }
                } else {
                    fragment?.childFragmentManager?.let { fragmentManager ->
                        val list = it.second
                        val gameResultFragment = RennoRexGameResultFragment()
                        val args = Bundle()
                        args.putParcelableArrayList("key_game_result", list)
                        gameResultFragment.arguments = args
                        gameResultFragment.show(fragmentManager, "RennoRexGameResultFragment")
                    }
                }
            }
        }
        viewModel.actionButtonStatusLD.observeWith(viewLifecycleOwner) { status ->
            when (status) {
                0 -> {
                    goneActionButton()
                }
                1 -> {
                    // Statuses 1 and 2 show the single-mode button, which starts a single game;
                    // only status 1 lets the main button start a normal game, while status 2
                    // answers with a toast.
                    updateActionButton(status, R.drawable.a0n, false, false, true)
                    binding.rennoRexActionButton.isClickable = true
                    binding.rennoRexActionButton.setOnClickListener {
                        viewModel.beginGame(false)
                    }
                    binding.rennoRexSingleActionButton.setImageResource(R.drawable.a0u)
                    binding.rennoRexSingleActionButton.setOnClickListener {
                        viewModel.beginGame(true)
                    }
                }
                2 -> {
                    updateActionButton(status, R.drawable.a0n, false, false, true)
                    binding.rennoRexActionButton.isClickable = true
                    binding.rennoRexActionButton.setOnClickListener {
                        HelloToast.showResToastDelayedDefault(R.string.bfk)
                    }
                    binding.rennoRexSingleActionButton.setImageResource(R.drawable.a0u)
                    binding.rennoRexSingleActionButton.setOnClickListener {
                        viewModel.beginGame(true)
                    }
                }
                3 -> {
                    updateActionButton(status, R.drawable.a0w, false, false, false)
                    binding.rennoRexActionButton.isClickable = true
                    binding.rennoRexActionButton.setOnClickListener {
                        // Status 3 requests a mic seat, which needs the hosting activity.
                        activity?.let { hostActivity ->
                            RoomHelper.applyMic(hostActivity)
                        }
                    }
                }
                4 -> {
                    updateActionButton(status, R.drawable.a0y, false, false, false)
                    binding.rennoRexActionButton.isClickable = true
                    binding.rennoRexActionButton.setOnClickListener {
                        // Statuses 4 and 5 send userPrepare with 0 and 1.
                        viewModel.userPrepare(0)
                    }
                }
                5 -> {
                    updateActionButton(status, R.drawable.a0x, false, false, false)
                    binding.rennoRexActionButton.isClickable = true
                    binding.rennoRexActionButton.setOnClickListener {
                        viewModel.userPrepare(1)
                    }
                }
                9 -> {
                    changeActionToPlayerRobMic()
                }
                10 -> {
                    // Status 10 shows the countdown ring like status 12 but with a different
                    // button image.
                    updateActionButton(status, R.drawable.bem, true, false, false)
                    binding.rennoRexActionProgressBg.setImageResource(R.drawable.mb)
                    binding.rennoRexActionButton.isClickable = false
                }
                12 -> {
                    changeActionToAudienceRobMic()
                }
                13 -> {
                    changeActionToDieOutRobMic()
                }
                8 -> {
                    // Statuses 8, 11 and 14 start the settlement countdown animation; status 8
                    // alone uses the non-gray assets, and status 14 passes resource 0, so the
                    // button shows no image.
                    updateActionButton(status, R.drawable.be0, false, true, false)
                    binding.rennoRexActionButton.isClickable = false
                }
                11 -> {
                    updateActionButton(status, R.drawable.bdz, false, true, false)
                    binding.rennoRexActionButton.isClickable = false
                }
                14 -> {
                    updateActionButton(status, 0, false, true, false)
                    binding.rennoRexActionButton.isClickable = false
                }

            }
        }
        viewModel.userAttitudeVisibleLD.observeNotNull(viewLifecycleOwner) { show ->
            binding.userAttitudeContainer.visibility = if (show) View.VISIBLE else View.GONE
        }
        // A new full-size view is added for each event. It is hidden and removed from
        // userAttitudeContainer when finished.
        viewModel.attitudeTextEvent.observeEvent(viewLifecycleOwner){ url ->
            val context = fragment?.context ?: return@observeEvent
            // Plays once, filling the container.
            val svgaView = BigoSvgaView(context)
            svgaView.setLoops(1)
            val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            binding.userAttitudeContainer.addView(svgaView, lp)
            svgaView.playSvga(
                url,
                callback = object :SvgaPlayerCallbackAdapter(){
                    override fun onFinished() {
                        svgaView.visibility = View.GONE
                        binding.userAttitudeContainer.removeView(svgaView)
                    }
                })
        }
        viewModel.attitudeInfoEvent.observeEvent(viewLifecycleOwner){ data ->
            callComponent(mAttachFragmentComponent, AttitudeComponent::class.java) {
                it.setData(data)
            }
        }
        viewModel.errorMessageEvent.observeToastText(viewLifecycleOwner)
        viewModel.closeLimitMessageEvent.observeEvent(viewLifecycleOwner){ messageTips ->
            val message = getResString(R.string.bfw)
            // A one-button dialog showing the tips text received with the event.
            val dialog = CommonDialogV3.newInstance(
                null,
                messageTips,
                Gravity.CENTER,
                message,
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
            )
            dialog.show(fragment?.fragmentManager)
        }
        viewModel.leadAudioLrcLD.observeWith(viewLifecycleOwner) {
            // Lyrics are ignored until a lead-sing view exists.
            val view = mRennoRexAreaLeadSingStageBinding?.leadSingLrcView ?: return@observeWith
            // The width comes from LrcUtils before the lyrics are set.
            view.layoutParams.width = LrcUtils.lrcWidth
            view.setLrc(it.lrcContents)
            // While active, the stored sing progress plus 10000000 is used if the rob end time
            // left is 0 or the stored progress is non-zero; for example with progress 0 and 3000
            // ms left, the media player position is used instead.
            val progress = if (RennoRexUtils.isRennoRexActive(viewModel.rennoRexInfo)) {
                if (getRobEndLeftTime(viewModel.rennoRexInfo) == 0L || RennoRexUtils.getSingProgress(viewModel.rennoRexInfo) != 0L) {
                    RennoRexUtils.getSingProgress(viewModel.rennoRexInfo) + 10000000L
                } else {
                    RennoRexMediaManager.getCurrentPosition()
                }
            } else {
                RennoRexMediaManager.getCurrentPosition()
            }
            view.setProgress(progress)
        }
        viewModel.closeSoundEffectStatusLD.observeNotNull(viewLifecycleOwner) {
            if (it) {
                callComponent(mAttachFragmentComponent, MoreFuncV2View::class.java) { view ->
                    view.dismissSoundEffect()
                }
                // The session flag is cleared before the fast sound effect view is removed.
                callComponent(mAttachFragmentComponent, FastSoundEffectCallback::class.java) { callback ->
                    RoomSessionManager.getInstance().fastSoundEffectOpened = false
                    callback.removeFastSoundEffectView()
                }
            }
        }
        viewModel.leadMusicProgressLD.observeWith(viewLifecycleOwner) {
            mRennoRexAreaLeadSingStageBinding?.leadSingLrcView?.setProgress(it)
        }
        viewModel.songModeLD.observeWith(viewLifecycleOwner) {
            // The song-mode entrance is shown when the flag is false; the red dot is then
            // recomputed, and it is hidden whenever the entrance is hidden.
            binding.songModeImage.setImageUrl(RennoRexUtils.getMusicLibInfo(viewModel.rennoRexInfo)?.entranceUrl)
            binding.songModeImage.visibility = if (!it) View.VISIBLE else View.GONE
            if (!it) {
                updateSongModeRedStar()
            } else {
                binding.rennoRexSongModeRedStar.visibility = View.GONE
            }
        }
        viewModel.soundEffectStatusLD.observeWith(viewLifecycleOwner) { updateSongModeRedStar() }
    }

    /**
     * Set by singStateTimerLD and cleared on each stage swap; one of the two conditions for
     * showing the tool area.
     */
    private var mCanShowSingStateTools = false

    /**
     * Called at the start of each stage build so a new round must satisfy both conditions again.
     */
    private fun resetSingToolAreaShow() {
        mCanShowSingStateTools = false
        mHasShowSingStateTools = false
        mAfterShowSingState = false
    }

    /**
     * Prevents the tool area from being set up twice in one round, since both the timer observer
     * and addSingStateViewStart may try.
     */
    private var mHasShowSingStateTools = false
    /**
     * Set only at the end of addSingStateViewStart; the timer observer needs it before showing the
     * tool area.
     */
    private var mAfterShowSingState = false
    /**
     * One shared Runnable, so removeCallbacks can cancel the pending loop step both before
     * rescheduling and on cancel.
     */
    private val mNoteBeatingTimerRunnable = Runnable {
        startNoteBeating()
    }

    private fun showAttitudeButton() {
        // The reaction buttons are shown to everyone except the current singer.
        val show = RennoRexUtils.isSelfSinger(viewModel.rennoRexInfo)
        mRennoRexAreaLeadSingStageBinding?.effectGroup?.visibility = if (!show) View.VISIBLE else View.GONE
        mRennoRexAreaLeadSingStageBinding?.greatButton?.let {
            // throttleFirst passes the first tap and drops further taps for 500 ms; the
            // subscription ends with the component's lifecycle.
            it.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe {
                    viewModel.showUserAttitude(1)
                }
                .bindLifecycle(lifecycle)
        }
        // The thumbs-down image follows the theme; the thumbs-up image is left as inflated.
        mRennoRexAreaLeadSingStageBinding?.poorButton?.setImageResource(
            if (isSinglePlayerTheme()) R.drawable.a0v else R.drawable.a0t
        )
        mRennoRexAreaLeadSingStageBinding?.poorButton?.let {
            it.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe {
                    viewModel.showUserAttitude(2)
                }
                .bindLifecycle(lifecycle)
        }
    }

    /**
     * Opens the room member mini card for the uid without mic actions, through whichever attached
     * component is found for that type.
     */
    fun showContactCard(uid: Int) {
        callComponent(
            mAttachFragmentComponent,
            RoomMemberCallbackView::class.java
        ) { view -> view.showMiniContactCardWithoutMicOp(uid) }
    }

    private fun showSingToolArea() {
        // The flag is set first, so later timer updates do not repeat the setup; a0o with the
        // timer starts the finished button's progress.
        mHasShowSingStateTools = true
        updateSingToolArea(R.drawable.a0o, true)
    }

    fun singStageViewShow(isAnimation: Boolean) {
        // Nothing happens without a lead-sing view.
        val stage = mRennoRexAreaLeadSingStageBinding ?: return
        stage.singerStarLayout.visibility = View.VISIBLE
        stage.lightImage.visibility = View.VISIBLE
        val priorityUid = RennoRexUtils.getSingerUid(viewModel.rennoRexInfo)
        // A uid of -1 means no singer, so the avatar image is not loaded and the click listener
        // below does nothing.
        if (priorityUid != -1) {

            MicUserInfoCacheHelper.fetchUserInfo(priorityUid) contact@{ contact ->
                if (isFinished) return@contact
                // A missing contact or icon URL sets an empty image URL.
                stage.singerAvatar.setImageUrl(contact?.headiconUrl ?: "")
            }
        }
        mRennoRexAreaLeadSingStageBinding?.singerAvatar?.setOnClickListener { singStageViewShowClick(priorityUid) }

        if (isAnimation) {
            stage.singerAvatar.visibility = View.VISIBLE
            stage.singerAvatar.alpha = 0f
            stage.singerAvatar.translationX = 110.toPx().toFloat()
            // The avatar slides in from 110 dp to the right to 15 dp left of its place while
            // fading in over 300 ms.
            stage.singerAvatar.animate()
                .alpha(1f).translationX(-(15.toPx().toFloat()))
                .setDuration(300).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        stage.singerAvatar.alpha = 1f
                    }
                })
        } else {
            stage.singerAvatar.visibility = View.VISIBLE
        }
    }

    private fun singStageViewShowClick(priorityUid: Int){
        if (priorityUid != -1) {
            showContactCard(priorityUid)
        }
    }

    private fun startNoteBeating() {
        // Each step first posts one note and ripple animation, then schedules the next step.
        mRennoRexAreaLeadSingStageBinding?.singerAvatar?.post { startNoteBeatingPosition() }
        // Any pending step is removed before rescheduling, so repeated calls never run two loops
        // at once.
        mRennoRexAreaLeadSingStageBinding?.singerAvatar?.removeCallbacks(mNoteBeatingTimerRunnable)
        // Without an avatar the loop stops here and is not rescheduled.
        val avatar = mRennoRexAreaLeadSingStageBinding?.singerAvatar ?: return
        // the singer's own microphone volume when I am singing, otherwise the playback volume
        val voice =
            if (RennoRexMediaManager.rennoRexApi?.getSingInfo()?.let { RennoRexUtils.isSelfSinger(it) } == true
            ) {
                // The volume is read only when the media SDK reports it has been created;
                // otherwise it counts as 0.
                val audio = (RoomSessionManager.getInstance().roomService as RoomServiceImpl).mediaManager.media
                    ?.takeIf { it.isSdkCreated() }?.sdkHelper?.jniProxy
                audio?.yymedia_get_capture_real_time_volume() ?: 0
            } else {
                val audio = (RoomSessionManager.getInstance().roomService as RoomServiceImpl).mediaManager.media
                    ?.takeIf { it.isSdkCreated() }?.sdkHelper?.jniProxy
                audio?.yymedia_get_player_real_time_volume() ?: 0
            }
        // The volume is bucketed into 1 to 10: 10000 gives 10000 / 3276 + 1 = 4, and 0 gives 1;
        // anything over 10 is capped.
        var limitVoice = voice / 3276 + 1
        if (1 >= limitVoice) {
            limitVoice = 1
        }
        if (limitVoice > 10) {
            limitVoice = 10
        }
        var beatDelay = 120

        // While music is playing, louder buckets beat faster: 1 gives 400 ms, 4 gives 250 ms, and
        // 10 keeps 120 ms.
        if (RennoRexMediaManager.rennoRexApi?.isPlaying() == true) {

                if (limitVoice == 1) {
                    beatDelay = 400
            }else if(limitVoice in 2..3) {
                    beatDelay = 300
                }else if(limitVoice in 4..6){
                beatDelay = 250
            }else if(limitVoice in 7..9){
                beatDelay = 200
            }else if(limitVoice != 10){
                beatDelay = 400
            }
        }else if (limitVoice in 1..3) {
            beatDelay = 700
        }else if(limitVoice in 4..6) {
            beatDelay = 280
        }else if(limitVoice in 7..9){
            beatDelay = 200
        }else if(limitVoice != 10){
            beatDelay = 700
        }

        avatar.postDelayed(mNoteBeatingTimerRunnable, beatDelay.toLong())
    }

    private fun startNoteBeatingPosition() {
        // Positions are taken relative to the avatar's top-left in its parent; an absent avatar
        // counts as 0, 0.
        val avatarTop = mRennoRexAreaLeadSingStageBinding?.singerAvatar?.top ?: 0
        val avatarLeft = mRennoRexAreaLeadSingStageBinding?.singerAvatar?.left ?: 0
        val centerX = 47.toPx() + avatarLeft
        val centerY = 47.toPx() + avatarTop
        // One random angle in degrees sets both points, so the note moves outward along a radius.
        val random = Math.random() * 360
        // The note starts 49.5 dp from the centre and ends 112 dp out; at angle 0 it starts 49.5
        // dp right of centre and travels 62.5 dp to the right.
        val startX = Math.cos(Math.toRadians(random)) * 49.5.toPx() + centerX
        val startY = Math.sin(Math.toRadians(random)) * 49.5.toPx() + centerY
        val endX = Math.cos(Math.toRadians(random)) * 112.toPx() + centerX
        val endY = Math.sin(Math.toRadians(random)) * 112.toPx() + centerY
        ScreenUtils.update()
        // The start point is turned into margins inside singerStarLayout by subtracting a fixed
        // offset; the end point uses the same offset, so only their difference drives the
        // translation.
        val movementX = startX - (ScreenUtils.screenWidth / 2 - 112.toPx())
        val movementY = startY - (132.toPx() - (112.toPx() - 47.toPx()))
        ScreenUtils.update()
        val movementX2 = endX - (ScreenUtils.screenWidth / 2 - 112.toPx())
        val movementY2 = endY - (132.toPx() - (112.toPx() - 47.toPx()))
        val leadSingImgView = activity?.let {
            ImageView(it).apply {
                // (Math.random() * 4).toInt() gives 0 to 3; 0 falls into the else branch, so each
                // of the four note images is picked with equal chance.
                val random1 = (Math.random() * 4).toInt()
                setImageResource(
                    when {
                        random1 == 1 -> R.drawable.bek
                        random1 == 2 -> R.drawable.bfp
                        random1 == 3 -> R.drawable.bfo
                        else -> R.drawable.bej
                    }
                )
            }
        }
        // -2 is WRAP_CONTENT for both sides; the margins place the note at its start point.
        val leadSingLp = FrameLayout.LayoutParams(
            -2,
            -2
        ).apply {
            this.marginStart = movementX.toInt()
            this.topMargin = movementY.toInt()
        }
        leadSingImgView?.let {
            mRennoRexAreaLeadSingStageBinding?.singerStarLayout?.addView(it, leadSingLp)
            val leadSingAni1 =
                ObjectAnimator.ofFloat(
                    it,
                    "translationX",
                    0f,
                    (movementX2 - movementX).toFloat()
                )
            leadSingAni1.duration = 1000
            val leadSingAni2 =
                ObjectAnimator.ofFloat(
                    it,
                    "translationY",
                    0f,
                    (movementY2 - movementY).toFloat()
                )
            leadSingAni2.duration = 1000
            val leadSingAni3 =
                ObjectAnimator.ofFloat(
                    it,
                    "scaleX",
                    0.8f,
                    1f
                )
            leadSingAni3.duration = 1000
            val leadSingAni4 =
                ObjectAnimator.ofFloat(
                    it,
                    "scaleY",
                    0.8f,
                    1f
                )
            leadSingAni4.duration = 1000
            val leadSingAni5 =
                ObjectAnimator.ofFloat(
                    it,
                    "rotation",
                    0f,
                    40f
                )
            leadSingAni5.duration = 1000
            // Alpha is held at 1 for 800 ms, and the fade below starts after it, giving 200 ms of
            // fading at the end of the 1000 ms move.
            val leadSingAni6 = ObjectAnimator.ofFloat(
                it,
                "Alpha",
                1f,
                1f
            )
            leadSingAni6.duration = 800
            val leadSingAni7 = ObjectAnimator.ofFloat(
                it,
                "Alpha",
                1f,
                0f
            )
            leadSingAni7.duration = 200
            // The move, scale from 0.8 to 1, 40 degree turn and alpha hold all run together; each
            // start overwrites the reference to the previous set.
            elementAnimatorSet = AnimatorSet().apply {
                play(leadSingAni1)
                play(leadSingAni2).with(leadSingAni1)
                play(leadSingAni3).with(leadSingAni1)
                play(leadSingAni4).with(leadSingAni1)
                play(leadSingAni5).with(leadSingAni1)
                play(leadSingAni6).with(leadSingAni1)
                play(leadSingAni7).after(
                    leadSingAni6
                )
                // The note view removes itself when the set ends, so views do not pile up in the
                // star layout.
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        mRennoRexAreaLeadSingStageBinding?.singerStarLayout?.removeView(it)
                    }
                })
                start()
            }
        }

        val ripplesImgView = activity?.let {
            ImageView(
                it
            ).apply { setImageResource(R.drawable.m8) }
        }
        val rippleLp = FrameLayout.LayoutParams(
            -2,
            -2
        ).apply {
            this.gravity = Gravity.CENTER
        }
        ripplesImgView?.let {
            mRennoRexAreaLeadSingStageBinding?.singerStarLayout?.addView(it, rippleLp)
            val rippleAni1 =
                ObjectAnimator.ofFloat(it, "scaleX", 1f, 2.309f)
            rippleAni1.duration = 1000
            val rippleAni2 =
                ObjectAnimator.ofFloat(it, "scaleY", 1f, 2.309f)
            rippleAni2.duration = 1000
            val rippleAni3 =
                ObjectAnimator.ofFloat(it, "Alpha", 1f, 0f)
            rippleAni3.duration = 1000
            rippleAnimatorSet = AnimatorSet().apply {
                play(rippleAni3)
                play(rippleAni1).with(rippleAni3)
                play(rippleAni2).with(rippleAni3)
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        mRennoRexAreaLeadSingStageBinding?.singerStarLayout?.removeView(it)
                    }
                })
                start()
            }
        }


    }

    private fun updateActionButton(
        status: Int,
        resourceId: Int,
        showCountdown: Boolean,
        showSettlement: Boolean,
        showReset: Boolean
    ) {
        // While the game is active the action controls stay hidden, whatever status is passed.
        if (RennoRexUtils.isRennoRexActive(viewModel.rennoRexInfo)) {
            goneActionButton()
            return
        }
        // The ring and progress bar follow showCountdown, the countdown animation follows
        // showSettlement, and the single-mode button follows showReset, which also sets whether it
        // is enabled.
        binding.rennoRexActionProgressBg.visibility = if (showCountdown) View.VISIBLE else View.GONE
        binding.rennoRexActionProgressBar.visibility = if (showCountdown) View.VISIBLE else View.GONE
        binding.rennoRexActionCountDown.visibility = if (showSettlement) View.VISIBLE else View.GONE
        binding.rennoRexActionButton.visibility = View.VISIBLE
        binding.rennoRexActionButton.setImageResource(resourceId)
        binding.rennoRexSingleActionButton.isEnabled = showReset
        binding.rennoRexSingleActionButton.visibility = if (showReset) View.VISIBLE else View.GONE
        val rlp = binding.rennoRexActionCountDown.layoutParams as ConstraintLayout.LayoutParams
        // The countdown view is resized each call: 60 by 80 dp at 160 dp from the top in single
        // mode, else 36 by 48 dp at 176 dp.
        if (RennoRexUtils.isSingleMode(viewModel.rennoRexInfo)) {
            rlp.width = DisplayUtils.dp2px(60f)
            rlp.height = DisplayUtils.dp2px(80f)
            rlp.topMargin = DisplayUtils.dp2px(160f)
        }else{
            rlp.width = DisplayUtils.dp2px(36f)
            rlp.height = DisplayUtils.dp2px(48f)
            rlp.topMargin = DisplayUtils.dp2px(176f)
        }
        binding.rennoRexActionCountDown.layoutParams = rlp
        if (showSettlement) {
            val countDownLeftTime = getRobTimeLeft(viewModel.rennoRexInfo)
            val isPlaySelf = status == 8
            val isSingleMode = RennoRexUtils.isSingleMode(viewModel.rennoRexInfo)
            // The animation is chosen by the time left: 2500 ms starts from three, 1500 from two,
            // 500 from one, and 0 or less plays nothing.
            val svgaFile = if (countDownLeftTime >= 2001L) {
                if (isSingleMode)
                    RennoRexSVGAFile.COUNTDOWN_FROM_THREE_SINGLE.getFileName()
                else if (isPlaySelf)
                    RennoRexSVGAFile.COUNTDOWN_FROM_THREE.getFileName()
                else
                    RennoRexSVGAFile.COUNTDOWN_FROM_THREE_GRAY.getFileName()
            } else if (countDownLeftTime in 1001L..2000L) {
                if (isSingleMode)
                    RennoRexSVGAFile.COUNTDOWN_FROM_TWO_SINGLE.getFileName()
                else if (isPlaySelf)
                    RennoRexSVGAFile.COUNTDOWN_FROM_TWO.getFileName()
                else
                    RennoRexSVGAFile.COUNTDOWN_FROM_TWO_GRAY.getFileName()
            } else if (countDownLeftTime in 1L..1000L) {
                if (isSingleMode)
                    RennoRexSVGAFile.COUNTDOWN_FROM_ONE_SINGLE.getFileName()
                else if (isPlaySelf)
                    RennoRexSVGAFile.COUNTDOWN_FROM_ONE.getFileName()
                else
                    RennoRexSVGAFile.COUNTDOWN_FROM_ONE_GRAY.getFileName()
            } else {
                ""
            }
            if (svgaFile.isNotEmpty()) {
                binding.rennoRexActionCountDown.setLoops(1)
                binding.rennoRexActionCountDown.playSvga(
                    svgaFile,
                    callback = object : SvgaPlayerCallbackAdapter() {
                        // When the countdown ends the rob-mic button is shown only if the stage is
                        // still 3 and the game is not in single mode.
                        override fun onFinished() {
                            val singInfo = viewModel.rennoRexInfo
                            if (singInfo.stage != 3) {
                                Logger.warn(
                                    TAG,
                                    "countDown finish, but is not in robMic stage, don't display robMic button"
                                )
                                return
                            }
                            if (RennoRexUtils.isSingleMode(viewModel.rennoRexInfo)) {
                                Logger.warn(
                                    TAG,
                                    "isSingleMode don't display robMic button"
                                )
                                return
                            }
                            // A waiting user may grab the mic, a robbing user gets the toast
                            // button, and everyone else gets the disabled button.
                            if (isUserWaiting(viewModel.rennoRexInfo)) {
                                changeActionToPlayerRobMic()
                            } else if (isUserRobbing(viewModel.rennoRexInfo)) {
                                changeActionToDieOutRobMic()
                            } else {
                                changeActionToAudienceRobMic()
                            }
                        }
                    })
            }
        }
        if (showCountdown) {
            // The ring is reset before each start so an earlier countdown does not carry over.
            binding.rennoRexActionProgressBar.resetProgress()
            var totalRobTime = 0L
            val singInfo = viewModel.rennoRexInfo
            try {
                // A missing "total_rob_time" key counts as 0, and a NumberFormatException is
                // logged and also leaves 0.
                totalRobTime = if (singInfo.reserved.containsKey("total_rob_time")) singInfo.reserved["total_rob_time"]?.toLongSafely() ?: 0L else 0
            } catch (e: NumberFormatException) {
                Logger.error("PHelloRennoRexInfoEx", "totalRobTime NumberFormatException:" + e.stackTrace)
            }

            val leftTime = getRobEndLeftTime(viewModel.rennoRexInfo)
            var passedTime = 0L
            // With 10000 ms in total and 4000 ms left, 6000 ms count as passed and 4000 as left;
            // if more time is left than the total, nothing counts as passed and the full total is
            // left.
            if (leftTime <= totalRobTime) passedTime = totalRobTime - leftTime
            var realLeftTime = totalRobTime
            if (leftTime <= totalRobTime) realLeftTime = leftTime
            binding.rennoRexActionProgressBar.startProgress(passedTime, totalRobTime, realLeftTime)
        }
    }

    private fun updateSingToolArea(res: Int, showSingTimer: Boolean) {
        // The image is set on every call; the timer path and the next-song path differ only in
        // what follows.
        mRennoRexAreaLeadSingStageBinding?.finishedButton?.setImageResource(res)
        if (showSingTimer) {
            // The finished button and its progress show only for the current singer.
            val showAction = RennoRexUtils.isSelfSinger(viewModel.rennoRexInfo)
            val songDetail = getCurrentRennoRexItem(viewModel.rennoRexInfo)
            mRennoRexAreaLeadSingStageBinding?.finishedButton?.visibility = if (showAction) View.VISIBLE else View.GONE
            mRennoRexAreaLeadSingStageBinding?.finishedProgressBg?.visibility =if (showAction) View.VISIBLE else View.GONE
            if (RennoRexUtils.isSingleMode(viewModel.rennoRexInfo)) {
                mRennoRexAreaLeadSingStageBinding?.singleFinishedProgressBar?.visibility = if (!showAction) View.GONE else View.VISIBLE
                if (showAction) {
                    mRennoRexAreaLeadSingStageBinding?.singleFinishedProgressBar?.resetProgress()
                    // The song's length bounds the countdown: with 60000 ms and 45000 ms on the
                    // countdown, the bar starts 15000 ms in with 45000 ms left; a countdown longer
                    // than the song starts the bar at 0 with the full length left.
                    val totalTime = songDetail.continueMs
                    val battleTime = viewModel.getCountdownMillis()
                    var limitTime = 0L
                    if (battleTime <= totalTime) {
                        limitTime = totalTime - battleTime
                    }
                    var leftTime = totalTime
                    if (battleTime <= totalTime) {
                        leftTime = battleTime
                    }
                    mRennoRexAreaLeadSingStageBinding?.singleFinishedProgressBar?.startProgress(limitTime, totalTime, leftTime)
                }
            } else {
                mRennoRexAreaLeadSingStageBinding?.finishedProgressBar?.visibility = if (!showAction) View.GONE else View.VISIBLE
                if (showAction) {
                    mRennoRexAreaLeadSingStageBinding?.finishedProgressBar?.resetProgress()
                    val totalTime = songDetail.continueMs
                    val battleTime = viewModel.getCountdownMillis()
                    var limitTime = 0L
                    if (battleTime <= totalTime) {
                        limitTime = totalTime - battleTime
                    }
                    var leftTime = totalTime
                    if (battleTime <= totalTime) {
                        leftTime = battleTime
                    }
                    mRennoRexAreaLeadSingStageBinding?.finishedProgressBar?.startProgress(limitTime, totalTime, leftTime)
                }
            }
            // The song detail is captured now, so a tap reports the song that was current when the
            // tool area was set up.
            mRennoRexAreaLeadSingStageBinding?.finishedButton?.setOnClickListener {
                updateSingToolAreaOver(songDetail)
            }
        } else {
            // Without the timer the button is shown only while isUserWaiting holds, and a tap asks
            // for the next song.
            mRennoRexAreaLeadSingStageBinding?.finishedButton?.visibility = if (!isUserWaiting(viewModel.rennoRexInfo)) View.GONE else View.VISIBLE
            mRennoRexAreaLeadSingStageBinding?.finishedButton?.setOnClickListener {
                updateSingToolAreaNext()
            }
        }
    }

    private fun updateSingToolAreaOver(currentSongDetail: SongDetail) {
        viewModel.singOver()
        // The song id is passed on as a string.
        RennoRexUploader.markBtnSingDone(currentSongDetail.songId.toString())
    }

    private fun updateSingToolAreaNext() {
        viewModel.singNextSong()
    }

    private fun updateSongModeRedStar() {
        // The red dot needs both room ownership and the stored preference flag.
        binding.rennoRexSongModeRedStar.visibility =
            if (RoomHelper.isRoomOwner() && Preferences.sessionPrefs.roomSongModeRedStarVisible.get())
                View.VISIBLE
            else
                View.GONE
    }

    override fun onCreate() {
        super.onCreate()
        // Click handlers are set before the observers, so views that observers reveal already
        // respond to taps.
        initEvent()
        registerObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the note loop and animations after the base teardown, so no step reschedules once
        // the component is gone.
        cancelRobSingingAnimation()
    }

    override fun onStart() {
        super.onStart()
        // Each start resets the view model's sing-state timer.
        viewModel.resetSingStateTimer()
    }
}
