/*
 * Keeps a cached first-recharge flag behind the LoginSession interface and refreshes it from the
 * server. clearCache starts the check on the app scope unless the tryGetFirstRechargeStatus
 * visitor gate is on or the flag is already true. The check builds a PCS_UserIsChargeReq, suspends
 * until RechargeStatusCallback resumes with the reply, and passes the result to setLoginEnabled.
 * setLoginEnabled publishes FirstRechargeListener.onFirstRechargeStatus only when the value
 * changes, and clearSession resets the flag without publishing. The other overrides only store and
 * return an id list, a boolean and an int.
 */
package com.yy.huanju.firstrecharge

import app.util.CommonUtils
import app.config.uidcache.ConfigUidCache
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.logging.Logger
import app.login.session2.FirstRechargeListener
import app.login.session2.LoginSession
import com.google.protobuf.GeneratedMessageLite
import com.yy.huanju.visitor.VisitorStateManager
import hello.user_first_charge_banner.`HelloFirstCharge$PCS_UserIsChargeReq` as PCS_UserIsChargeReq
import hello.user_first_charge_banner.`HelloFirstCharge$PCS_UserIsChargeRes` as PCS_UserIsChargeRes
import hello.user_first_charge_banner.`HelloFirstCharge$Rescode` as Rescode
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import app.core.AppState
import app.ipc.client.ProtoSourceHelper
import app.ipc.client.ProtoSourceHelper as SeqIdGenerator
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers
import sg.bigo.sdk.network.util.DeviceId

class FirstRechargeService : LoginSession {

    /**
     * Cached first-recharge flag, returned by isAnonymousRoom and written by setLoginEnabled and
     * clearSession.
     */
    private var firstRecharge: Boolean = false
    private var rechargeIds: List<Int>? = null

    private var rechargeFlag: Boolean = false

    override fun setLoginEnabled(enabled: Boolean) {
        // Equal values are dropped, so listeners hear each change once; true followed by true
        // publishes a single event.
        if (firstRecharge != enabled) {
            firstRecharge = enabled
            notifyFirstRechargeStatus(firstRecharge)
        }
    }

    override fun getAccountIds(): List<Int>? = rechargeIds

    override fun isLoggedIn(): Boolean = rechargeFlag

    override fun setPhoneLogin(phoneLogin: Boolean) {
        rechargeFlag = phoneLogin
    }

    private var rechargeState: Int = 0

    override fun isAnonymousRoom(): Boolean = firstRecharge

    override fun setRoomId(roomId: Int) {
        rechargeState = roomId
    }

    override fun getLoginType(): Int = rechargeState

    override fun setAccountIds(rechargeIds: List<Int>) {
        val log = "setFirstRechargeIds() rechargeIds = $rechargeIds"
        this.rechargeIds = rechargeIds
    }

    override fun clearSession() {
        // Resets without notifying listeners, so the next clearCache queries the server again.
        firstRecharge = false
    }

    override fun clearCache() {
        if (VisitorStateManager.isEnabled("tryGetFirstRechargeStatus")) {
            return
        }
        // Once the flag is true it is not queried again until clearSession resets it.
        if (firstRecharge) {
            return
        }
        appScope.launch(AppDispatchers.UI2) {
            val req: PCS_UserIsChargeReq = PCS_UserIsChargeReq.newBuilder()
                .setSeqid(SeqIdGenerator.getInstance().nextSeqId())
                .setUid(CommonUtils.uidToLong(ConfigUidCache.getInstance().uid))
                .setEquId(DeviceId.getDeviceId(AppState.getContext()))
                .setAppId(110)
                .build()
            // Turns the callback-based send into a suspension point; the callback resumes with the
            // reply or with null, and the result is cast to the response type.
            val res = suspendCoroutine<GeneratedMessageLite<*, *>?> { continuation ->
                app.tunnel.TunnelDelegate.getInstance().sendPbWithHeaders(
                    "hello.user_first_charge_banner/UserChargeBannerInfoService/PCS_JudgeUserIsCharge",
                    req,
                    null,
                    RechargeStatusCallback(continuation)
                )
            } as PCS_UserIsChargeRes?
            if (res == null || res.rescode != Rescode.RESCODE_OK) {
                // A null result or a non-OK rescode leaves the cached flag unchanged.
                Logger.error("FirstRechargeService", "getFirstRechargeStatus() error!")
                return@launch
            }
            // A flag of 1 gives false; any other value, such as 0, gives true.
            val firstRechargeStatus = res.flag != 1
            setLoginEnabled(firstRechargeStatus)
        }
    }

    private fun notifyFirstRechargeStatus(firstRechargeStatus: Boolean) {
        val dispatcher = EventCenter.publish(FirstRechargeListener::class.java)
        dispatcher.onFirstRechargeStatus(firstRechargeStatus)
    }
}
