package app.main.module.devsearch

import android.view.View

/** The search window's search button: searches for the typed text. */
class SearchClickListener(private val holder: SearchViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.search()
    }
}
