/*
 * Wraps each tab child, which must be a TextView, in a StatusTextController whose id is the
 * child's tag parsed as an Int.
 */
package com.yy.huanju.mainpage.party

import android.view.View
import android.widget.TextView
import app.gametab.view.StatusTextController
import app.ui.tag.TabViewFactory
import app.ui.tag.TabViewHolder
import app.util.toIntOrDefault

class GameTabViewFactory : TabViewFactory {
    override fun create(child : View) : TabViewHolder {
        return StatusTextController(child as TextView, child.tag.toString().toIntOrDefault())
    }
}
