/*
 * Keeps a queue of listeners and sends the special-friend requests the presenter interface asks
 * for, then passes each answer only to the listeners that implement the matching callback type,
 * which notifyer picks out. Listeners join through observeData and leave through
 * removeNorleViaListener, either directly or when a lifecycle binding cancels its
 * ListenerCanceller. After a successful list response, requestNorleViaExtraInfo asks for the name,
 * avatar and hello id of every returned user, and NorleViaPullCallback gets the result. sendRemark
 * first looks up a gift's friend name and level, then sends the request message through
 * ProtoHelper, falling back to a default text. fetchRecords is a suspending form of the records
 * query that returns the list instead of notifying anyone.
 */
package com.yy.huanju.contactinfo.display.norlevia.model

import androidx.lifecycle.Lifecycle
import app.apm.util.AppUtils2
import app.callbacks.UserInfoPuller
import app.ipc.client.ProtoSourceHelper
import app.lifecycle.binding.Cancellable
import app.lifecycle.binding.bindLifecycle as binding
import app.logging.Logger
import app.login.dispatch.ProtoHelper
import norlevia.callback.NorleViaCallback
import norlevia.callback.NorleViaInfoCallback
import norlevia.callback.NorleViaMemoryCallback
import norlevia.callback.NorleViaPresenter
import norlevia.callback.NorleViaRecordCallback
import norlevia.callback.NorleViaResultCallback
import norlevia.callback2.NorleViaPullCallback
import norlevia.proto.BreakUpListRes
import norlevia.proto.GetSpecialFriendNameReq
import norlevia.proto.GetSpecialFriendNameRes
import norlevia.proto.GetSpecialFriendSeatsReq
import norlevia.proto.GetSpecialFriendsListReq
import norlevia.proto.PcsGetSpecialFriendsListRes
import norlevia.proto.PcsIsSpecialFriendsReq
import norlevia.proto.PcsIsSpecialFriendsRes
import norlevia.proto.SeqOnlyMessage
import norlevia.proto.SpecialFriendsBaseInfo
import norlevia.proto.SpecialFriendsTaskInfo
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.sdk.protocol.userinfo.UserExtraInfoFields
import solrilin.AppUtils.formatString
import dora.voice.changer.R
import sg.bigo.svcapi.RequestUICallback
import java.util.concurrent.ConcurrentLinkedQueue

class NorleViaManager : NorleViaPresenter {

    companion object {
        /**
         * UnlockNorleViaSeatCallback uses the same tag string, so both classes log under one name.
         */
        private val TAG = "NorleViaManager"

        /**
         * Collects the uid of each info in list order and asks for three fields, NAME, AVATAR and
         * HELLOID, for all of them at once. The result goes to a NorleViaPullCallback that holds
         * this manager and friendUid. An empty list is still sent, as an empty array.
         */
        private fun requestNorleViaExtraInfo(
            presenter: NorleViaManager,
            friendUid: Int,
            uids: List<SpecialFriendsBaseInfo>
        ) {
            val uidArray = uids.map { it.uid }.toIntArray()
            val types = mutableListOf<UserExtraInfoFields>()
            types.add(UserExtraInfoFields.NAME)
            types.add(UserExtraInfoFields.AVATAR)
            types.add(UserExtraInfoFields.HELLOID)
            UserInfoPuller.getInstance().pullUserExtraInfos(
                uidArray,
                types,
                NorleViaPullCallback(presenter, friendUid)
            )
        }
    }

    @JvmField
    val listeners = ConcurrentLinkedQueue<NorleViaCallback>()

    /**
     * A null lifecycle leaves the listener registered until removeNorleViaListener is called
     * explicitly.
     */
    override fun observeData(lifecycle: Lifecycle?, listener: NorleViaCallback) {
        listeners.add(listener)
        lifecycle?.let {
            // When the binding cancels, ListenerCanceller.cancel calls removeNorleViaListener for
            // this listener.
            ListenerCanceller(listener).binding(it)
        }
    }

    override fun removeNorleViaListener(listener: NorleViaCallback) {
        Logger.e(TAG, "removeNorleViaListener: $listener")
        listeners.remove(listener)
    }

