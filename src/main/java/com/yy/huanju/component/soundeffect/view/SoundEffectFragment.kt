/*
 * A bottom dialog panel that shows the room's sound effects in a grid, plays one when it is
 * tapped, toggles the floating effect control and sets the quick-sound volume. onCreateView builds
 * mViewBinding by looking up each required view. onViewCreated then gets the view model on the
 * main thread and runs initView, which sets up the grid and the LiveData-style observers, and then
 * observeEvent, which wires the clicks and the seek bar. Both steps read mViewBinding and
 * mSoundEffectViewModel, so they have to run after those two are assigned.
 */
package com.yy.huanju.component.soundeffect.view

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.soundeffect.model.SoundEffectItem as SoundEffectItem2
import app.soundeffect.view.SoundEffectAdapter
import app.soundeffect.panel.SoundEffectPanelViewModel
import app.ui.binding.MusicPlayerBinding
import app.room.session.RoomSessionManager
import app.logging.Logger as MLog
import app.player.hls.AudioImpl
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.commonView.NoDimBottomWrapDialogFragment
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration
import dora.voice.changer.R
import app.crash.core.MiscUtils.ensureStarted
import app.room.service.RoomServiceImpl
import app.core.DensityUtils
import sg.bigo.hello.framework.context.AppContext
import sg.bigo.hello.room.impl.controllers.device.RoomDevController

/**
 * It is shown through show(manager), which always uses TAG as the fragment tag.
 */
class SoundEffectFragment : NoDimBottomWrapDialogFragment() {
    companion object {
        const val TAG = "SoundEffectFragment"
    }

    /**
     * This stays null until onViewCreated assigns it. Every use goes through a safe call, so
     * anything that runs earlier is skipped without an error.
     */
    private var mSoundEffectViewModel: SoundEffectPanelViewModel? = null

    private var mSoundEffectAdapter: SoundEffectAdapter? = null
    /**
     * It is created lazily on the first tap of the title and then reused for every later tap.
     * dismissEditPage closes it.
     */
    private var mSoundEffectEditFragment: SoundEffectEditFragment? = null

