/*
 * Carries out the actions behind the deregistered-contact screen, each started by the fragment.
 * getFansStatus queries the fan-status service and passes one uid's value back through the
 * FansStatusListener view. removeFollow sends a batch remove-fan request for a single uid, and
 * deleteFriend runs the friend-removal steps. The two network calls run as coroutines on appScope
 * with the UI dispatcher.
 */
package com.yy.huanju.contactinfo.display.logout

import android.content.Context
import app.pref.Preferences
import q.y.a.v1.event.FriendEventPoster
import app.main.feature.social.friend.FriendListCallback
import app.contact.friend.FriendListManager
import q.y.a.w1.gift.GiftRouter as FansStatusService
import app.profile.contract.ContactBasePresenter
import app.profile.contract.PincodeView
import app.contactinfo.logout.fans.FansStatusListener
import app.helper.refreshContactList
import app.logging.Logger
import app.relation.fan.proto.BatchRemoveFanReq
import app.relation.fan.proto.BatchRemoveFanRes
import app.notification2.NotifyUtil
import com.draravik.MyApplication
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.sdk.module.friend.BuddyListHelper
import kotlinx.coroutines.launch
import app.core.AppState
import service.plugin.Plugin
import app.service.ServiceLocator
import app.ipc.client.ProtoSourceHelper
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers

class ContactLogoutPresenter(view: FansStatusListener) : ContactBasePresenter<FansStatusListener>(view), Plugin {

    override fun initData() {

    }

    /**
     * Sends a one-element uid list. If the service is not registered, returns no map, or the map
     * has no entry for uid, the view is never called back and no dialog appears.
     */
    fun getFansStatus(uid: Int) {
        appScope.launch(AppDispatchers.UI) {
            val fansStatusMap = ServiceLocator.get(FansStatusService::class.java)?.getFansStatus(mutableListOf(uid))
            fansStatusMap?.get(uid)?.let {
                mView?.onFansStatusReplay(it)
            }
        }
    }

    /**
     * Removes followUid from the current user's fans, reading the owner uid from Preferences when
     * the request is built. Only a non-null response with resCode 200 triggers setCountdown(2) and
     * the follow-update notification; any other result is only logged.
     */
    fun removeFollow(followUid: Int) {
        appScope.launch(AppDispatchers.UI) {
            val req = BatchRemoveFanReq().apply {
                uid = Preferences.getCurrentUid()
                setFollowUids(mutableListOf(followUid))
            }
            Logger.e("ContactLogoutPresenter", "req = $req")
            val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<BatchRemoveFanRes>(req)
            Logger.e("ContactLogoutPresenter", "res = $res")
            if (res != null && res.resCode == 200) {
                getPresenter(PincodeView::class.java)?.setCountdown(2)
                NotifyUtil.sendFollowUpdate(AppState.getContext(), followUid, 2)
            }
        }
    }

    /**
     * Posts the delete event, refreshes the contact list for uid, then re-fetches the buddy list
     * with a FriendListCallback for the same uid.
     */
    fun deleteFriend(context: Context, uid: Int) {
        FriendEventPoster.postDeleteFriend(uid)
        refreshContactList(uid)
        BuddyListHelper.fetchBuddyList(MyApplication.instance, uid, FriendListCallback(FriendListManager(), uid, false))
    }

}
