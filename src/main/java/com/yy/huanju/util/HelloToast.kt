/*
 * Turns text or string-resource ids into toast tasks posted with a delay on
 * MainThreadHandler.MainHandler. Every public method funnels into one of two paths. The first is
 * showToast with gravity and x offset, which posts a ShowToastTask. The second is
 * showTextToastDelayed with a duration, which posts a ShowTextToastTask. Resource ids are first
 * resolved through AppUtils2.getString2, and the many overloads differ only in name and in which
 * arguments fall back to zero.
 */
package com.yy.huanju.util

import android.widget.Toast
import app.apm.util.AppUtils2
import app.core.MainThreadHandler
import app.logging.ShowTextToastTask
import app.logging.ShowToastTask

object HelloToast {

    @JvmField
    var pendingToast: Toast? = null
    @JvmField
    var pendingLongToast: Toast? = null

    /**
     * Drops a null or empty text without posting anything, though a text of only spaces still
     * passes. Otherwise it builds the ShowToastTask now and leaves showing it to the posted task
     * after delay, so the caller returns at once.
     */
    @JvmStatic
    fun showToast(charSequence: CharSequence?, gravity: Int, xOffset: Int, delay: Long) {
        if (charSequence == null || charSequence.isEmpty()) {
            return
        }
        val task = ShowToastTask(charSequence, gravity, xOffset)
        MainThreadHandler.MainHandler.postDelayed(task, delay)
    }

    @JvmStatic
    fun showResToastWithOptions(resId: Int, gravity: Int = 0, xOffset: Int = 0, delay: Long = 0) {
        if (resId != 0) {
            showToast(AppUtils2.getString2(resId), gravity, xOffset, delay)
        }
    }

    @JvmStatic
    fun showTextToastWithOptions(charSequence: CharSequence?, gravity: Int = 0, xOffset: Int = 0, delay: Long = 0) {
        showToast(charSequence, gravity, xOffset, delay)
    }

    /**
     * Uses the same guard as showResToastWithOptions: resId 0 returns early, and other ids are
     * looked up and handed to showTextToastDelayed.
     */
    @JvmStatic
    fun showResToastDelayed(resId: Int, duration: Int, delay: Long) {
        if (resId == 0) {
            return
        }
        showTextToastDelayed(AppUtils2.getString2(resId), duration, delay)
    }

    /**
     * This is the duration path: null or empty text is dropped, and otherwise a ShowTextToastTask
     * carrying the duration is posted after delay.
     */
    @JvmStatic
    fun showTextToastDelayed(charSequence: CharSequence?, duration: Int, delay: Long) {
        if (charSequence == null || charSequence.isEmpty()) {
            return
        }
        val task = ShowTextToastTask(charSequence, duration)
        MainThreadHandler.MainHandler.postDelayed(task, delay)
    }

    /**
     * Provides Kotlin-side defaults of 0 for duration and delay, which showResToastShort and
     * showResToastAt rely on to reach showResToastDelayed with zeros.
     */
    @JvmStatic
    fun showResToastDelayedDefault(resId: Int, duration: Int = 0, delay: Long = 0) {
        showResToastDelayed(resId, duration, delay)
    }

    @JvmStatic
    fun showTextToastDelayedDefault(charSequence: CharSequence?, duration: Int = 0, delay: Long = 0) {
        showTextToastDelayed(charSequence, duration, delay)
    }

    // Calls written with the mask of the defaults as a fourth argument: bit 2 takes the default
    // duration, bit 4 the default delay.
    @JvmStatic
    fun showResToastDelayedDefault(resId: Int, duration: Int, delay: Long, mask: Int) {
        // Example: duration 1, delay 500 and mask 4 give showResToastDelayed(resId, 1, 0). Mask 6
        // zeroes both, and mask 0, or one with neither bit 2 nor bit 4 set, passes both unchanged.
        showResToastDelayed(resId, if (mask and 2 != 0) 0 else duration, if (mask and 4 != 0) 0L else delay)
    }

    @JvmStatic
    fun showTextToastDelayedDefault(charSequence: CharSequence?, duration: Int, delay: Long, mask: Int) {
        // Text follows the same mask rule, so mask 2 with duration 1 and delay 300 posts with
        // duration 0 after 300.
        showTextToastDelayed(charSequence, if (mask and 2 != 0) 0 else duration, if (mask and 4 != 0) 0L else delay)
    }

    /**
     * Posts with zero duration and zero delay through the defaults of showResToastDelayedDefault.
     */
    @JvmStatic
    fun showResToastShort(resId: Int) {
        showResToastDelayedDefault(resId)
    }

    /**
     * Posts with the chosen duration and zero delay.
     */
    @JvmStatic
    fun showResToastAt(resId: Int, duration: Int) {
        showResToastDelayedDefault(resId, duration)
    }

    @JvmStatic
    fun showTextToastShort(charSequence: CharSequence?) {
        showTextToastDelayedDefault(charSequence)
    }

    @JvmStatic
    fun showTextToastAt(charSequence: CharSequence?, duration: Int) {
        showTextToastDelayedDefault(charSequence, duration)
    }

