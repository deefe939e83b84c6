/*
 * Removes social links with a user after blacklisting. The public entry launches a coroutine on
 * the app scope and returns at once. The coroutine then runs three steps in order: delete the
 * friend contact, remove the fan link, and unfollow. Each step checks its own condition, so any
 * subset of them may run. removeFans sends a BatchRemoveFanReq and treats a resCode of 200 as
 * success. It then posts a FansOpEvent and, if asked, adds the uid to the blacklist repository.
 */
package com.yy.huanju.relationchain.util

import app.contact.loader.ContactPool
import app.contact.friends.FriendRequestSender
import q.y.a.v1.event.FriendEventPoster
import app.main.feature.social.friend.FriendListCallback
import app.contact.friend.FriendListManager
import app.helper.refreshContactList
import app.relation.fetch.FansNotifyCallback
import app.friend.list.FriendRepository
import app.relation.fan.proto.BatchRemoveFanReq
import app.relation.fan.proto.BatchRemoveFanRes
import q.y.a.w1.gift.GiftRouter
import app.callbacks.RennoRexUtils
import com.draravik.MyApplication
import com.yy.huanju.contact.event.FansOpEvent
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.sdk.module.friend.BuddyListHelper
import app.logging.Logger
import app.ipc.client.ProtoSourceHelper
import app.service.ServiceLocator
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope

object BlackListOptHelper {

    private const val TAG = "BlackListOptHelper"

    /**
     * @return 查询到的粉丝状态为 1 时返回 true，否则返回 false
     */
    private suspend fun getFansStatus(uid: Int): Boolean {
        // The status is queried as a one-element batch, and a missing GiftRouter yields null.
        val prices = ServiceLocator.get(GiftRouter::class.java)?.getFansStatus(listOf(uid))
        Logger.e(TAG, "getFansStatus $prices")
        // A null map or a missing key compares unequal to 1, so both give false.
        return 1 == prices?.get(uid)
    }

    suspend fun removeFans(fromServer: Boolean, uid: Int): Boolean {

        // The current user is the owner, and the target is the only uid to remove.
        val req = BatchRemoveFanReq().apply {
            this.uid = RennoRexUtils.getUid()
            followUids = listOf(uid)
        }

        Logger.e(TAG, "req = $req")

        val res = ProtoSourceHelper
            .getInstance()
            .ensureSendCoroutine<BatchRemoveFanRes>(req)

        Logger.e(TAG, "res = $res")

        // A null response or any resCode other than 200 counts as failure, and then no event is
        // posted.
        val success = res?.let { it.resCode == 200 } ?: let { false }

        if (success) {
            org.greenrobot.eventbus.EventBus.getDefault().post(FansOpEvent(FansOpEvent.OP_FANS.REMOVE_FOLLOW))
            if (fromServer) {
                ServiceLocator.get(FriendRepository::class.java)?.addToBlackList(uid)
            }
        }

        return success
    }

    /** Runs the cleanup below on the app scope; callers are blacklist callbacks, not coroutines. */
    fun removeRelationAfterBlack(uid: Int) {
        appScope.launch { removeRelationAfterBlackNow(uid) }
    }

    private suspend fun removeRelationAfterBlackNow(uid: Int) {

        // Only uids in the contact pool get the friend-deletion steps: the delete event, the list
        // refresh and a buddy-list refetch.
        if (ContactPool.getInstance().hasContactInfo(uid)) {
            FriendEventPoster.postDeleteFriend(uid)
            refreshContactList(uid)
            val manager = FriendListManager()
            BuddyListHelper.fetchBuddyList(
                MyApplication.instance,
                uid,
                FriendListCallback(
                    manager,
                    uid,
                    false
                )
            )
        }
        // The result of removeFans is ignored here, so a failed removal does not stop the unfollow
        // step.
        if (getFansStatus(uid)) {
            removeFans(false, uid)
        }

        if (RennoRexUtils.checkRemoteState(uid)) {
            val callback = FansNotifyCallback(uid)
            Logger.e(TAG, "unfollow")
            FriendRequestSender.followUsers(
                uid,
                2,
                12,
                null,
                callback
            )
        }
    }
}
