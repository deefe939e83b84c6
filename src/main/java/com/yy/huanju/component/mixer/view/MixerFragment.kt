/*
 * Shows the room's mixer panel as a dialog: seek bars for mic and speaker volume, on/off buttons
 * for mic, speaker and ear return, and a five-column grid of Veldelix modes. State flows one way
 * from VeldelixViewModel LiveData into the views, and user actions go straight to
 * RoomSessionManager, the room's RoomDevController or preferences, each followed by a stat report.
 * onCreateView inflates the binding, then onViewCreated wires click and seek listeners before
 * initView creates the view model and its observers. Mic toggling goes through a permission
 * request, whose callback performs the switch.
 */
package com.yy.huanju.component.mixer.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.config.HelloAppConfigSettings
import com.yy.huanju.jaldevik.TemplateManager
import com.yy.huanju.permission.PermissionReqStatisUtils
import com.yy.huanju.permission.reportPermissionDialogClickStat
import com.yy.huanju.rennorex.utils.isRennoRexOpen
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.RoomOrientationAdapterNoDimDialogFragment
import dora.voice.changer.R
import app.logging.ScreenUtils
import app.audio.route.isBluetoothAudioOn
import app.audio.route.isWiredAudioOn
import app.chatroom.im.RoomModeKt.isModeTwo
import app.veldelix.adapter.VeldelixModeAdapter
import app.veldelix.viewmodel.VeldelixViewModel
import app.chatroom.viewmodel.RoomTagInfoView
import app.ui.binding.MixerBinding
import rennorex.model.RennoRexPlayer
import app.callbacks.RennoRexUtils
import app.logging.Logger
import main.client.app.mic.control.state.MicStateHelper
import app.permission.prompt.PermissionRequest
import app.permission.prompt.PermissionsManager
import app.pref.Preferences
import app.jaldevik.helper.JaldeVikManager
import app.room.session.RoomSessionManager
import app.player.hls.AudioImpl
import app.settings.SettingsProvider
import service.component.registry.ComponentLocator
import app.core.AppState
import app.room.service.RoomServiceImpl
import com.lorlator.mobile.audio.AudioDeviceManager
import app.mvvm.util.getModel
import app.apm.util.AppUtils2
import app.service.ServiceLocator
import sg.bigo.hello.room.impl.controllers.device.RoomDevController

/**
 * Dialog fragment for the mixer panel; when the IS_VIEWER argument is true it hides every control
 * except the speaker ones.
 */
class MixerFragment : RoomOrientationAdapterNoDimDialogFragment() {

    /**
     * Created in initView; its items are replaced on every veldelixModeItems emission.
     */
    private var mVeldelixModeAdapter: VeldelixModeAdapter? = null

    /**
     * Null until initView runs; each click and seek handler checks it, or uses let on it, before
     * acting, and the permission callback reads it through the fragment reference.
     */
    var mMixerViewModel: VeldelixViewModel? = null

    /**
     * Assigned in onCreateView, so touching it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: MixerBinding

    /**
     * Returns null when the host is not a BaseActivity or is already finishing, so callers never
     * reach the component of a dying activity.
     */
    private fun getAttachComponent(): ComponentLocator? = (activity as? BaseActivity<*>)?.let { if (it.isFinishedOrFinishing) null else it.component }

    companion object {
        const val TAG = "MixerFragment"
        /**
         * Bundle key for a Boolean argument; a missing key reads as false, so the full panel is
         * shown.
         */
        const val IS_VIEWER = "isViewer"
    }