    override fun onTabSelected(friendUid: Int) {
        // Only listeners implementing NorleViaResultCallback are told; others in the queue are
        // skipped.
        val resultListeners = listeners.notifyer(NorleViaResultCallback::class.java)
        for (listener in resultListeners) {
            listener.onNorleViaSelected(friendUid)
        }
    }

    override fun removeBosomFriends(uids: List<Int>) {
        val req = PcsIsSpecialFriendsReq()
        req.uids = uids
        val reqMessage = "PCS_IsSpecialFriendsReq :$req"
        ProtoSourceHelper.getInstance()
            .send(
                req,
                object : RequestUICallback<PcsIsSpecialFriendsRes>() {
                    override fun onUITimeout() {
                    }

                    override fun onUIResponse(resp: PcsIsSpecialFriendsRes) {
                        val resMessage = "PCS_GetTaskInfoRes :$resp"
                        // Record listeners hear only about rescode 200. Other codes and a timeout
                        // produce no callback at all.
                        if (resp.rescode == 200) {
                            listeners.notifyer(NorleViaRecordCallback::class.java)
                                .forEach { it.onGetRecords(resp.info) }
                        }
                    }
                })
    }

    override suspend fun fetchRecords(uids: List<Int>): List<SpecialFriendsTaskInfo>? {
        val req = PcsIsSpecialFriendsReq()
        req.uids = uids
        // A null result and a non-200 rescode both return null, so callers cannot tell them apart.
        val res: PcsIsSpecialFriendsRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(req)
        if (res != null && res.rescode == 200) {
            Logger.e(TAG, "isNorleViaSuspend, size: ${res.info.size}")
            return res.info
        }
        return null
    }

    override fun selectPage(uid: Int) {
        // The request carries no uid. The uid is kept only in the callback's closure and is used
        // to tag the results.
        val req = SeqOnlyMessage()
        ProtoSourceHelper.getInstance()
            .send(req, object : RequestUICallback<BreakUpListRes>() {
                // A timeout is reported as a success with an empty list, while a non-200 response
                // notifies no one.
                override fun onUITimeout() {
                    val memoryListeners =
                        listeners.notifyer(NorleViaMemoryCallback::class.java)
                    for (listener in memoryListeners) {
                        listener.onGetNorleViaMemoryListSuccess(uid, mutableListOf())
                    }
                }

                override fun onUIResponse(resp: BreakUpListRes) {
                    val resMessage = "PCS_BreakUpListRes :$resp"
                    if (resp.rescode == 200) {
                        val memoryListeners =
                            listeners.notifyer(NorleViaMemoryCallback::class.java)
                        for (listener in memoryListeners) {
                            listener.onGetNorleViaMemoryListSuccess(uid, resp.infos)
                        }
                        // The extra-info pull starts only after the memory listeners have received
                        // the list, and only on rescode 200.
                        requestNorleViaExtraInfo(this@NorleViaManager, uid, resp.infos)
                    }
                }
            })
    }

    override fun onRemoveFriend(uid: Int) {
        val req = GetSpecialFriendsListReq()
        req.uid = uid
        Logger.e(TAG, "PCS_GetSpecialFriendsListReq :$req")
        ProtoSourceHelper.getInstance()
            .send(req, object : RequestUICallback<PcsGetSpecialFriendsListRes>() {
                // A timeout and a non-200 rescode both end in onEmptyResult, so info listeners
                // always get exactly one of the two callbacks.
                override fun onUITimeout() {
                    Logger.e(TAG, "PCS_GetSpecialFriendsListRes :onUITimeout")
                    val callbacks = listeners.notifyer(NorleViaInfoCallback::class.java)
                    for (callback in callbacks) {
                        callback.onEmptyResult()
                    }
                }

                override fun onUIResponse(resp: PcsGetSpecialFriendsListRes) {
                    Logger.e(TAG, "PCS_GetSpecialFriendsListRes :$resp")
                    if (resp.rescode == 200) {
                        val callbacks =
                            listeners.notifyer(NorleViaInfoCallback::class.java)
                        for (callback in callbacks) {
                            callback.onGetNorleViaInfo(
                                uid,
                                resp.specialFriendsNum,
                                resp.breakNum,
                                resp.seats,
                                resp.infos
                            )
                        }
                        // The extra info for the returned users is requested only on success, with
                        // uid passed as friendUid.
                        requestNorleViaExtraInfo(this@NorleViaManager, uid, resp.infos)
                    } else {
                        val callbacks =
                            listeners.notifyer(NorleViaInfoCallback::class.java)
                        for (callback in callbacks) {
                            callback.onEmptyResult()
                        }
                    }
                }
            })
    }

