package com.yy.huanju.diy3dgift.market

import android.view.View
import hello.core.app.widget.tab.TabTagFactory
import hello.core.app.widget.tab.TabTagView
import hello.core.app.widget.tab.TabTagViewImpl

class TabViewFactory : TabTagFactory {
    override fun createTag(child: View): TabTagView {
        // Each tab is keyed by its view id, which is what fragmentTagMap and createFragment
        // expect.
        return TabTagViewImpl(child.id, child)
    }
}
