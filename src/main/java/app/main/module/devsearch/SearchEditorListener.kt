package app.main.module.devsearch

import android.view.KeyEvent
import android.widget.TextView

/** The search input's keyboard action (search / done / enter): searches for the typed text. */
class SearchEditorListener(private val holder: SearchViewHolder) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        holder.search()
        return true
    }
}
