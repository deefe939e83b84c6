package app.veltenor.tagselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dora.voice.changer.R

/**
 * The 8 mic seats of the numeric game page, numbered from 1. adminFlags holds whether each seat
 * is selected; it starts from interestSeatList when that has 8 entries, else all unselected.
 * A click on a seat goes to clickListener, which toggles the flag and notifies the change.
 */
class JaldeVikAdapter(
    private val clickListener: View.OnClickListener,
    interestSeatList: List<Boolean>?,
) : RecyclerView.Adapter<JaldeVikAdapter.SeatHolder>() {

    val adminFlags: MutableList<Boolean> =
        if (interestSeatList != null && interestSeatList.size == SEAT_COUNT) {
            interestSeatList.toMutableList()
        } else {
            MutableList(SEAT_COUNT) { false }
        }

    fun hasSelectedSeat(): Boolean = adminFlags.any { it }

    override fun getItemCount(): Int = adminFlags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_numeric_mic_seat, parent, false)
        view.setOnClickListener(clickListener)
        return SeatHolder(view)
    }

    override fun onBindViewHolder(holder: SeatHolder, position: Int) {
        holder.micNo.text = (position + 1).toString()
        holder.itemView.isSelected = adminFlags[position]
    }

    class SeatHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val micNo: TextView = itemView.findViewById(R.id.tv_mic_no)
    }

    companion object {
        private const val SEAT_COUNT = 8
    }
}
