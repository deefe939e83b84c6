/*
 * Delivers diversion banners to a LiveData from two sources: pushes received by a callback that is
 * registered for the view model's lifetime, and an explicit request made by getBannerInfo. Both
 * paths go through showBanner, which drops a banner when isModeTwo() is true or when the current
 * room's tag is not among the banner's roomTags. After a successful fetch, getBannerInfo also cuts
 * the stored shown banner ids down to those the server still returns. Pushes start arriving after
 * construction, but fetched banners only appear once getBannerInfo is called.
 */
package com.yy.huanju.chatroom.diversionbanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.banner.proto.DiversionBannerNotify
import app.banner.proto.ProtoContinuation
import app.chatroom.im.RoomModeKt.isModeTwo
import app.ipc.client.ProtoSourceHelper
import app.livedata.BaseViewModel
import app.logging.Logger
import app.report.LoggerHolder
import app.room.call.RoomSession
import app.room.session.RoomSessionManager
import app.tunnel.TunnelDelegate
import sg.bigo.hello.room.impl.utils.PushUICallBack
import com.yy.huanju.commonModel.bbst.ChatRoomNotifyLet
import com.yy.huanju.sharepreference.SharePrefManager
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import sg.bigo.svcapi.proto.InvalidProtocolData
import quadano.`ListFront$GetSpecialBannerInfoReq` as GetSpecialBannerInfoReq
import quadano.`ListFront$GetSpecialBannerInfoRes` as GetSpecialBannerInfoRes

class DiversionBannerViewModel : BaseViewModel() {

    /**
     * Exposed read-only; values are written only by showBanner.
     */
    val diversionBanner: LiveData<DiversionBannerNotify> = MutableLiveData()

    /**
     * Null pushes are logged and ignored, and non-null ones pass the same checks as fetched
     * banners.
     */
    private val mSpecialDiversionBannerNotify: PushUICallBack<DiversionBannerNotify> =
        object : PushUICallBack<DiversionBannerNotify>() {
            override fun onPushOnUIThread(layout: DiversionBannerNotify?) {
                Logger.debug("DiversionBannerViewModel", "mSpecialDiversionBannerNotify=$layout")
                if (layout == null) {
                    return
                }
                showBanner(this@DiversionBannerViewModel, layout)
            }
        }

    init {
        // The same callback instance is registered with both sources here and unregistered from
        // both in onCleared, so this field must keep referring to one object.
        ChatRoomNotifyLet.getInstance().registerCallback(mSpecialDiversionBannerNotify)
        ProtoSourceHelper.getInstance().registerPush(mSpecialDiversionBannerNotify)
    }

    override fun onCleared() {
        super.onCleared()
        ChatRoomNotifyLet.getInstance().unregisterCallback(mSpecialDiversionBannerNotify)
        ProtoSourceHelper.getInstance().unRegisterPush(mSpecialDiversionBannerNotify)
    }

    fun getBannerInfo() {
        viewModelScope.launch {
            val req = GetSpecialBannerInfoReq.newBuilder()
                .setSeqId(ProtoSourceHelper.getInstance().nextSeqId)
                .build()
            LoggerHolder.logger.info("DiversionBannerProtoHelper", "getSpecialBannerInfo req=$req", null)
            // Suspends until ProtoContinuation resumes the coroutine with the response or null; a
            // null result falls into the error branch below.
            val res = suspendCoroutine<GetSpecialBannerInfoRes?> { cont ->
                TunnelDelegate.InstanceHolder.INSTANCE.sendPb(
                    "quadano/ListFrontService/RpcGetSpecialBannerInfo",
                    req,
                    ProtoContinuation(cont)
                )
            }
            // Only rescode 0 counts as success, and anything else, including a null response, is
            // just logged.
            if (res != null && res.rescode == 0) {
                val bannerInfosList = res.bannerInfosList
                if (bannerInfosList.isNullOrEmpty()) {
                    // An empty or null list returns early, so the stored shown ids stay untouched
                    // in that case.
                    return@launch
                }
                val bannerIds = mutableListOf<String>()
                bannerInfosList.forEach {
                    val bytes = it.payload.toByteArray()
                    val bannerInfo = DiversionBannerNotify()
                    // If the payload yields no bytes, a default-constructed DiversionBannerNotify
                    // is still shown and its id still recorded.
                    if (bytes != null) {
                        val bb = ByteBuffer.wrap(bytes)
                        // The payload is read as little-endian.
                        bb.order(ByteOrder.LITTLE_ENDIAN)
                        try {
                            // On a decode failure the error is logged, and the object, possibly
                            // partly filled, is still shown and recorded.
                            bannerInfo.unmarshall(bb)
                        } catch (e: InvalidProtocolData) {
                            Logger.error("PSpecialDiversionBannerNotify", "unmarshall bannerInfo info error.", e)
                        }
                    }
                    showBanner(this@DiversionBannerViewModel, bannerInfo)
                    // Ids are collected as strings to compare against the stored shown ids.
                    bannerIds.add(bannerInfo.bannerId.toString())
                }
                // 只保留本次仍下发的已展示 bannerId
                val shownIds = SharePrefManager.getRoomBannerShownIds()
                // For example, stored {"3","7"} and returned ids ["7","9"] leave {"7"} stored.
                val filterList = shownIds.filter { bannerIds.contains(it) }
                SharePrefManager.setRoomBannerShownIds(filterList.toSet())
            } else {
                Logger.error("DiversionBannerViewModel", "getSpecialBannerInfo error=$res")
            }
        }
    }

    companion object {
        /**
         * Static helper, so the push callback and the fetch coroutine both pass the model in
         * explicitly.
         */
        private fun showBanner(
            model: DiversionBannerViewModel,
            it: DiversionBannerNotify
        ) {
            if (isModeTwo()) {
                Logger.debug("DiversionBannerViewModel", "showBanner isChatRoomLandscape")
                return
            }

            // Null when there is no current room; the cast requires the current room to be a
            // RoomSession.
            val roomTag = RoomSessionManager.getInstance().currentRoom?.let { (it as RoomSession).tag.toInt() }
            // For example, room tag 5 with roomTags [2,5] passes, while roomTags [2,3] is dropped.
            if (roomTag == null || !it.roomTags.contains(roomTag)) {
                Logger.debug("DiversionBannerViewModel", "showBanner roomTag not match")
                return
            }
            model.setLiveData(model.diversionBanner, it)
        }
    }
}
