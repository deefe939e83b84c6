/*
 * Adds horizontal gaps around RecyclerView items: 12 dp on the outer side of the first and last
 * items and 5 dp elsewhere, so neighbouring items sit 10 dp apart.
 */
package app.avatar.shop.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.download2.DeviceUtils

internal class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val totalItemCount = parent.layoutManager!!.itemCount
        val position = parent.getChildAdapterPosition(view)

        // With no attached children, this returns early and keeps whatever offsets the super call
        // set.
        if (parent.childCount <= 0) {
            return
        }

        // Branches are checked in order, so a one-item list matches position 0 first and gets 12
        // dp left and only 5 dp right.
        when (position) {
            0 -> {
                //第一个item
                outRect.left = DeviceUtils.systemDpToPx(12)
                outRect.right = DeviceUtils.systemDpToPx(5)
            }
            totalItemCount - 1 -> {
                //最后一个item
                outRect.left = DeviceUtils.systemDpToPx(5)
                outRect.right = DeviceUtils.systemDpToPx(12)
            }
            else -> {
                //中间的item
                outRect.left = DeviceUtils.systemDpToPx(5)
                outRect.right = DeviceUtils.systemDpToPx(5)
            }
        }
    }

}
