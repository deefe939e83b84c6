/*
 * Passes each call on to the adapter's item click listener with the captured uid.
 */
package com.yy.huanju.relationchain.fans

import q.y.a.x4.fans.FansAdapter

class FansItemClickAction(private val adapter: FansAdapter, private val uid: Int) : Function1<Unit, Unit> {
    override fun invoke(unused: Unit) {
        adapter.itemClickListener.onItemClick(uid)
    }
}