    override fun sendRemark(receivers: List<Int>, giftId: Int, giftToken: String?) {
        // No request is sent when there are no receivers or the token is null, empty or only
        // whitespace. Nothing is sent to the receivers in that case either.
        if (receivers.isEmpty() || giftToken.isNullOrBlank()) {
            return
        }
        val req = GetSpecialFriendNameReq()
        req.giftIds = arrayListOf(giftId)
        ProtoSourceHelper.getInstance()
            .send(req, object : RequestUICallback<GetSpecialFriendNameRes>() {
                // On a timeout the message is still sent, with level 0 and the default text.
                override fun onUITimeout() {
                    ProtoHelper.sendNorleViaRequestMessage(
                        receivers, 0, giftToken,
                        AppUtils2.getString(R.string.bosom_friend_request_default_message)
                    )
                }

                override fun onUIResponse(resp: GetSpecialFriendNameRes) {
                    val resMessage = "PCS_GetSpecialFriendNameRes :$resp"
                    if (resp.rescode != 200) {
                        ProtoHelper.sendNorleViaRequestMessage(
                            receivers, 0, giftToken,
                            AppUtils2.getString(R.string.bosom_friend_request_default_message)
                        )
                    } else if (resp.rescode == 200) {
                        // A giftId missing from the level map gives level 0, the same level the
                        // fallback paths send. For example, if the map is {3 to 2} and giftId is
                        // 5, the level is 0.
                        val friendNewLevel = resp.friendLevelMap[giftId] ?: 0
                        val friendNickName = resp.friendNameMap[giftId]
                        // A missing or empty nickname uses the default text. Otherwise the
                        // nickname is formatted into bosom_friend_request_message.
                        val friendName = if (friendNickName.isNullOrEmpty()) {
                            AppUtils2.getString(R.string.bosom_friend_request_default_message)
                        } else {
                            formatString(AppUtils2.getString(R.string.bosom_friend_request_message), friendNickName)
                        }
                        ProtoHelper.sendNorleViaRequestMessage(
                            receivers,
                            friendNewLevel,
                            giftToken,
                            friendName
                        )
                    }
                }
            })
    }

    /** The answer goes to the NorleViaProgressCallback listeners through UnlockNorleViaSeatCallback. */
    override fun unlockMorePosition(uid: Int) {
        val req = GetSpecialFriendSeatsReq()
        req.uid = uid
        Logger.e(TAG, "PCS_GetSpecialFriendSeatsReq :$req")
        // The callback holds this manager so that it can reach listeners. selectedUid is passed
        // back to the progress listeners.
        ProtoSourceHelper.getInstance().send(req, UnlockNorleViaSeatCallback(this, uid))
    }

    /** Returns the listeners in this queue that are instances of [clazz]. */
    fun <T : NorleViaCallback> ConcurrentLinkedQueue<NorleViaCallback>.notifyer(
        clazz: Class<T>
    ): List<T> {
        // Walks the queue once and copies out every listener that passes clazz.isInstance. The
        // cast below cannot fail because only those listeners are kept. The returned list is a
        // snapshot, so a listener removed during notification still gets the current event. An
        // empty queue gives an empty list.
        val initList = mutableListOf<NorleViaCallback>()
        forEach {
            if (clazz.isInstance(it)) {
                initList.add(it)
            }
        }
        return initList.map { (it as T) }
    }

    /**
     * Cancellable that unregisters exactly one listener from this manager.
     */
    inner class ListenerCanceller(val iNorleViaListener: NorleViaCallback) :
        Cancellable {

        override fun cancel() {
            removeNorleViaListener(iNorleViaListener)
        }
    }
}
