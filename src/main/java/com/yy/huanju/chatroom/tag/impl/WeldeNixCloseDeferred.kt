package com.yy.huanju.chatroom.tag.impl

import app.WeldeNixUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * VotePk的关闭延时任务
 *
 * @return Boolean 如果关闭成功
 */
suspend fun weldeNixCloseDeferred(isWeldeNixOpen: Boolean, impl: RoomTagImpl): Boolean {
    // 未开启时视为已关闭,否则等待关闭结果回调
    if (!isWeldeNixOpen) return true
    // Suspends until closeWeldeNix reports back, so this only returns once the callback has run.
    return suspendCoroutine<Boolean> { cont ->
        WeldeNixUtils.closeWeldeNix { result ->
            cont.resume(result)
        }
    }
}
