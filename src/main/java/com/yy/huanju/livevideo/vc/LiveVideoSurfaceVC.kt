/*
 * Drives the tools panel and the resolution picker that sit over a live video seat layout. The
 * tools panel is inflated from a ViewStub on first access and starts hidden. The definition button
 * toggles a lazily built picker placed over the GL surface, and the address and shutdown buttons
 * appear only for the room owner. Showing the panel schedules the base class's
 * autoHideToolsRunnable. Resolution names arriving through the listener replace the button label.
 * Shutdown asks for confirmation before calling closeTemplate on the fragment view model.
 */
package com.yy.huanju.livevideo.vc

import com.yy.huanju.livevideo.closeTemplate
import android.view.View
import android.view.ViewStub

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.yy.huanju.livevideo.stat.LiveVideoReport
import com.yy.huanju.livevideo.stat.report
import com.yy.huanju.livevideo.vc.base.BaseLiveVideoSurfaceVC
import com.yy.huanju.livevideo.widget.definition.LiveVideoDefinitionSelectView
import com.yy.huanju.widget.dialog.CommonDialogV3

import app.ui.binding.LiveVideoSeatsBinding
import app.ui.binding.PanelLayoutBinding
import app.livevideo.resolution.LiveVideoResolutionListener
import q.y.a.k3.barrage.definition.DefinitionSelectListener
import app.room.session.RoomSessionManager
import app.pref.Preferences
import app.helper.viewContext
import dora.voice.changer.R
import app.apm.util.AppUtils2 as ResourceUtils
import app.core.DensityUtils
import app.core.MainThreadHandler

import kotlin.LazyThreadSafetyMode

class LiveVideoSurfaceVC(lifecycleOwner: LifecycleOwner, binding: LiveVideoSeatsBinding) : BaseLiveVideoSurfaceVC(lifecycleOwner, binding), LiveVideoResolutionListener {
    /**
     * The lazy delegate makes the stub's inflate run at most once. With NONE there is no locking,
     * so every access must come from the main thread.
     */
    private val toolsAreaBinding: PanelLayoutBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        PanelLayoutBinding.bind((binding.root.findViewById(R.id.live_tools_vs) as ViewStub).inflate())
    }
    /**
     * Built on first access, which also attaches it to the root layout as a side effect, already
     * hidden.
     */
    private val definitionSelectView: LiveVideoDefinitionSelectView by lazy(mode = LazyThreadSafetyMode.NONE) {
        LiveVideoDefinitionSelectView(viewContext, null, 0).apply {
            setDefinitionListener(object : DefinitionSelectListener {
                override fun onDefinitionSelected(index: Int, resolutionModeName: String) {
                    // Picking an entry only hides the picker. The button text is left unchanged
                    // here.
                    ResourceUtils.setViewVisibility(this@apply, View.GONE)
                }
            })
            setBackgroundColor(ResourceUtils.getColor(R.color.live_video_definition_select_bg))
            setItemDecoration(DensityUtils.dp2px(5))
            // Tapping the picker's background area also dismisses it.
            setOnClickListener { ResourceUtils.setViewVisibility(it, View.GONE) }
            refreshDefinitions()
            visibility = View.GONE
            // Overlays the video surface, constrained to its bounds.
            binding.rootView.addView(this, ConstraintLayout.LayoutParams(0, 0).apply {
                // A 0x0 size with all four edges constrained to liveGLSurfaceView makes the picker
                // match the surface's exact bounds.
                topToTop = R.id.liveGLSurfaceView
                bottomToBottom = R.id.liveGLSurfaceView
                startToStart = R.id.liveGLSurfaceView
                endToEnd = R.id.liveGLSurfaceView
            })
        }
    }

    override fun initView() {
        // Starts hidden, so the first toggleToolsVisibility call shows the panel and schedules the
        // auto-hide.
        ResourceUtils.setViewVisibility(toolsAreaBinding.root, View.GONE)
        // Owner status is read once here and is not checked again later.
        toolsAreaBinding.addressLayout.isVisible = RoomSessionManager.getInstance().isRoomOwner()
        toolsAreaBinding.addressLayout.setOnClickListener {
            fragmentViewModel.addressClickEvent.publish(true)
            toggleToolsVisibility()
        }
        toolsAreaBinding.shutdownLayout.isVisible = RoomSessionManager.getInstance().isRoomOwner()
        toolsAreaBinding.shutdownLayout.setOnClickListener {
            closeLiveVideo()
        }
        // Maps the stored mode to a label. For example, 2 gives the auto label, and any unlisted
        // value such as 5 also falls back to auto.
        toolsAreaBinding.definitionSelectBtn.text = when (Preferences.sessionPrefs.liveVideoResolutionMode.get()) {
            0 -> ResourceUtils.getString(R.string.live_video_standard_definition)
            1 -> ResourceUtils.getString(R.string.live_video_low_definition)
            2 -> ResourceUtils.getString(R.string.live_video_auto_definition)
            3 -> ResourceUtils.getString(R.string.live_video_high_definition)
            else -> ResourceUtils.getString(R.string.live_video_auto_definition)
        }
        toolsAreaBinding.definitionSelectBtn.setOnClickListener {
            // The panel must be visible for this button to be tapped, so the toggle that follows
            // hides the panel as the picker opens.
            definitionSelectView.isVisible = !definitionSelectView.isVisible
            toggleToolsVisibility()
        }
        toolsAreaBinding.switchOrientationBtn.setOnClickListener {
            (activity as? ChatRoomActivity)?.switchOrientation()
            // The report is sent on every tap, even when the activity is not a ChatRoomActivity.
            LiveVideoReport.CHANGE_TO_FULL_SCREEN.report(roomId = RoomSessionManager.getInstance().getCurrentRoomId(), fullScreenType = "0")
        }
    }

    private fun closeLiveVideo() {
        val message = ResourceUtils.getString(R.string.live_video_close_dialog_message)
        val positiveText = ResourceUtils.getString(R.string.live_video_close_dialog_positive)
        val negativeText = ResourceUtils.getString(R.string.live_video_close_dialog_negative)
        // The positive button runs closeTemplate. The negative button gets no callback.
        CommonDialogV3.newInstance(
            null, message, 17, positiveText, { fragmentViewModel.closeTemplate() }, true, negativeText, null,
            false, null, false, null, null, null, false, null, true, null, false, null, true
        ).show(fragment?.fragmentManager)
    }

    override fun toggleToolsVisibility() {
        // The check runs before the flip, so isGone here means the panel is about to become
        // visible.
        if (toolsAreaBinding.root.isGone) {
            // Tools are about to be shown; hide them again after 10 seconds.
            MainThreadHandler.handler.postDelayed(autoHideToolsRunnable, 10000L)
        }
        toolsAreaBinding.root.isVisible = !toolsAreaBinding.root.isVisible
    }

    override fun autoHideTools() {
        // Hides only the tools panel and leaves the picker's visibility unchanged.
        ResourceUtils.setViewVisibility(toolsAreaBinding.root, View.GONE)
    }

    override fun liveVideoResolutionMode(resolutionMode: String) {
        // Shows the supplied string as given, replacing the label that initView derived from
        // preferences.
        toolsAreaBinding.definitionSelectBtn.text = resolutionMode
    }
}
