/*
 * Shows or hides a share section as a pair: the title text and the recycler view always get the
 * same visibility, and GONE frees their space.
 */
package com.yy.huanju.ixrilio.view

import android.view.View
import app.ixrilio.ui.CollectVoiceViewHolder
import kotlin.jvm.internal.Lambda

class CollectVoiceShareObserver(private val holder: CollectVoiceViewHolder) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        holder.binding.titleText.visibility = if (show) View.VISIBLE else View.GONE
        holder.binding.recyclerView.visibility = if (!show) View.GONE else View.VISIBLE
    }
}
