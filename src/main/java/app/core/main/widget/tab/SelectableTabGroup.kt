package app.core.main.widget.tab

import android.view.ViewGroup

/**
 * Makes the children of [container] into tabs through [factory]; one tab is selected at a time. A tap
 * on a tab selects it; the listener hears the old tab unselected first, then the new one selected.
 */
class SelectableTabGroup(private val container: ViewGroup, private val factory: TabTagFactory) {
    private val tabs = mutableListOf<TabTagView>()
    private var selected: TabTagView? = null
    var tabSelectListener: TabSelectListener? = null

    fun initTabs() {
        tabs.clear()
        for (i in 0 until container.childCount) {
            val tag = factory.createTag(container.getChildAt(i)) ?: continue
            tabs.add(tag)
            tag.view.setOnClickListener { selectTab(tag.tabId) }
        }
    }

    /** Selects the tab standing for [tabId]; selecting the selected tab again changes nothing. */
    fun selectTab(tabId: Int) {
        val tab = tabs.firstOrNull { it.tabId == tabId } ?: return
        val old = selected
        if (old === tab) return
        selected = tab
        if (old != null) {
            old.view.isSelected = false
            tabSelectListener?.onTabSelected(old, false)
        }
        tab.view.isSelected = true
        tabSelectListener?.onTabSelected(tab, true)
    }
}
