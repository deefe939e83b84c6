package app.video.bottombar

import android.view.View
import android.view.animation.Animation

/** Fades the view out over [duration] ms; a given [listener] replaces the one that sets it gone. */
fun View.hideView(duration: Long, listener: Animation.AnimationListener? = null) =
    VideoUtilsKt.hideViewWithAlphaAnimation(this, duration, listener)

fun View.hideViewDefault() = VideoUtilsKt.hideView(this, null, 0)

fun View.hideViewSlow() = VideoUtilsKt.hideViewSlowly(this, null, 0)

fun View.showViewDefault() = VideoUtilsKt.showView(this, null, 0)

/** Stops any fade and shows the view fully opaque at once. */
fun View.resetView() = VideoUtilsKt.showViewWithoutAnimation(this)

/** The like count as shown under the like icon. */
fun Int.format(): String = toString()
