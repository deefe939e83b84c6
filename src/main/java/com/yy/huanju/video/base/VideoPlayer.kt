/*
 * Binds a video player to a lifecycle owner's view and its shared VideoPlayVM. initPlayer must be
 * called once after construction. It observes attachingLd twice: one observer attaches the texture
 * view to the player or detaches its surface, and the other captures or clears a cover bitmap. It
 * also resizes the view from statusDetailLd and registers a lifecycle observer that pauses the
 * player. For a Fragment, everything is tied to the view lifecycle rather than the fragment
 * itself.
 */
package com.yy.huanju.video.base

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.mvvm.util.ViewModelUtils as ViewModelHelper
import app.video.playback.VideoView as VideoViewProvider

/**
 * 视频播放器：绑定TextureView，并在页面暂停时暂停播放
 */
@SuppressLint("ClickableViewAccessibility")
class VideoPlayer(
    private val lifecycleOwner: LifecycleOwner,
    private val videoView: VideoViewProvider
) {
    /**
     * The view model is scoped to lifecycleOwner; the non-null assertion throws if the helper
     * returns null.
     */
    val viewModel: VideoPlayVM =
            ViewModelHelper.getViewModel(lifecycleOwner, VideoPlayVM::class.java)!!

    fun initPlayer() {
        //TextureView off-on
        viewModel.attachingLd.observe(getActiveLifecycleOwner()) { isVisible: Boolean ->
            viewModel.player?.apply {
                if (isVisible) {
                    setShowView(videoView.obtainTextureView())
                } else {
                    setSurface(null, 0, 0)
                }
            }
        }
        // Runs on every visibility change: hiding posts a snapshot of the last frame, and showing
        // clears the snapshot so it does not cover live video.
        viewModel.attachingLd.observe(getActiveLifecycleOwner()) { isVisible: Boolean? ->
            if (isVisible != true) {
                // When hidden, the last frame is captured at the view's own size; a null view
                // posts a null bitmap.
                val textureView = videoView.obtainTextureView()
                viewModel.postValue(viewModel.coverBitmapLd, textureView?.let { it.getBitmap(it.width, it.height) })
            } else {
                // Clears only when a bitmap is held, so repeated show events post nothing.
                if (viewModel.coverBitmapLd.value != null) {
                    viewModel.postValue(viewModel.coverBitmapLd, null)
                }
            }
        }

        // The view is resized to each video size the player reports (VideoView.adjustPlayViewSize).
        viewModel.statusDetailLd.observe(getActiveLifecycleOwner()) { size -> size?.let { videoView.adjustPlayViewSize(it) } }

        getActiveLifecycleOwner().lifecycle.addObserver(lifecycleObserver)
        videoView.onInitViewModel(viewModel)
    }

    /**
     * For a Fragment this reads viewLifecycleOwner, which throws if the fragment's view does not
     * exist yet, so initPlayer must run between view creation and destruction.
     */
    fun getActiveLifecycleOwner() = when (lifecycleOwner) {
        is Fragment -> lifecycleOwner.viewLifecycleOwner
        else -> lifecycleOwner
    }

    private val lifecycleObserver: LifecycleEventObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                viewModel.player?.pause()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // The observer unregisters itself when the owner is destroyed; ON_PAUSE only
                // pauses the player, so playback does not resume by itself.
                getActiveLifecycleOwner().lifecycle.removeObserver(lifecycleObserver)
            }
            else -> {
            }
        }
    }
}