    private fun initView() {
        mMixerViewModel = getModel(this, VeldelixViewModel::class.java)
        if (arguments?.getBoolean(IS_VIEWER) == true) {
            // viewers only keep the speaker controls
            mViewBinding.tvMixerMicVolume.visibility = View.GONE
            mViewBinding.mixerMicVolumeSeekBar.visibility = View.GONE
            mViewBinding.tvMixerMicOperate.visibility = View.GONE
            mViewBinding.tvMixerVeldelixMode.visibility = View.GONE
            mViewBinding.tvMixerEarReturnEffect.visibility = View.GONE
            mViewBinding.mixerEarReturnEffectBtn.visibility = View.GONE
            mViewBinding.veldelixModeRecyclerView.visibility = View.GONE

            // With the controls above it gone, the speaker label is pinned to the parent's top so
            // it does not float over empty space.
            val layoutParams = mViewBinding.tvMixerSpeakerVolume.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToTop = 0
            // In mode two the label is constrained to both top and bottom with no margin, which
            // centers it vertically; otherwise it sits 61.5dp below the top.
            if (isModeTwo()) {
                layoutParams.bottomToBottom = 0
                layoutParams.topMargin = 0
            } else {
                layoutParams.topMargin = ScreenUtils.dpToPx(61.5)
            }
            mViewBinding.tvMixerSpeakerVolume.layoutParams = layoutParams
        }
        mVeldelixModeAdapter = VeldelixModeAdapter(lifecycle)
        mVeldelixModeAdapter?.listener = object : VeldelixModeAdapter.OnModeSelectedListener {
            override fun onModeSelected(mode: Int) {
                val viewModel = mMixerViewModel ?: return
                val component = getFragmentComponent()
                // Picking the mode that is already current does nothing: no preference write, no
                // reverb call and no report.
                if (mode == viewModel.currentMode) {
                    return
                }
                // The new item is flagged before currentMode changes, because the next line still
                // needs the old currentMode to find and clear the previous item; swapping the
                // order would clear the item just selected.
                viewModel.veldelixModeItems.value?.firstOrNull { it.bean.mode == mode }?.selected?.value = true
                viewModel.veldelixModeItems.value?.firstOrNull { it.bean.mode == viewModel.currentMode }?.selected?.value = false
                viewModel.currentMode = mode
                // The choice is saved to preferences and then applied to the device controller as
                // a reverb mode, so the saved and live values match.
                Preferences.StatPrefHolder.instance.veldelixMode.set(mode)
                ((RoomSessionManager.getInstance().roomService as RoomServiceImpl).deviceController as RoomDevController).setReverbMode(mode)
                val roomTagInfo = component?.get(RoomTagInfoView::class.java)?.roomTagInfo
                // record selected veldelix type
                ChatRoomStatReport.MIXER_PANEL_SELECT_VELDELIX_MODE.ReportParams(
                    roomId = RoomSessionManager.getInstance().roomId,
                    roomTagType = roomTagInfo?.roomTag,
                    tagName = roomTagInfo?.secondaryTagName,
                    mode = mode
                ).report()
            }
        }
        // Mode items are laid out five per row.
        mViewBinding.veldelixModeRecyclerView.layoutManager = GridLayoutManager(context, 5)
        mViewBinding.veldelixModeRecyclerView.adapter = mVeldelixModeAdapter
        // The mic bar's range depends on the template state, see getMaxMicVolume; the speaker bar
        // is fixed at 0 to 100.
        mViewBinding.mixerMicVolumeSeekBar.max = getMaxMicVolume()
        mViewBinding.mixerSpeakerVolumeSeekBar.max = 100
        mViewBinding.mixerMicVolumeSeekBar.splitTrack = false
        mViewBinding.mixerSpeakerVolumeSeekBar.splitTrack = false
        mMixerViewModel?.let {
            // The emitted Int is used directly as the seek bar position, so it must already be on
            // the bar's offset scale (volume plus 10).
            it.micTextResId?.observe(viewLifecycleOwner) { micResId ->
                mViewBinding.mixerMicVolumeSeekBar.progress = micResId
            }
            it.speakerTextResId?.observe(viewLifecycleOwner) { speakerResId ->
                mViewBinding.mixerSpeakerVolumeSeekBar.progress = speakerResId
            }
            it.speakerStatusText?.observe(viewLifecycleOwner) { speakerStatusTextResId ->
                mViewBinding.tvMixerSpeakerOperate.text = speakerStatusTextResId
            }
            it.micButtonText?.observe(viewLifecycleOwner) { micButtonTextResId ->
                mViewBinding.tvMixerMicOperate.text = micButtonTextResId
            }
            it.micButtonEnabled?.observe(viewLifecycleOwner) { micButtonEnabled ->
                mViewBinding.tvMixerMicOperate.isClickable = micButtonEnabled
            }
            // Swapping progressDrawable leaves the new drawable without bounds, so the old bounds
            // are saved and copied back to keep the track drawn at the same size before the next
            // layout pass.
            it.speakerOn?.observe(viewLifecycleOwner) { speakerOn ->
                val rect = mViewBinding.mixerSpeakerVolumeSeekBar.progressDrawable.bounds
                mViewBinding.mixerSpeakerVolumeSeekBar.progressDrawable = if (speakerOn) AppUtils2.getDrawable(R.drawable.a1a) else AppUtils2.getDrawable(R.drawable.a1b)
                mViewBinding.mixerSpeakerVolumeSeekBar.progressDrawable.bounds = rect
            }
            it.micEnabledFlag?.observe(viewLifecycleOwner) { micEnabled ->
                val rect = mViewBinding.mixerMicVolumeSeekBar.progressDrawable.bounds
                mViewBinding.mixerMicVolumeSeekBar.progressDrawable = if (micEnabled) AppUtils2.getDrawable(R.drawable.a1a) else AppUtils2.getDrawable(R.drawable.a1b)
                mViewBinding.mixerMicVolumeSeekBar.progressDrawable.bounds = rect
            }
            // Each emission shows one toast, with the string chosen by the emitted Boolean, so any
            // repeated value shows the toast again.
            it.micStatusVisible?.observe(viewLifecycleOwner) { visible ->
                if (visible) {
                    HelloToast.showResToast(R.string.c4n)
                } else {
                    HelloToast.showResToast(R.string.c4m)
                }
            }
            it.speakerStatusVisible?.observe(viewLifecycleOwner) { visible ->
                if (visible) {
                    HelloToast.showResToast(R.string.c4p)
                } else {
                    HelloToast.showResToast(R.string.c4o)
                }
            }

            it.headsetEnabled?.observe(viewLifecycleOwner) { isOpen ->
                mViewBinding.mixerEarReturnEffectBtn.setBackgroundResource(
                    if (isOpen) R.drawable.ag_ else R.drawable.ag9
                )
            }

            // The whole list is replaced and fully redrawn; selection changes made in
            // onModeSelected reach items through their own selected LiveData.
            it.veldelixModeItems?.observe(viewLifecycleOwner) { list ->
                mVeldelixModeAdapter?.items = list
                mVeldelixModeAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun observeEvent() {
        mViewBinding.tvMixerMicOperate.setOnClickListener {
            // While a RennoRexPlayer is prepared and not yet finished, the mic button only shows a
            // toast and requests no permission.
            val robSingplayer: RennoRexPlayer? = ServiceLocator.get(RennoRexPlayer::class.java)

            // 抢唱进行中，提示并拦截麦克风操作
            if (robSingplayer?.isPrepared == true && !robSingplayer.isFinished) {
                HelloToast.showResToast(R.string.bfu)
                return@setOnClickListener
            }

            // request the permission while onClick
            PermissionsManager.InstanceHolder.instance.request(
                context as Activity,
                PermissionRequest(AppState.getContext(), 1006).apply {
                    callback = MixerPermissionDialogCallback(this@MixerFragment)
                }
            )
        }
        mViewBinding.tvMixerSpeakerOperate.setOnClickListener {
            // Despite its name this holds the speaker state; the new state is its negation, and
            // the report sends 0 when the speaker was on (being turned off) and 1 when it was off.
            val isMicOn_second = RoomSessionManager.getInstance().roomSpeakerEnabled
            Logger.i(TAG, "open or close speaker, switch speaker: $isMicOn_second")
            if (mMixerViewModel != null) {
                RoomSessionManager.getInstance().setSpeakerEnabled(!isMicOn_second)
            }

            // 关闭/开启扬声器
            ChatRoomStatReport.MIXER_PANEL_CLICK_SPEAKER_OPERATE.ReportParams(
                roomId = RoomSessionManager.getInstance().roomId,
                switchStatus = if (isMicOn_second) 0 else 1
            ).report()
        }
        mViewBinding.mixerEarReturnEffectBtn.setOnClickListener {
            Logger.e(TAG, "mixerEarReturnEffectBtn click")
            mMixerViewModel?.let { viewModel ->
                val mixerSettings = Preferences.StatPrefHolder.instance
                // The stored preference, not the view model, is the source of the current state;
                // the new value is pushed to the device controller, saved, then published so the
                // observer repaints the button.
                val isEarMonitorOn = mixerSettings.earReturnEffect.get()
                val newState = !isEarMonitorOn
                ((RoomSessionManager.getInstance().roomService as RoomServiceImpl).deviceController as RoomDevController).enableInEarMonitoring(newState)
                mixerSettings.earReturnEffect.set(newState)
                viewModel.headsetEnabled.value = newState
                // Only when turning ear return on with a wired or Bluetooth output active is the
                // audio device manager asked to change speaker type.
                if (!isEarMonitorOn) {
                    val context = AppState.getContext()
                    if (isWiredAudioOn(context) || isBluetoothAudioOn(context)) {
                        AudioDeviceManager.inst()?.changeSpeakerType2()
                    }
                }
                ChatRoomStatReport.MIXER_PANEL_SWITCH_EAR_MONITOR.ReportParams(
                    roomId = RoomSessionManager.getInstance().roomId,
                    switchStatus = if (newState) 1 else 0
                ).report()
            }
        }
        mViewBinding.mixerMicVolumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                Logger.i(TAG, "micVolume onStopTrackingTouch seekBar.progress:${seekBar?.progress}")
                seekBar?.let {
                    if (mMixerViewModel != null) {
                        // the seek bar starts at a volume of -10
                        val progress = seekBar.progress - 10
                        RoomSessionManager.getInstance().setMicVolume(progress)
                        val isMicOn = RoomSessionManager.getInstance().isMicEnabled
                        // Volume -10, the bottom of the bar, switches the mic off if it is on; any
                        // higher value switches it on only when the mic is off, the user may use
                        // the mic or their seat allows it, and no RennoRex round is running
                        // unfinished.
                        if (progress == -10) {
                            if (isMicOn) {
                                RoomSessionManager.getInstance().setMicEnabled(false)
                            }
                        } else if (!isMicOn) {
                            val mySeat = JaldeVikManager.getInstance().mySeat
                            val rennoRexPlayer: RennoRexPlayer? = ServiceLocator.get(RennoRexPlayer::class.java)
                            if ((MicStateHelper.canUseMic() || mySeat.isMicEnable) &&
                                (!isRennoRexOpen || isRennoRexOpen && rennoRexPlayer?.isFinished == true)
                            ) {
                                RoomSessionManager.getInstance().setMicEnabled(true)
                            }
                        }
                        // 调整麦克风音量
                        ChatRoomStatReport.MIXER_PANEL_CLICK_ADJUST_MIC_VOLUME.ReportParams(
                            roomId = RoomSessionManager.getInstance().roomId,
                            volume = progress
                        ).report()
                    }
                }
            }
        })
        mViewBinding.mixerSpeakerVolumeSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Volume is applied only when the drag ends, so intermediate positions reach neither
            // the session nor the report.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                Logger.i(TAG, "speaker volume onStopTrackingTouch seekBar.progress:${seekBar?.progress}")
                seekBar?.let {
                    if (mMixerViewModel != null) {
                        val progress = seekBar.progress
                        val roomSessionManager = RoomSessionManager.getInstance()
                        roomSessionManager.micVolume = progress
                        ((((roomSessionManager.roomService as RoomServiceImpl).deviceController as RoomDevController).mediaManager.audioListener) as AudioImpl).setSpeakerVolume(progress)
                        val sessionManager = RoomSessionManager.getInstance()
                        val isSpeakerOn = sessionManager.roomSpeakerEnabled
                        // Zero turns the speaker off if it was on; any positive volume turns it
                        // back on if it was off, so the speaker switch follows the bar.
                        if (progress == 0) {
                            if (isSpeakerOn) {
                                sessionManager.setSpeakerEnabled(false)
                            }
                        } else if (!isSpeakerOn) {
                            sessionManager.setSpeakerEnabled(true)
                        }
                        // 调整扬声器
                        ChatRoomStatReport.MIXER_PANEL_CLICK_ADJUST_SPEAKER_VOLUME.ReportParams(
                            roomId = RoomSessionManager.getInstance().roomId,
                            volume = progress
                        ).report()
                    }
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without a parent; the dialog window supplies the container.
        val binding = MixerBinding.inflate(inflater)
        mViewBinding = binding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // In mode two the dialog window is 340dp wide and fills the screen's height.
        if (isModeTwo()) {
            dialog?.window?.setLayout(ScreenUtils.dpToPx(340), ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before initView creates the view model; they read mMixerViewModel
        // only when an event fires, by which time it is set.
        observeEvent()
        initView()

        // 混音面板曝光
        ChatRoomStatReport.MIXER_PANEL_EX.ReportParams(
            roomId = RoomSessionManager.getInstance().roomId
        ).report()
    }

    fun show(manager: FragmentManager) {
        // Uses TAG as the fragment tag, so the panel can be found under that name in the
        // FragmentManager.
        show(manager, TAG)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Permission callback for the mic button; it holds the fragment so onFinish can check that the
     * view model exists before switching the mic.
     */
    class MixerPermissionDialogCallback(val fragment: MixerFragment) : PermissionsManager.PermissionCallback {
        override fun onGranted() {
            // Runs only when the permission is granted; it re-checks audio permissions and reports
            // a dialog click.
            RennoRexUtils.checkAudioPermissions(AppState.getContext(), null)

            // send permission dialog click stat
            PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK.reportPermissionDialogClickStat("0", "1", "1")
        }

        override fun onFinish(isSystemGrant: Boolean) {
            // The mic is toggled from the session's current state whatever the grant result, and
            // the report sends 0 when it was on and 1 when it was off.
            val isMicOn_second = RoomSessionManager.getInstance().isMicEnabled
            Logger.i(TAG, "open or close mic, switch mic: isMicOn $isMicOn_second")
            if (fragment.mMixerViewModel != null) {
                RoomSessionManager.getInstance().setMicEnabled(!isMicOn_second)
            }

            // 控制用户麦开关
            ChatRoomStatReport.MIXER_PANEL_CLICK_MIC_OPERATE.ReportParams(
                roomId = RoomSessionManager.getInstance().roomId,
                switchStatus = if (isMicOn_second) 0 else 1
            ).report()

            // A grant from the system prompt skips the dialog-click report, so that stat is sent
            // only for the other path.
            if (isSystemGrant) {
                return
            }

            // send permission dialog click stat
            PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK.reportPermissionDialogClickStat("1", "1", "1")
        }
    }

    /**
     * The bar's maximum is the volume ceiling plus 10 to offset the -10 floor; for example a
     * configured ceiling of 30 gives a bar max of 40, so positions 0 to 40 map to volumes -10 to
     * 30, while other states fix the max at 20 (volumes -10 to 10).
     */
    private fun getMaxMicVolume(): Int {
        return if (TemplateManager.isStateThree()) {
            SettingsProvider.get(HelloAppConfigSettings::class.java).rennoRexPlayerMicVolumeMax + 10
        } else {
            20
        }
    }
}
