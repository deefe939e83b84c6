package app.core.main.widget.tab

import android.view.View

/** One tab of a [SelectableTabGroup]: the value it stands for and its view. */
open class TabTagView(val tabId: Int, val view: View)

/** A tab that is one view of the group's layout. */
class TabTagItemView(tabId: Int, view: View) : TabTagView(tabId, view)

/** Makes the tab of one child view of the group's layout, or null when the child is no tab. */
interface TabTagFactory {
    fun createTag(child: View): TabTagView?
}

/** Hears a tab become selected or unselected. */
interface TabSelectListener {
    fun onTabSelected(tagView: TabTagView, selected: Boolean)
}
