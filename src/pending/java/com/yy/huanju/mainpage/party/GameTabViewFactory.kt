package com.yy.huanju.mainpage.party

import android.view.View
import android.widget.TextView
import app.gametab.view.StatusTextController
import app.shared.base.ui.tab.TabViewFactory
import app.shared.base.ui.tab.TabViewHolder
import sdk.common.crash.core.toIntOrDefault

class GameTabViewFactory : TabViewFactory {
    override fun createItem(child : View) : TabViewHolder {
        // Each tab's tag is converted to an int, with a default used when it does not parse.
        return StatusTextController(child as TextView, child.tag.toString().toIntOrDefault())
    }
}
