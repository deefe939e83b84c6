/*
 * Shows a popup menu as a RecyclerView of rows, each with an icon, a label and a subtitle that
 * only the duration row (R.string.w4) can show. A tap passes the row's label resource id to
 * itemClickListener and then dismisses the popup. updateDuration formats a length in seconds and
 * refreshes only the duration row with payload 0. The payload overload of onBindViewHolder handles
 * that payload by setting only the subtitle text.
 */
package app.music.sort

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.apm.util.AppUtils2
import app.download2.DateUtils2
import dora.voice.changer.R
import kotlin.math.min

/** showSort adds the sort row (R.string.bra) between adding music and timing. */
class MenuPopupWindow @JvmOverloads constructor(val context: Context, private val showSort: Boolean = false) : PopupWindow(context) {
    @JvmField var itemClickListener: ((labelId: Int) -> Unit)? = null

    inner class MenuAdapter : RecyclerView.Adapter<MenuViewHolder>(), View.OnClickListener {
        
        /**
         * labelResIds and iconResIds are parallel arrays indexed by adapter position: three rows
         * when showSort is true, two otherwise.
         */
        val labelResIds = if (showSort) intArrayOf(R.string.aq, R.string.bra, R.string.w4) else intArrayOf(R.string.aq, R.string.w4)
        // The sort row has no icon resource of its own: 0 leaves its icon view empty.
        val iconResIds = if (showSort) intArrayOf(R.drawable.a1w, 0, R.drawable.a2c) else intArrayOf(R.drawable.a1w, R.drawable.a2c)

        var durationText: String? = null

        /**
         * Gives 2 with showSort and 1 without it, because both label arrays contain R.string.w4.
         */
        val durationPosition = labelResIds.indexOf(R.string.w4)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
            return MenuViewHolder(LayoutInflater.from(context).inflate(R.layout.pm, parent, false))
        }

        override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
            holder.iconView.setImageResource(iconResIds[position])
            holder.titleView.text = AppUtils2.getString(labelResIds[position])
            if (position == durationPosition) {
                holder.subTitleView.text = durationText
            }
            // The subtitle is shown only on the duration row with non-empty text, so the empty
            // string from updateDuration(0) hides it on a full bind.
            holder.subTitleView.visibility =
                    if (position == durationPosition && durationText != null && durationText?.isNotEmpty() == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            // The position is stored in the tag so that the one shared onClick can tell which row
            // was tapped.
            holder.itemView.tag = position
            holder.itemView.setOnClickListener(this)
        }

        override fun onBindViewHolder(holder: MenuViewHolder, position: Int, payloads: MutableList<Any>) {
            // Payload 0 on the duration row changes only the text and skips the full bind; any
            // other payload or position falls through to the full bind.
            if (payloads.isNotEmpty()) {
                for (payload in payloads) {
                    if (payload is Int && payload == 0 && position == durationPosition) {
                        holder.subTitleView.text = durationText
                        return
                    }
                }
            }
            onBindViewHolder(holder, position)
        }

        override fun getItemCount(): Int {
            // Using the shorter array's length keeps both lookups in onBindViewHolder within
            // bounds.
            return min(labelResIds.size, iconResIds.size)
        }

        override fun onClick(v: View) {
            // The listener receives a string resource id, not a position, so callers compare it
            // against R.string values; the popup is dismissed even when no listener is set.
            itemClickListener?.invoke(labelResIds[v.tag as Int])
            dismiss()
        }
    }

    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.iv_icon)
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val subTitleView: TextView = itemView.findViewById(R.id.tv_sub_title)
    }

    val adapter: MenuAdapter = MenuAdapter()

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.wa, null, false)
        with(contentView.findViewById<RecyclerView>(R.id.recycler_view)) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@MenuPopupWindow.adapter
        }
        // A focusable PopupWindow takes input focus while it is shown.
        isFocusable = true
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(AppUtils2.getDrawable(R.color.ru))
    }

    fun updateDuration(duration: Int) {
        // Seconds are turned into milliseconds for the formatter, so 90 becomes 90000L; zero or a
        // negative value gives an empty string.
        adapter.durationText = if (duration > 0) {
            DateUtils2.getMinuteSecondFormatTimeNoColon(duration * 1000L, true)
        } else {
            ""
        }
        // Payload 0 is the value the payload overload checks for, so only the subtitle text is
        // rebound.
        adapter.notifyItemChanged(adapter.durationPosition, 0)
    }

    companion object {
        /**
         * This is read from the dimension resource once, when the companion object is initialised.
         */
        @JvmField
        val MENU_WIDTH = AppUtils2.getDimension(R.dimen.lb).toInt()
    }
}
