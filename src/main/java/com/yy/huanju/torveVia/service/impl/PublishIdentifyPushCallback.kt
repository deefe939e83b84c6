/*
 * Handles a pushed identity-disclosure result on the UI thread. It ignores null pushes and pushes
 * whose matchId differs from the current room status. When another user disclosed (actType 1)
 * while the local user has not, it marks the local user as invited in the room status, copies that
 * into the stat info and flags the stat info for saving. It then notifies room listeners.
 */
package com.yy.huanju.torveVia.service.impl

import app.torvevia.room.listener.AnonymousRoomListener
import app.masked.pcs.MaskedOpenIdentityRes
import anonymous.dating.stat.AnonymousStatManager
import app.config.uidcache.ConfigUidCache
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.logging.Logger
import sg.bigo.hello.room.impl.utils.PushUICallBack
import com.yy.huanju.torveVia.constants.EIdentityPublishStatus

class PublishIdentifyPushCallback(private val anonymousRoomImpl: AnonymousRoomImpl) :
    PushUICallBack<MaskedOpenIdentityRes>() {

    override fun onPushOnUIThread(res: MaskedOpenIdentityRes?) {
        if (res == null) {
            return
        }
        val roomStatus = anonymousRoomImpl.curRoomStatus
        if (roomStatus == null || res.matchId != roomStatus.matchId) {
            // 当前推送的信息不对应当前的直播间
            return
        }
        Logger.e("AnonymousRoomImpl", "on publish identify Push, res = $res")
        if (res.actUid != ConfigUidCache.getInstance().getUid() && res.actType == 1) {
            // 对方进行了公开身份
            if (anonymousRoomImpl.curRoomStatus?.myIdentifyStatus == EIdentityPublishStatus.NOT_PUBLISH.status) {
                // 如果用户没有公开身份
                // 身份状态修改为已被邀请公开身份
                anonymousRoomImpl.curRoomStatus?.let {
                    // Writing this map entry is what changes myIdentifyStatus, since that getter
                    // reads userOpenStatus[myUid]. A repeated push then no longer matches
                    // NOT_PUBLISH and is ignored.
                    it.userOpenStatus[it.myUid] = EIdentityPublishStatus.HAS_INVITE_PUBLISH.status
                }
                AnonymousStatManager.statInfo
                    ?.setMyIdentifyStatus(EIdentityPublishStatus.HAS_INVITE_PUBLISH.status)
                AnonymousStatManager.needSave = true
                // Listeners are notified only after the room status and stat info are updated, so
                // they read the new status.
                EventCenter.publish(AnonymousRoomListener::class.java)
                    .onInvitedToPublishIdentify()
            }
        }
    }
}
