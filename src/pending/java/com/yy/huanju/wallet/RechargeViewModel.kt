/*
 * Requests first-charge banner entries and an Alipay tag, then posts each usable result to live
 * data. fetchFirstChargeBanner suspends on a callback-based RPC call, turns every returned banner
 * into a CommonActivityConfig, and resets checkedFlags to match the new list before posting it.
 * requestAlipayPro sends GetUserAlipayTag through ensureSendCoroutine and posts only a non-empty
 * tag. Both methods are private suspending functions, so they must run inside a coroutine.
 */
package com.yy.huanju.wallet

import com.google.protobuf.GeneratedMessageLite
import com.voice.sdk.util.UidUtils
import app.config.uidcache.ConfigUidCache
import com.yy.huanju.kotlinex.ensureSendCoroutine
import app.pcs.payment.GetUserAlipayTag
import app.pcs.payment.GetUserAlipayTagRes
import com.yy.sdk.protocol.commonactivity.CommonActivityConfig
import app.core.AppState
import app.ipc.client.ProtoSourceHelper
import platform.sdk.rpc.client.RpcClient
import platform.sdk.rpcapi.callback.RpcResponseCallback
import sg.bigo.sdk.network.util.DeviceId
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import hello.user_first_charge_banner.`HelloFirstCharge$PCS_BannerChargeReq` as PCS_BannerChargeReq
import hello.user_first_charge_banner.`HelloFirstCharge$PCS_BannerChargeRes` as PCS_BannerChargeRes
import hello.user_first_charge_banner.`HelloFirstCharge$Rescode` as Rescode

class RechargeViewModel {
    /**
     * Holds one flag per posted banner, in the same order as the list; it stays empty until a
     * successful banner response arrives.
     */
    var checkedFlags: List<Boolean> = arrayListOf()

    private suspend fun fetchFirstChargeBanner() {
        // The config uid goes through UidUtils.unsigned2Long before being set as the request uid.
        val req = PCS_BannerChargeReq.newBuilder()
            .setSeqid(ProtoSourceHelper.getInstance().nextSeqId)
            .setUid(UidUtils.unsigned2Long(ConfigUidCache.getInstance().uid))
            .setEquId(DeviceId.getDeviceId(AppState.getContext()))
            .setAppId(110)
            .build()
        // Full service path of the call; the request must match the response type cast below.
        val method = "hello.user_first_charge_banner/UserChargeBannerInfoService/PCS_GetUserChargeBannerInfo"
        // Resumes with null when the call fails
        val response = suspendCoroutine<GeneratedMessageLite?> { continuation ->
            RpcClient.Holder.INSTANCE.stub.call(method, req, null, object : RpcResponseCallback() {
                // The error code is dropped, so a failure shows only as a null response, and
                // nothing is posted.
                override fun onError(code: Int) {
                    continuation.resume(null)
                }

                override fun onResponse(res: GeneratedMessageLite) {
                    continuation.resume(res)
                }
            })
        }
        (response as PCS_BannerChargeRes?)?.let {
            // Any non-OK rescode, like a null response, leaves checkedFlags and the banner data
            // unchanged.
            if (it.rescode == Rescode.RESCODE_OK) {
                // Copies each banner field for field and keeps the server's order; for example,
                // three entries yield three configs and three false flags.
                it.firstChargeBannerInfoList.map {
                    CommonActivityConfig().also { config ->
                        config.mId = it.id
                        config.mType = it.type
                        config.mLink = it.link
                        config.mTitle = it.title
                        config.mImg = it.img
                    }
                }.apply {
                    // Resets one unchecked flag per banner so the flags always match the posted
                    // list; an empty list clears them.
                    checkedFlags = List(this.size) { false }
                    postValue(bannerLiveData, this)
                }
            }
        }
    }

    private suspend fun requestAlipayPro() {
        // A null response leaves aliPayErrorLiveData untouched.
        val response: GetUserAlipayTagRes? = ensureSendCoroutine(GetUserAlipayTag())
        response?.let {
            // Only a non-empty tag is posted; a null or empty tag leaves aliPayErrorLiveData
            // unchanged.
            it.tagInfo?.takeIf { it.isNotEmpty() }?.let {
                postValue(aliPayErrorLiveData, it)
            }
        }
    }
}
