package com.yy.huanju.video.base

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import module.app.core.arch.viewmodel.ViewModelHelper
import module.app.core.video.view.VideoViewProvider

/**
 * 视频播放器：绑定TextureView，并在页面暂停时暂停播放
 */
@SuppressLint("ClickableViewAccessibility")
class VideoPlayer(
    private val lifecycleOwner: LifecycleOwner,
    private val videoView: VideoViewProvider
) {
    /**
     * Non-null assertion: construction throws if the helper cannot supply a VideoPlayVM for this
     * owner.
     */
    private val viewModel: VideoPlayVM =
            ViewModelHelper.getViewModel(lifecycleOwner, VideoPlayVM::class.java)!!

    /**
     * Registers two observers on the same visibility stream and one lifecycle observer; calling it
     * twice duplicates all three.
     */
    fun initPlayer() {
        //TextureView off-on
        viewModel.controllerVisible.observe(getActiveLifecycleOwner()) { isVisible: Boolean ->
            viewModel.playerProxy?.apply {
                // Surface is attached only while the controller is visible and detached otherwise,
                // so a missing proxy skips both.
                if (isVisible) {
                    setSurface(videoView.obtainTextureView())
                } else {
                    setSurface(null)
                }
            }
        }
        viewModel.controllerVisible.observe(getActiveLifecycleOwner()) { isVisible: Boolean? ->
            if (isVisible == true) {
                // When visible, the current frame is captured at the view's own size; a null view
                // posts a null bitmap.
                val textureView = videoView.obtainTextureView()
                viewModel.post(viewModel.bitmap, textureView?.let { it.getBitmap(it.width, it.height) })
            } else {
                // Clearing is skipped when nothing is held, avoiding a redundant null emission.
                if (viewModel.bitmap.value != null) {
                    viewModel.post(viewModel.bitmap, null)
                }
            }
        }

        getActiveLifecycleOwner().lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * For a Fragment the view lifecycle is used, so observers end with the view rather than the
     * fragment instance.
     */
    fun getActiveLifecycleOwner() = when (lifecycleOwner) {
        is Fragment -> lifecycleOwner.viewLifecycleOwner
        else -> lifecycleOwner
    }

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            // Playback pauses on every page pause; nothing here resumes it.
            Lifecycle.Event.ON_PAUSE -> {
                viewModel.playbackController.pause()
            }

            // Removes itself on destroy so the observer does not outlive the owner's lifecycle.
            Lifecycle.Event.ON_DESTROY -> {
                getActiveLifecycleOwner().lifecycle.removeObserver(lifecycleObserver)
            }
            else -> {
            }
        }
    }
}
