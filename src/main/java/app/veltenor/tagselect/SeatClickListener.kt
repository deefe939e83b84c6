package app.veltenor.tagselect

import android.view.View

/**
 * Told by SelectTagAdapter when a tag view is selected (onSeatClick) or bound unselected
 * (onSeatLongClick).
 */
interface SeatClickListener {
    fun onSeatClick(view: View)

    fun onSeatLongClick(view: View)
}
