/*
 * Shows the view holder's status background and status icon when passed true and hides both when
 * passed false.
 */
package com.yy.huanju.component.mixer.view

import android.view.View
import app.veldelix.adapter.VeldelixModeAdapter

class VeldelixModeRenderLambda(
    private val viewHolder: VeldelixModeAdapter.VeldelixModeViewHolder
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        viewHolder.statusBgView.visibility = if (isSelected) {
            View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the hidden views' layout space, so the item's size
            // stays the same in both states.
            View.INVISIBLE
        }

        viewHolder.statusIconView.visibility = if (isSelected) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }
}
