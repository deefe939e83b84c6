/*
 * A predicate that is true for every uid except the owner's, so owner 10 gives 10 → false and 11 →
 * true.
 */
package com.yy.huanju.interaction.interactionlist

class OwnerUidFilter(private val ownerUid: Int) : (Int) -> Boolean {

    override fun invoke(uid: Int): Boolean {
        return uid != ownerUid
    }
}
