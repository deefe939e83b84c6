/*
 * Suspending wrappers for room interaction calls: each function passes its argument unchanged to
 * the matching method on app.helper and returns that nullable response as is, so callers must run
 * in a coroutine and handle null.
 */
package com.yy.huanju.interaction.service

import bigo.HelloInteractItem.`HelloInteract$GetRoomInteractItemListRes` as GetRoomInteractItemListRsp
import bigo.HelloInteractItem.`HelloInteract$GetRoomInteractWelcomeTipRes` as GetRoomInteractWelcomeTipRsp
import bigo.HelloInteractItem.`HelloInteract$SendInteractItemReq` as SendInteractItemReq
import bigo.HelloInteractItem.`HelloInteract$SendInteractItemRes` as SendInteractItemRsp_v1

suspend fun getRoomInteractionList(roomId: Long): GetRoomInteractItemListRsp?{
    return app.helper.getRoomInteractionList(roomId)
}

suspend fun getRoomInteractWelcomeTip(roomId: Long): GetRoomInteractWelcomeTipRsp?{
    return app.helper.getRoomInteractWelcomeTip(roomId)
}

suspend fun sendRoomInteractionItem(req: SendInteractItemReq): SendInteractItemRsp_v1?{
    return app.helper.sendRoomInteractionItem(req)
}
