/*
 * Builds a send request from the selected item, the receivers, the count and the current
 * totalCost. It then maps the response code to a Signal on sendResult. isSending is set before the
 * suspending call and cleared once it returns. Codes 601 and 602 also force a list refresh.
 */
package com.yy.huanju.interaction.interactionlist

import norlevia.callback.NorleViaPresenter
import q.y.a.callback.Signal
import app.logging.Logger
import app.helper.sendRoomInteractionItem
import app.room.session.RoomSessionManager
import app.main.core.toUidList as toUidCollection
import com.yy.huanju.sharepreference.SharePrefManager
import app.ipc.client.ProtoSourceHelper
import app.service.ServiceLocator
import bigo.HelloInteractItem.`HelloInteract$InteractItem` as InteractItem
import server.gift_proxy.`InteractSendGift$IntimateTokenInfo` as IntimateTokenInfo
import bigo.HelloInteractItem.`HelloInteract$SendInteractItemReq` as SendInteractItemReq

suspend fun InteractionViewModel.doSend(
    toUidList: List<Int>,
    selectedItem: InteractItem,
    sendCount: Int
) {
    isSending = true
    val interactType = selectedItem.type
    // The total from the mediator is used as is, and it falls back to 0 before the first
    // computation.
    val totalCost = totalCost.value ?: 0L
    val req = SendInteractItemReq.newBuilder()
        .setSeqId(ProtoSourceHelper.getInstance().getNextSeqId())
        .setRoomId(RoomSessionManager.getInstance().getRoomId())
        .addAllToUids(toUidList.toUidCollection())
        .setInteractType(interactType)
        .setTotalCost(totalCost)
        .setSendCount(sendCount)
        .setAuthFlag(SharePrefManager.getRewardLimitUserVerifyToday())
        .build()
    val resp = sendRoomInteractionItem(req)
    isSending = false
    // A null response makes resCode null, so it falls through to else and emits Timeout.
    when (resp?.resCode) {
        0 -> {
            sendResult.emit(Signal.Retry.INSTANCE)
            // On code 0, uidTokenInfo is parsed as IntimateTokenInfo. Each token entry is passed
            // to NorleViaPresenter when ServiceLocator returns one.
            val giftInfos = IntimateTokenInfo.parseFrom(resp.uidTokenInfo)
            for (info in giftInfos.tokenInfoList) {
                Logger.e(
                    "Interaction-ViewModel",
                    "giftId=${info.giftId}, uidList=${info.uidsList.toUidCollection()}"
                )
                ServiceLocator.get(NorleViaPresenter::class.java)?.sendRemark(
                    info.uidsList,
                    info.giftId,
                    info.token
                )
            }
        }
        // After the signal, the list is refetched with force so the rows and the selection match
        // the repository.
        601 -> {
            sendResult.emit(Signal.Pending.INSTANCE)
            // 兜底主动拉取一次
            forceRefreshInteractionList()
        }
        602 -> {
            sendResult.emit(Signal.Stop.INSTANCE)
            // 兜底主动拉取一次
            forceRefreshInteractionList()
        }
        604,
        605 -> {
            sendResult.emit(Signal.Start.INSTANCE)
        }
        603 -> {
            sendResult.emit(Signal.Failed.INSTANCE)
        }
        606 -> {
            // Code 606 forwards the response's giftResCode instead of a fixed signal.
            sendResult.emit(Signal.Code(resp.giftResCode))
        }
        else -> sendResult.emit(Signal.Timeout.INSTANCE)
    }
}
