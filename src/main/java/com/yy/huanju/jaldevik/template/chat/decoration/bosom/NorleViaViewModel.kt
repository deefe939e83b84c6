/*
 * Works out which adjacent occupied mic seats hold both members of a promote-friend pair and
 * publishes those pairs to micPromoteFriendsLiveData for seat decoration. Pair data comes from a
 * GetMicPromoteReq on create or from PromoteFriendOnMic pushes; both pass through latestSeq so
 * older snapshots are dropped, and both rebuild promoteFriendDecorateList. Mic, owner, template,
 * undercover-status and avatar-bounds events all lead into refreshJaldeVikStatus, which walks the
 * seat list in a pattern chosen by the seat configuration. Two other pushes drive one-off UI:
 * SpecialFriendEnter produces an on-mic banner model or a chat message, and ReceivePromoteApply
 * opens an invite dialog. onCleared detaches these callbacks and subscriptions and resets the
 * cached state.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.bosom

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.chatroom.gift.ChatRoomTxtMsgItem
import app.chatroom.msg.ChatRoomManager
import app.jaldevik.helper.JaldeVikManager
import app.room.session.RoomSessionManager
import contact.ContactInfoProvider
import q.y.a.eventcenter.EventRegistry
import app.logging.Logger
import app.jaldevik.config.SwitchResult
import app.jaldevik.template2.TemplateStateListener
import q.y.a.t3.d1.c.i.promote.PromoteConfigHelper
import app.jaldevik.promote.GetMicPromoteReq
import app.jaldevik.promote.GetMicPromoteRes
import app.jaldevik.promote.PromoteFriend
import app.jaldevik.promote.PromoteFriendOnMic
import app.jaldevik.promote.ReceivePromoteApply
import app.jaldevik.promote.SpecialFriendEnter
import app.callbacks.RennoRexUtils
import undercover.packet.UndercoverStatusPacket
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import app.core.AppState
import app.ipc.client.ProtoSourceHelper
import net.melsatia.ProgressResponseCallback
import app.service.ServiceLocator
import app.tunnel.TunnelDelegate
import com.google.protobuf.GeneratedMessageLite
import sg.bigo.hello.room.impl.utils.PushUICallBack
import com.yy.huanju.chatroom.model.JaldeVikData
import com.yy.huanju.commonModel.bbst.ChatRoomNotifyLet
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.component.norlevia.NorleViaInviteDialog
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.jaldevik.config.JaldeVikConfigManager
import com.yy.huanju.jaldevik.config.JaldeVikNumConfig
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarViewModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import intimate.`Intimate$GetIntimateInfoRequest` as GetIntimateInfoRequest
import intimate.`Intimate$GetIntimateInfoResponse` as GetIntimateInfoResponse

private const val TAG = "NorleViaViewModel"

class NorleViaViewModel : BaseViewModel(), JaldeVikManager.JaldeVikListener, TemplateStateListener {

    /**
     * micNo is the index of the left seat of the pair within the combined seat list, where 0 is
     * the owner seat and 1 is the first mic seat.
     */
    data class MicPromoteFriendModel(
        val micNo: Int,
        val promoteFriend: PromoteFriend
    )

    /**
     * One entry per side of a pair, so uid is the side that lookups filter on.
     */
    data class PromoteFriendDecorateModel(
        val uid: Int,
        val promoteFriend: PromoteFriend
    )

    /**
     * Each field falls back to an empty string when the config or contact entry is missing.
     */
    data class NorleViaUpMicModel(
        val bg: String,
        val icon: String,
        val name: String
    )

    // 配置key-麦位(左边的麦位）-亲密房亲密好友
    val micPromoteFriendsLiveData: MutableLiveData<List<MicPromoteFriendModel>> =
        MutableLiveData()

    /**
     * Timestamp of the newest snapshot accepted from either the push or the request. The check is
     * a strict greater-than, so a snapshot with an equal ts is still applied.
     */
    private var latestSeq = 0L

    /**
     * Each PromoteFriend is stored twice, once under uid1 and once under uid2, so a lookup by
     * either seated uid finds it.
     */
    private val promoteFriendDecorateList = ArrayList<PromoteFriendDecorateModel>()

    val upMicModelEvent = PublishLiveData<NorleViaUpMicModel>()

    override fun onCleared() {
        super.onCleared()
        promoteFriendDecorateList.clear()
        avatarModelMap.clear()
        latestSeq = 0L
        ChatRoomNotifyLet.getInstance().unregisterCallback(friendUpdateCallback)
        ProtoSourceHelper.getInstance().unRegisterPush(specialFriendEnterCallback)
        ProtoSourceHelper.getInstance().unRegisterPush(promoteApplyCallback)
        JaldeVikManager.getInstance().listeners.unregister(this)
        EventBus.getDefault().unregister(this)
        EventRegistry.observers.remove(this)
    }

    override fun onUpdateTemplateStateFinished() {
        refreshJaldeVikStatus()
    }

    /**
     * Pushes for any room other than the current one are ignored before the coroutine starts.
     */
    val specialFriendEnterCallback = object : PushUICallBack<SpecialFriendEnter>() {
        override fun onPushOnUIThread(notify: SpecialFriendEnter) {
            Logger.e(TAG, notify.toString())
            if (notify.roomId != RoomSessionManager.getInstance().currentRoomId) return
            scope.launch {
                val promoteId = notify.promoteId.toString()
                // Fetches the intimacy record between the current user and the entering friend. If
                // it is null, level.toString() yields "null" as the level key.
                val intimateInfo = rpcGetIntimateInfo(
                    RennoRexUtils.getUid(),
                    notify.fromUid
                )
                val dbProvider = ServiceLocator.get(ContactInfoProvider::class.java)
                val struct = dbProvider?.getContactInfo(notify.fromUid)

                // A non-zero isGoMic takes the banner path. Otherwise, a chat line is built only
                // when fromUid is non-zero.
                if (notify.isGoMic != 0) {
                    val config = PromoteConfigHelper.configs[promoteId]
                    val backgroundUrl = config?.onmic_banner_url ?: ""
                    val badge = PromoteConfigHelper.getRelationLevelSymbol(promoteId, intimateInfo?.level.toString())
                    val name = struct?.nickname ?: ""
                    upMicModelEvent.publish(NorleViaUpMicModel(backgroundUrl, badge, name))
                } else if (notify.fromUid != 0) {
                    val crimCtrl = ChatRoomManager.getInstance().crimCtrl
                    // The nickname is prefixed with "@", so a missing contact still produces "@".
                    val nickname = "@${struct?.nickname ?: ""}"
                    val uid = notify.fromUid
                    val badge = PromoteConfigHelper.getRelationLevelSymbol(promoteId, intimateInfo?.level.toString())
                    // The message is added only while crimCtrl reports isHistoryLoading. The badge
                    // travels in the item's extra field.
                    if (crimCtrl.isHistoryLoading) {
                        val item = ChatRoomTxtMsgItem(140)
                        item.nickname = nickname
                        item.uid = uid
                        item.extra = badge
                        crimCtrl.addMessage(item)
                    }
                }
            }
        }
    }

    /**
     * The dialog only appears if the top activity is a BaseActivity. Otherwise the apply is
     * dropped with only the log line. The fragment tag includes fromUid, so each peer gets its own
     * tag.
     */
    val promoteApplyCallback = object : PushUICallBack<ReceivePromoteApply>() {
        override fun onPushOnUIThread(notify: ReceivePromoteApply) {
            Logger.e(TAG, notify.toString())
            if (notify.roomId != RoomSessionManager.getInstance().currentRoomId) return

            (AppState.getTopActivity() as? BaseActivity<*>)?.let {
                val dialog = NorleViaInviteDialog()
                val bundle = Bundle()
                bundle.putInt("key_peer_uid", notify.fromUid)
                bundle.putInt("key_apply_ts", notify.applyTs)
                bundle.putInt("key_promote_id", notify.promoteId)
                dialog.arguments = bundle
                dialog.show(it.supportFragmentManager, "NorleViaInviteDialog${notify.fromUid}")
            }
        }
    }

    val friendUpdateCallback = object : PushUICallBack<PromoteFriendOnMic>() {
        override fun onPushOnUIThread(response: PromoteFriendOnMic) {
            Logger.e(TAG, response.toString())
            if (response.roomId != RoomSessionManager.getInstance().currentRoomId) return

            // Example: after a snapshot with ts 100 is accepted, a late push with ts 90 returns
            // here, while ts 100 or 101 is applied.
            if (latestSeq > response.ts) return

            latestSeq = response.ts

            // The list is rebuilt before the refresh, so the seat walk sees the new pairs.
            updatePromoteFriends(response.promoteFriendList)
            refreshJaldeVikStatus()
        }
    }

    /**
     * Replaces the whole list rather than merging. For example, one friend with uid1 7 and uid2 9
     * yields two entries, keyed 7 and 9, and an empty list clears all decorations.
     */
    private fun updatePromoteFriends(promoteFriendList: List<PromoteFriend>) {
        promoteFriendDecorateList.clear()
        promoteFriendList.forEach {
            promoteFriendDecorateList.add(PromoteFriendDecorateModel(it.uid1, it))
            promoteFriendDecorateList.add(PromoteFriendDecorateModel(it.uid2, it))
        }
    }

    /**
     * Mic, owner and member status changes all recompute from the current seats and the cached
     * pair list without a new request.
     */
    override fun onMicsRefresh() {
        refreshJaldeVikStatus()
    }

    override fun onMemJaldeVikStatusChange(changePositions: MutableList<Int>?) {
        refreshJaldeVikStatus()
    }

    override fun onOwnerJaldeVikStatusChange() {
        refreshJaldeVikStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UndercoverStatusPacket) {
        refreshJaldeVikStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AvatarViewModel.AvatarBounds) {
        // Keyed by radius, so a later event with the same radius replaces the earlier entry.
        avatarModelMap[event.radius] = event
        refreshJaldeVikStatus()
    }

    /**
     * A linked map, so iteration follows the order in which radii were first added.
     */
    var avatarModelMap = linkedMapOf<Int, AvatarViewModel.AvatarBounds>()

    /**
     * The pair request runs first only when isOnCreate is true. The seat walk then runs inside the
     * same coroutine, so it uses whatever pairs that request stored.
     */
    @Suppress("SameParameterValue")
    fun refreshJaldeVikStatus(isOnCreate: Boolean = false) {
        scope.launch {
            if (isOnCreate) {
                requestMicPromote()
            }

            // Index 0 is the owner seat, and mic seat i sits at index i + 1.
            val micSeats = ArrayList<JaldeVikData>()
            micSeats.add(JaldeVikManager.getInstance().ownerSeat)
            micSeats.addAll(JaldeVikManager.getInstance().jaldeVik)
            val result = mutableListOf<MicPromoteFriendModel>()
            // The branches are tested in order. Any configuration matching none of them emits
            // nothing, so the live data keeps its previous value.
            when {
                SwitchResult.INSTANCE.config == JaldeVikNumConfig.TwoSeats -> {
                    collectMicPromoteFriends(0, 0, micSeats, result)
                    emit(micPromoteFriendsLiveData, result)
                }

                JaldeVikConfigManager.isFiveSeatConfig() -> {
                    collectMicPromoteFriends(1, 3, micSeats, result)
                    emit(micPromoteFriendsLiveData, result)
                }

                // Pairs seats 1-2, 2-3 and 3-4, then 5-6, 6-7 and 7-8. Seats 4 and 5 are never
                // paired with each other.
                SwitchResult.INSTANCE.config == JaldeVikNumConfig.NineSeats -> {
                    collectMicPromoteFriends(1, 3, micSeats, result)
                    collectMicPromoteFriends(5, 7, micSeats, result)
                    emit(micPromoteFriendsLiveData, result)
                }
            }
        }
    }

    /**
     * A null response or a rescode other than 200 leaves latestSeq and the pair list unchanged.
     */
    private suspend fun requestMicPromote() {
        val req = GetMicPromoteReq()
        req.roomId = RoomSessionManager.getInstance().currentRoomId
        Logger.e(TAG, "req = $req")
        val res = ensureSendCoroutine<GetMicPromoteRes>(req)
        Logger.e(TAG, "res = $res")
        if (res == null || res.rescode != 200) return
        // Shares the same ordering rule as the push, so a response older than an already applied
        // push is discarded.
        if (latestSeq > res.ts) return

        latestSeq = res.ts
        updatePromoteFriends(res.promoteFriendList)
    }

    private fun collectMicPromoteFriends(
        fromJaldeVik: Int,
        endJaldeVik: Int,
        micSeats: ArrayList<JaldeVikData>,
        result: MutableList<MicPromoteFriendModel>
    ) {
        // For 0..0 this pairs seats 0 and 1 (owner seat plus first mic seat); for 1..3 it pairs
        // 1-2, 2-3 and 3-4, so micSeats must hold at least endJaldeVik + 2 entries or the pos + 1
        // read goes out of range.
        for (pos in fromJaldeVik..endJaldeVik) {
            // An unoccupied seat counts as uid 0, and the check below skips any pair with an empty
            // side.
            val uid1 = if (micSeats[pos].isOccupied) micSeats[pos].uid else 0
            val uid2 = if (micSeats[pos + 1].isOccupied) micSeats[pos + 1].uid else 0

            if (uid1 == 0 || uid2 == 0) continue

            // Example: with seats holding 7 and 9, this keeps entries keyed by 7, then those whose
            // friend contains 9. The friend (7, 9) matches once and is reported at pos.
            val decorateList = promoteFriendDecorateList.filter { it.uid == uid1 }
            decorateList.filter { it.promoteFriend.uid1 == uid2 || it.promoteFriend.uid2 == uid2 }.forEach { promoteFriend ->
                result.add(MicPromoteFriendModel(pos, promoteFriend.promoteFriend))
            }
        }
    }

    /**
     * Wraps the callback-based tunnel send in a suspend call that returns the response, or null
     * when the progress callback fires first.
     */
    private suspend fun rpcGetIntimateInfo(uidA: Int, uidB: Int): GetIntimateInfoResponse? {
        val request = GetIntimateInfoRequest.newBuilder()
                .setAppid(110)
                .setUidA(uidA)
                .setUidB(uidB)
                .build()
        Logger.e(TAG, "req = $request")
        // The resumed value is cast to the response type, so a reply of any other message type
        // fails this cast.
        val response = suspendCoroutine<Any?> { c ->
            TunnelDelegate.getInstance().sendPbWithHeaders(
                    "intimate/IntimateService/RpcGetIntimateInfo",
                    request,
                    null,
                    object : ProgressResponseCallback<GeneratedMessageLite<*, *>>() {
                        override fun onResponse(response: GeneratedMessageLite<*, *>) = c.resume(response)
                        override fun onProgress(percent: Int) = c.resume(null)
                    })
        } as GetIntimateInfoResponse?
        Logger.e(TAG, "res = $response")
        return response
    }

}
