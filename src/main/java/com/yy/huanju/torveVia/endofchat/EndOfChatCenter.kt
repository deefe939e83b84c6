/*
 * Accepts a target uid and an optional block action, and returns null for every input.
 */
package com.yy.huanju.torveVia.endofchat

import hello.masked_friend_proxy.`MaskedFriendProxy$BlockRes` as BlockRes
import hello.masked_friend_proxy.`MaskedFriendProxy$Block_Action` as Block_Action

suspend fun setAnonymousBlock(
    targetUid: Int,
    action: Block_Action?
): BlockRes? {
    return null
}
