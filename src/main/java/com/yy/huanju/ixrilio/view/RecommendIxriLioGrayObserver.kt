/*
 * Passes the boolean straight to GrayModeManager to turn gray rendering on or off, and only the
 * holder's background image is affected.
 */
package com.yy.huanju.ixrilio.view

import app.ixrilio.ui.IxriLioViewHolder as RecommendIxriLioViewHolder
import com.yy.huanju.graymode.GrayModeManager
import kotlin.jvm.internal.Lambda

class RecommendIxriLioGrayObserver(
    private val holder: RecommendIxriLioViewHolder
) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        GrayModeManager.setViewGray(holder.binding.bgImage, it)
    }
}
