/*
 * Wraps each tab child view in a TabTagViewImpl keyed by the view's id, which becomes the tab id.
 */
package com.yy.huanju.diy3dgift.market

import android.view.View
import app.core.main.widget.tab.TabTagFactory
import app.core.main.widget.tab.TabTagView
import app.core.main.widget.tab.TabTagItemView as TabTagViewImpl

class TabViewFactory : TabTagFactory {
    override fun createTag(child: View): TabTagView {
        return TabTagViewImpl(child.id, child)
    }
}
