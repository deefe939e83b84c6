/*
 * Maps a tab child view to a tab tag by its view id. The store gift tab gets id 1, the DIY record
 * tab gets id 2, and any other child gets no tag. These ids are the tabType values that
 * StoreHouseObserver switches on.
 */
package com.yy.huanju.diy3dgift.storehouse.view

import android.view.View
import dora.voice.changer.R
import app.core.main.widget.tab.TabTagFactory
import app.core.main.widget.tab.TabTagItemView
import app.core.main.widget.tab.TabTagView

class StoreHouseTabTagFactory : TabTagFactory {
    override fun createTag(child: View): TabTagView? {
        return when (child.id) {
            R.id.tab_store_gift -> {
                TabTagItemView(1, child)
            }
            R.id.tab_diy_record -> {
                TabTagItemView(2, child)
            }
            else -> {
                null
            }
        }
    }
}