    /**
     * It is assigned only in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: MusicPlayerBinding

    private fun initView() {
        // The span of 3 here must match the column count of 3 passed to the decoration below, or
        // the spacing will not line up with the grid columns.
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        mViewBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                DensityUtils.dpToPx(12F),
                DensityUtils.dpToPx(3F),
                false
            )
        )
        // A tapped cell asks the view model to play that item through fragmentComponent.
        mSoundEffectAdapter = SoundEffectAdapter(lifecycle).apply {
            listener = object : SoundEffectAdapter.OnItemClickListener {
                override fun onItemClick(entity: SoundEffectItem2) {
                    mSoundEffectViewModel?.playSoundEffect(fragmentComponent, entity)
                }
            }
        }
        mViewBinding.recyclerView.adapter = mSoundEffectAdapter

        // Each emission replaces the whole list and calls notifyDataSetChanged, so every cell is
        // rebound, not only the ones that changed.
        mSoundEffectViewModel?.soundEffectList?.observeWithLifecycle(
            viewLifecycleOwner,
            {
                mSoundEffectAdapter?.apply {
                    items = it
                    notifyDataSetChanged()
                }
            }
        )

        mSoundEffectViewModel?.effectEnabled?.observeWithLifecycle(viewLifecycleOwner, {
            // The button background follows the enabled flag, switching between two fixed
            // drawables.
            val resourceId: Int = if (it) {
                dora.voice.changer.R.drawable.ag_
            } else {
                dora.voice.changer.R.drawable.ag9
            }
            mViewBinding.button.setBackgroundResource(resourceId)
        })

        // Every emitted value is shown as a toast.
        mSoundEffectViewModel?.selectedIndex?.observeWithLifecycle(viewLifecycleOwner, { value ->
            HelloToast.show(value)
        })

        // The 0–100 progress is written straight through as the playback volume. For example,
        // releasing the thumb at 40 stores playbackVolume = 40 and sets the quick-sound volume to
        // 40.
        mViewBinding.seekBar.max = 100
        mViewBinding.seekBar.setSplitTrack(false)

        mSoundEffectViewModel?.let {
            // This sets progress in code. onProgressChanged is empty, so this never writes the
            // volume back. Only a user releasing the thumb does that.
            it.wearIndex?.observeWithLifecycle(viewLifecycleOwner, { value -> mViewBinding.seekBar.progress = value })
        }
    }

    private fun observeEvent() {
        mViewBinding.titleText.setOnClickListener {
            if (mSoundEffectEditFragment == null) {
                mSoundEffectEditFragment = SoundEffectEditFragment()
            }
            val fragmentManager = fragmentManager
            if (fragmentManager != null && mSoundEffectEditFragment != null) {
                // Pending transactions are flushed first so that isAdded also counts a show() that
                // is still queued. Without this, two quick taps could queue the same fragment
                // twice.
                fragmentManager.executePendingTransactions()
                if (mSoundEffectEditFragment?.isAdded != true) {
                    mSoundEffectEditFragment?.show(fragmentManager)
                }
            }
            // The click is reported on every tap, even when the edit page is already showing.
            ChatRoomStatReport.SOUND_EFFECT_PANEL_CLICK_EDIT_SORT.ReportParams(RoomSessionManager.getInstance().roomId).report()
        }

        //悬浮开关按钮
        mViewBinding.button.setOnClickListener {
            // If no fragmentComponent is available, the tap does nothing.
            val entService = fragmentComponent ?: return@setOnClickListener
            mSoundEffectViewModel?.toggleRtc(entService)
        }

        mViewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // The volume is applied only when the thumb is released, so one drag leads to one
            // write and one report, not one per step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                MLog.d(TAG, "onStopTrackingTouch seekBar.progress:${seekBar?.progress}")
                if (seekBar != null && mSoundEffectViewModel != null) {
                    val value = seekBar.progress
                    // The value is stored in the session and then pushed to the audio player
                    // through a chain of casts. If any of those services has a different runtime
                    // type, the cast throws ClassCastException.
                    RoomSessionManager.getInstance().playbackVolume = value
                    (((RoomSessionManager.getInstance().roomService as RoomServiceImpl).deviceController as RoomDevController).mediaManager.audioListener as AudioImpl).setQuickSoundVolume(value)
                    ChatRoomStatReport.SOUND_EFFECT_PANEL_ADJUST_VOLUME.ReportParams(RoomSessionManager.getInstance().roomId, volume = value).report()
                }
            }
        })
    }

    /**
     * This does nothing if the edit page was never created. The state-loss variant still dismisses
     * after the activity has saved its state.
     */
    fun dismissEditPage() {
        mSoundEffectEditFragment?.dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent and is not attached to one. The dialog framework
        // adds the returned root itself.
        val root = inflater.inflate(R.layout.k8, null, false)
        val view: View = root
        // rid always holds the ID that was looked up last. When the chain stops, it therefore
        // names the first view that was not found.
        var rid: Int
        rid = R.id.soundEffectFloatingControlBtn
        val soundEffectFloatingControlBtn = view.findViewById<View>(rid) as Button?
        if (soundEffectFloatingControlBtn != null) {
            rid = R.id.soundEffectRecyclerView
            val soundEffectRecyclerView = view.findViewById<View>(rid) as RecyclerView?
            if (soundEffectRecyclerView != null) {
                rid = R.id.soundEffectVolumeSeekBar
                val soundEffectVolumeSeekBar = view.findViewById<View>(rid) as SeekBar?
                if (soundEffectVolumeSeekBar != null) {
                    rid = R.id.tvSoundEffectDec
                    val tvSoundEffectDec = view.findViewById<View>(rid) as TextView?
                    if (tvSoundEffectDec != null) {
                        rid = R.id.tvSoundEffectEdit
                        val tvSoundEffectEdit = view.findViewById<View>(rid) as TextView?
                        if (tvSoundEffectEdit != null) {
                            rid = R.id.tvSoundEffectFloatingControl
                            val tvSoundEffectFloatingControl = view.findViewById<View>(rid) as TextView?
                            if (tvSoundEffectFloatingControl != null) {
                                rid = R.id.tvSoundEffectTitle
                                val tvSoundEffectTitle = view.findViewById<View>(rid) as TextView?
                                if (tvSoundEffectTitle != null) {
                                    rid = R.id.tvSoundEffectVolume
                                    val tvSoundEffectVolume = view.findViewById<View>(rid) as TextView?
                                    if (tvSoundEffectVolume != null) {
                                        mViewBinding = MusicPlayerBinding(
                                            root as ConstraintLayout,
                                            soundEffectFloatingControlBtn,
                                            soundEffectRecyclerView,
                                            soundEffectVolumeSeekBar,
                                            tvSoundEffectDec,
                                            tvSoundEffectEdit,
                                            tvSoundEffectFloatingControl,
                                            tvSoundEffectTitle,
                                            tvSoundEffectVolume
                                        )
                                        return mViewBinding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvSoundEffectTitle is absent, rid still equals R.id.tvSoundEffectTitle, and
        // the exception message shows that resource's name.
        val resourceName = root.resources.getResourceName(rid)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The thread check runs only in debug builds. Release builds skip it and go on to fetch
        // the model.
        if (Thread.currentThread() != Looper.getMainLooper().thread && AppContext.isDebug) {
            throw RuntimeException("getModel must call in mainThread")
        }
        // The view model is scoped to this fragment, so it is kept across view recreation for as
        // long as the fragment lives.
        val model = ViewModelProvider(this).get(SoundEffectPanelViewModel::class.java)
        ensureStarted(model)
        mSoundEffectViewModel = model

        // The model must be assigned before this call, because initView registers its observers
        // through mSoundEffectViewModel.
        initView()
        observeEvent()
        ChatRoomStatReport.SOUND_EFFECT_PANEL_EXP.ReportParams(RoomSessionManager.getInstance().roomId).report()
    }

    /**
     * The fixed tag lets callers find this dialog again by tag in the manager.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
