/*
 * Binds one list item and its position into a callback; each call forwards both to the adapter's
 * room-item click handler.
 */
package com.yy.huanju.relationchain.follow.view

import app.relation.follow.adapter.FollowListAdapter
import follow.model.RelationItemData

class RenderOtherInfoClickAction(
    private val adapter: FollowListAdapter,
    private val data: RelationItemData,
    private val position: Int,
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        adapter.onRoomItemClick(data, position)
    }
}
