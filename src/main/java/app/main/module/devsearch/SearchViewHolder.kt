package app.main.module.devsearch

import android.app.Dialog
import android.content.Context
import android.preference.Preference
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.logging.ScreenUtils
import app.main.module.debug.DebugSettings

/**
 * The developer search window: its dialog, input, result list, and the helper that searches.
 */
class SearchViewHolder(val context: Context?) {
    var helper: SearchHelper? = null
    var resultListener: SearchResultListener? = null
    var dialog: Dialog? = null
    var editText: EditText? = null
    var searchResultAdapter: ResultAdapter? = null

    /** Searches for the typed text and lists what it matched. */
    fun search() {
        val content = editText?.text?.toString()?.trim() ?: return
        val positions = helper?.searchPositions(content) ?: return
        val rows = ArrayList<Pair<Int, Preference>>()
        for (i in 0 until positions.size()) {
            rows.add(positions.keyAt(i) to positions.valueAt(i))
        }
        searchResultAdapter?.setResults(rows)
    }

    /** The matched preferences, one row each; a tap hands its position and key on. */
    inner class ResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val rows = ArrayList<Pair<Int, Preference>>()

        /** Fills the list from the saved search history ("a**b**c"), keys that still stand. */
        fun initFromDebugHistPreference(helper: SearchHelper?) {
            helper ?: return
            val history = DebugSettings.prefs.searchHistory.get()
            val found = ArrayList<Pair<Int, Preference>>()
            history.split("**").filter { it.isNotEmpty() }.forEach { key ->
                val index = helper.positionOf(key)
                if (index >= 0) {
                    val pref = helper.preferences[index]
                    found.add(index to pref)
                    if (!helper.matchedPreferences.contains(pref)) {
                        helper.matchedPreferences.add(pref)
                    }
                }
            }
            setResults(found)
        }

        fun setResults(results: List<Pair<Int, Preference>>) {
            rows.clear()
            rows.addAll(results)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context)
            val padding = ScreenUtils.dpToPx(10)
            view.setPadding(padding, padding, padding, padding)
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (index, pref) = rows[position]
            (holder.itemView as TextView).text = pref.title ?: pref.key
            holder.itemView.setOnClickListener {
                resultListener?.onResultSelected(index, pref.key ?: "")
            }
        }

        override fun getItemCount(): Int = rows.size
    }

    companion object {
        /** The search window's height: a third of the screen, so the list above stays in view. */
        val dialogHeight: Int
            get() = ScreenUtils.getScreenHeight() / 3
    }
}
