package com.yy.huanju.torveVia.endofchat

import hello.masked_friend_proxy.MaskedFriendProxy

/**
 * Always returns null here, so callers never see a response and take no action.
 */
suspend fun setAnonymousBlock(
    targetUid: Int,
    action: MaskedFriendProxy.Block_Action?
): MaskedFriendProxy.BlockRes? {
    return null
}