    @JvmStatic
    @JvmOverloads
    fun show(resId: Int, duration: Int = 0, delay: Long = 0) {
        showResToastDelayed(resId, duration, delay)
    }

    /**
     * This is the text twin of show(resId), and null or empty text posts nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun show(charSequence: CharSequence?, duration: Int = 0, delay: Long = 0) {
        showTextToastDelayed(charSequence, duration, delay)
    }

    @JvmStatic
    @JvmOverloads
    fun showResToast(resId: Int, duration: Int = 0, delay: Long = 0) {
        showResToastDelayed(resId, duration, delay)
    }

    @JvmStatic
    @JvmOverloads
    fun showTextToast(charSequence: CharSequence?, duration: Int = 0, delay: Long = 0) {
        showTextToastDelayed(charSequence, duration, delay)
    }

    // The short form most callers use: a text or string resource, with duration and delay.
    @JvmStatic
    @JvmOverloads
    fun showToast(resId: Int, duration: Int = 0, delay: Long = 0) {
        // Delegates through show, which adds one call but keeps the same zero-duration, zero-delay
        // defaults.
        show(resId, duration, delay)
    }

    @JvmStatic
    @JvmOverloads
    fun showToast(charSequence: CharSequence?, duration: Int = 0, delay: Long = 0) {
        show(charSequence, duration, delay)
    }

    // The same toasts under the other names callers use.
    @JvmStatic
    fun e(resId: Int, duration: Int) {
        // Delay is fixed at zero, and the given duration is passed through.
        showResToastDelayed(resId, duration, 0)
    }

    /**
     * Duration and delay are both fixed at zero.
     */
    @JvmStatic
    fun showText(charSequence: CharSequence?) {
        showTextToastDelayed(charSequence, 0, 0)
    }

    @JvmStatic
    @JvmOverloads
    fun showToastRes(resId: Int, duration: Int = 0, delay: Long = 0) {
        showResToastDelayed(resId, duration, delay)
    }

    /**
     * Applies the same mask handling as showResToastDelayedDefault, and the worked example there
     * holds here too.
     */
    @JvmStatic
    fun showToastRes(resId: Int, duration: Int, delay: Long, mask: Int) {
        showResToastDelayedDefault(resId, duration, delay, mask)
    }

    @JvmStatic
    @JvmOverloads
    fun showToastText(charSequence: CharSequence?, duration: Int = 0, delay: Long = 0) {
        showTextToastDelayed(charSequence, duration, delay)
    }

    @JvmStatic
    fun showToastText(charSequence: CharSequence?, duration: Int, delay: Long, mask: Int) {
        showTextToastDelayedDefault(charSequence, duration, delay, mask)
    }

    /**
     * Only duration can be chosen, since delay is always 0 here.
     */
    @JvmStatic
    @JvmOverloads
    fun showTextToastDefault(charSequence: CharSequence?, duration: Int = 0) {
        showTextToastDelayed(charSequence, duration, 0)
    }

    @JvmStatic
    fun showOriginToast(resId: Int, duration: Int) {
        showResToastDelayed(resId, duration, 0)
    }

    @JvmStatic
    fun showStringToast(charSequence: CharSequence?) {
        showTextToastDelayed(charSequence, 0, 0)
    }

    /**
     * Both showDefaultToast and showResToast2 post the resource with duration 0 and delay 0.
     */
    @JvmStatic
    fun showDefaultToast(resId: Int) {
        showResToastDelayed(resId, 0, 0)
    }

    @JvmStatic
    fun showResToast2(resId: Int) {
        showResToastDelayed(resId, 0, 0)
    }

    // The four-argument forms Java callers write with the mask of the defaults as the last argument
    // (bit 2 takes the default duration, bit 4 the default delay), as in showResToastDelayedDefault.
    @JvmStatic
    fun showToast(resId: Int, duration: Int, delay: Long, mask: Int) = showResToastDelayedDefault(resId, duration, delay, mask)

    /**
     * With a CharSequence first, Java resolves to this overload rather than the gravity form
     * showToast(CharSequence?, Int, Int, Long), because the third and fourth argument types differ
     * (Long, Int versus Int, Long).
     */
    @JvmStatic
    fun showToast(charSequence: CharSequence?, duration: Int, delay: Long, mask: Int) =
        showTextToastDelayedDefault(charSequence, duration, delay, mask)

    @JvmStatic
    fun show(resId: Int, duration: Int, delay: Long, mask: Int) = showResToastDelayedDefault(resId, duration, delay, mask)

    @JvmStatic
    fun show(charSequence: CharSequence?, duration: Int, delay: Long, mask: Int) =
        showTextToastDelayedDefault(charSequence, duration, delay, mask)

    @JvmStatic
    fun showResToast(resId: Int, duration: Int, delay: Long, mask: Int) = showResToastDelayedDefault(resId, duration, delay, mask)

    @JvmStatic
    fun showTextToast(charSequence: CharSequence?, duration: Int, delay: Long, mask: Int) =
        showTextToastDelayedDefault(charSequence, duration, delay, mask)
}
