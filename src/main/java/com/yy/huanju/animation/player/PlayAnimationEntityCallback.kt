/*
 * Sizes the view for a downloaded animation and starts it playing. invoke works out the "animated"
 * folder and the banner image from the resource's unzip path on the calling thread. It then moves
 * to the main thread, where it works out an aspect ratio and fits the player's width and height to
 * the screen. It applies them to the view's layout params and reports any overflow as padding. The
 * player's width, height and aspectRatio fields, with -1 meaning unset, are both read and written
 * here; then onCancel fires on the current callback and an AnimPlayListener plays the folder.
 */
package com.yy.huanju.animation.player

import app.AppUtils
import app.animation.tasks.AnimPlayListener
import evvara.player.GiftConfig
import app.download.core.model.GameResourceInfo
import app.logging.ScreenUtils
import app.apm.util.AppUtils2
import java.io.File

class PlayAnimationEntityCallback(
    private val videoInfo: GameResourceInfo<*>,
    private val player: VideoAnimationPlayer,
    private val bannerText: String
) : (GiftConfig) -> Unit {
    override fun invoke(videoEntity: GiftConfig) {
        val path = File(videoInfo.unzipFilePath, "animated")
        val bannerImageFile = AppUtils.getResourceFile(videoInfo, videoEntity.bannerName)
        AppUtils2.runOnMainThread {
            // Stays zero when the config height is not positive, so the player's own aspectRatio
            // is tried next; its default of -1 also fails the check below, and then sizing is
            // skipped but playback still starts.
            var aspectRatio = 0.0f
            if (videoEntity.height > 0) {
                aspectRatio = videoEntity.width.toFloat() / videoEntity.height.toFloat()
            }
            if (aspectRatio <= 1.0E-6) {
                aspectRatio = player.aspectRatio
            }
            // Size the view to the video's aspect ratio and report how far it overflows the screen.
            if (aspectRatio > 1.0E-6) {
                ScreenUtils.initScreenSize()
                val screenWidth = ScreenUtils.screenWidth
                ScreenUtils.initScreenSize()
                val screenHeight = ScreenUtils.screenHeight
                // Neither size fixed, so fit to the screen: a 720x1280 video gives 0.5625 against
                // a 1080x2340 screen's 0.4615, so the video is wider, height becomes 2340, width
                // 0.5625*2340 = 1316, and paddingX later is (1316-1080)/2 = 118.
                if (player.width == -1 && player.height == -1) {
                    var screenAspectRatio = 0.0f
                    if (screenHeight > 0) {
                        screenAspectRatio = screenWidth.toFloat() * 1.0f / screenHeight.toFloat()
                    }
                    if (screenAspectRatio > 1.0E-6) {
                        if (screenAspectRatio < aspectRatio) {
                            player.height = screenHeight
                            player.width = (aspectRatio * player.height.toFloat()).toInt()
                        } else {
                            // Inside the else the ratios can only be equal here, which fills the
                            // screen exactly; otherwise the video is narrower, so the width
                            // matches the screen and the height overflows.
                            if (screenAspectRatio <= aspectRatio) {
                                player.width = screenWidth
                                player.height = screenHeight
                            } else {
                                player.width = screenWidth
                                player.height = (player.width.toFloat() / aspectRatio).toInt()
                            }
                        }
                    }
                } else if (player.width != -1) {
                    // Only width fixed: height follows it, e.g. 540 at 0.5625 gives 960; when both
                    // are fixed neither branch runs and both are kept.
                    player.height = (player.width.toFloat() / aspectRatio).toInt()
                } else if (player.height != -1) {
                    player.width = (aspectRatio * player.height.toFloat()).toInt()
                }
                // False when the screen height was zero and both sizes stayed -1, leaving the
                // layout untouched.
                if (player.width > 0 && player.height > 0) {
                    val layoutParam = player.mVideoView.layoutParams
                    layoutParam.width = player.width
                    layoutParam.height = player.height
                    player.mVideoView.layoutParams = layoutParam
                }
                val paddingX = if (player.width > screenWidth) (player.width - screenWidth) / 2 else 0
                val paddingY = if (player.height > screenHeight) (player.height - screenHeight) / 2 else 0
                player.paddingListener?.onPaddingChanged(paddingX, paddingY)
            }
            player.animationCallback?.onCancel()
            val playListener = AnimPlayListener(player, bannerImageFile, bannerText)
            player.mVideoView.videoPlayer?.playListener = playListener
            player.mVideoView.play(path)
        }
    }
}
