package q.y.a.t1.roommanage.addadmin

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The add-admin list's header row (the placeholder uid 0): its title is the row layout's first child.
 */
class AdminHeaderHolder(itemView: View, val textView: TextView) : RecyclerView.ViewHolder(itemView)
