/*
 * Renders theme backgrounds. A static image from the theme's unzipped files goes into a
 * HelloImageView, and when the theme directory holds dynamic_bg.mp4, a video plays in an optional
 * HelloVideoView. Every bind and load first calls resetVideoView, which detaches the video
 * listeners, stops playback and makes the image view visible again. The image view's tag holds the
 * Uri currently shown so that an identical load is skipped. showThemeVideo and releaseView clear
 * the tag so the next load goes through.
 */
package com.yy.huanju.theme

import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.drawee.controller.BaseControllerListener
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import app.callbacks.RennoRexUtils
import app.theme.FirstFrameStatListener
import app.theme.ImageLoadListener
import app.theme.Mp4ErrorListener
import app.theme.Mp4PreparedListener
import app.theme.ShowThemeVideoTask
import app.theme.ThemeStat
import q.y.a.theme.ThemeViewRenderer
import com.facebook.common.util.UriUtil
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.util.StorageManager
import com.yy.sdk.module.theme.ThemeConfig
import dora.voice.changer.R
import app.core.ToastUtil
import java.io.File

class ThemeImageUtil : ThemeViewRenderer {

    companion object {
        /**
         * Lazily evaluates to false, so showThemeVideo goes on to set up playback instead of
         * showing the error toast.
         */
        val isNotSupportDynaBg by lazy {
            false
        }
    }

    @JvmField
    var delayedTask: Runnable? = null

    /**
     * Shows the bundled default drawable and records its Uri in the tag, so a later theme image
     * load is never mistaken for it.
     */
    override fun bindView(simpleDraweeView: SimpleDraweeView, videoView: HelloVideoView?) {
        val hiv = simpleDraweeView as HelloImageView
        resetVideoView(hiv, videoView)

        val uri = UriUtil.getUriForResourceId(R.drawable.theme_image_default)
        simpleDraweeView.setImageURI(uri)
        hiv.tag = uri
    }

    override fun loadThemeView(themeInfo: ThemeConfig,
                               themCount: Int,
                               extension: String,
                               simpleDraweeView: HelloImageView,
                               videoView: HelloVideoView?,
                               reportEnabled: Boolean,
                               options: ResizeOptions?) {
        resetVideoView(simpleDraweeView, videoView)
        val uri = Uri.parse("file://" + StorageManager.getUnzipFilePath(themeInfo.enName, themeInfo.themeId, themCount, extension))

        //同一张图已在显示，忽略
        val tag = simpleDraweeView.tag as Uri?
        if (tag != null && tag == uri) {
            return
        }

        // The listener is attached before the Uri is set, so it sees the events of this load.
        simpleDraweeView.setOuterControllerListener(ImageLoadListener(reportEnabled, simpleDraweeView, uri) as BaseControllerListener<ImageInfo>)
        simpleDraweeView.setImageUriResized(uri, options)

        // The static image is already requested by the time the video is set up.
        if (videoView != null && isVideoTheme(themeInfo)) {
            showThemeVideo(themeInfo, videoView, simpleDraweeView)
        }
    }

    override fun loadThemePreview(themeInfo: ThemeConfig,
                                  index: Int,
                                  extension: String,
                                  simpleDraweeView: HelloImageView,
                                  videoView: HelloVideoView?,
                                  reportEnabled: Boolean) {

        // Passes a null video view and null resize options, so previews are static images even for
        // video themes.
        loadThemeView(themeInfo, index, extension, simpleDraweeView, null, reportEnabled, null)
    }

    override fun getThemeUri(themeInfo: ThemeConfig, index: Int): Uri {
        return Uri.parse("file://" + StorageManager.getUnzipFilePath(themeInfo.enName, themeInfo.themeId, index, "png"))
    }

    /**
     * A theme counts as a video theme only by whether dynamic_bg.mp4 exists on disk.
     */
    override fun isVideoTheme(themeInfo: ThemeConfig) : Boolean {
        return File(getDynamicBgPath(themeInfo)).exists()
    }

    override fun releaseView(simpleDraweeView: SimpleDraweeView) {
        // Clearing the tag makes the next loadThemeView for the same Uri load again instead of
        // returning early.
        simpleDraweeView.setImageURI("")
        simpleDraweeView.tag = null
    }

    fun getDynamicBgPath(themeInfo: ThemeConfig): String = StorageManager.getUnzipDir(themeInfo.enName, themeInfo.themeId) + "dynamic_bg.mp4"

    private fun resetVideoView(hiv: HelloImageView, videoView: HelloVideoView?) {
        videoView?.run {
            // Listeners are removed before stopPlayback, so the previous theme's ThemeStat and
            // error toast get no further callbacks.
            setOnInfoListener(null)
            setOnPreparedListener(null)
            setOnErrorListener(null)
            stopPlayback()
            visibility = View.GONE
        }

        hiv.run {
            // Cancels any running view animation and restores visibility and full alpha.
            animate().cancel()
            visibility = View.VISIBLE
            alpha = 1f
        }
    }

    private fun showThemeVideo(themeInfo: ThemeConfig, videoView: HelloVideoView, simpleDraweeView: HelloImageView) {
        if (isNotSupportDynaBg) {
            ErrorToast()
            return
        }

        // Clearing the tag means a later load of the same image is not skipped once a video has
        // been set up for this view.
        simpleDraweeView.tag = null

        val path = getDynamicBgPath(themeInfo)

        // One ThemeStat is shared by the first-frame, prepared and error listeners. Its startTime
        // is set after they are attached and before the task is posted.
        val stat = ThemeStat(themeInfo.themeId)
        videoView.setOnInfoListener(FirstFrameStatListener(stat))
        videoView.setOnPreparedListener(Mp4PreparedListener(stat, ErrorToast))
        videoView.setOnErrorListener(Mp4ErrorListener(stat, ErrorToast))

        stat.startTime = SystemClock.elapsedRealtime()

        // Posting runs ShowThemeVideoTask later, on the view's thread, rather than during this
        // call.
        simpleDraweeView.post(ShowThemeVideoTask(videoView, path, this, simpleDraweeView))
    }

    /**
     * A single callable is passed to the prepared and error listeners and is also called directly
     * when dynamic backgrounds are unsupported. It shows the tip only when
     * RennoRexUtils.getCurrentUid() equals getUid().
     */
    private object ErrorToast : () -> Unit {
        override fun invoke() {
            if (RennoRexUtils.getCurrentUid() == RennoRexUtils.getUid())
                ToastUtil.show(R.string.theme_video_error_tip, Toast.LENGTH_SHORT)
        }
    }
}
