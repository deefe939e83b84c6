package com.yy.huanju.interaction.service

import app.helper.AppHelper

/**
 * The three room helpers only delegate to AppHelper; nullable results pass through unchanged for
 * callers to handle.
 */
suspend fun getRoomInteractionList(roomId: Long): GetRoomInteractItemListRsp?{
    return AppHelper.getRoomInteractionList(roomId)
}

suspend fun getRoomInteractWelcomeTip(roomId: Long): GetRoomInteractWelcomeTipRsp?{
    return AppHelper.getRoomInteractWelcomeTip(roomId)
}

suspend fun sendRoomInteractionItem(req: SendInteractItemReq): SendInteractItemRsp_v1?{
    return AppHelper.sendRoomInteractionItem(req)
}
