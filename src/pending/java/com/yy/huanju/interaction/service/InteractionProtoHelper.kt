package com.yy.huanju.interaction.service


/**
 * The three room helpers only delegate to AppHelper; nullable results pass through unchanged for
 * callers to handle.
 */
suspend fun getRoomInteractionList(roomId: Long): GetRoomInteractItemListRsp?{
    return app.helper.getRoomInteractionList(roomId)
}

suspend fun getRoomInteractWelcomeTip(roomId: Long): GetRoomInteractWelcomeTipRsp?{
    return app.helper.getRoomInteractWelcomeTip(roomId)
}

suspend fun sendRoomInteractionItem(req: SendInteractItemReq): SendInteractItemRsp_v1?{
    return app.helper.sendRoomInteractionItem(req)
}
