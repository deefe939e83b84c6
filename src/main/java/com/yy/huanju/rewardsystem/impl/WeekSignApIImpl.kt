/*
 * Talks to the sign-in service with three request calls: setting the push subscription flag,
 * completing today's sign-in, and loading the week's sign-in config. Each call builds a request
 * with a fresh sequence id from the shared ProtoSourceHelper, logs it, and suspends in
 * ensureSendCoroutine until a response arrives. When the response is null, the call reports code
 * 408. getSignConfig also turns the weekday entries into list items for days 1 to 7 and packs them
 * with the response flags into a WeekSignConfig.
 */
package com.yy.huanju.rewardsystem.impl

import app.logging.Logger
import app.pref.Preferences
import app.pelverix.proto.AccomplishUserSignInReq
import app.pelverix.proto.AccomplishUserSignInRsp
import app.pelverix.proto.GetUserSignInCfgReq
import app.pelverix.proto.GetUserSignInCfgRsp
import app.pelverix.proto.SubscribeSignInPushReq
import app.pelverix.proto.SubscribeSignInPushRsp
import app.pelverix.proto.WeekdayInfo
import app.pelverix.repo.WeekSignRepository
import app.pelverix.repo.model.RewardResult
import app.pelverix.repo.model.WeekSignConfig
import app.pelverix.repo.model.WeekSignResult
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.rewardsystem.listitem.RewardDoubleData
import com.yy.huanju.rewardsystem.listitem.RewardExtraData
import com.yy.huanju.rewardsystem.listitem.RewardRawData
import com.yy.huanju.rewardsystem.listitem.RewardSingleData
import com.yy.huanju.widget.recyclerview.BaseItemData
import app.ipc.client.ProtoSourceHelper

class WeekSignApIImpl : WeekSignRepository {
    /**
     * Exposed to Java as a plain field. It starts at 0, and only init writes it.
     */
    @JvmField
    var configVersion = 0

    override fun init() {
        // Both branches leave configVersion equal to the current version code: a stored 0 or an
        // older code is replaced, and an equal value is left as it is.
        if (configVersion == 0 || configVersion != app.core.AppVersion2.getVersionCode()) {
            configVersion = app.core.AppVersion2.getVersionCode()
        }
    }

    override suspend fun setSubscribeFlag(subscribe: Boolean): Int {
        val subscribeSignInPushReq = SubscribeSignInPushReq()
        subscribeSignInPushReq.seqId = ProtoSourceHelper.getInstance().nextSeqId
        // The request carries the flag as an integer, so true is sent as 1 and false as 0.
        subscribeSignInPushReq.subscribeFlag = if (subscribe) 1 else 0
        Logger.info("WeekSignApIImpl", "subscribeSignInPush req:$subscribeSignInPushReq")
        val subscribeSignInPushRsp =
            ProtoSourceHelper.getInstance().ensureSendCoroutine<SubscribeSignInPushRsp>(subscribeSignInPushReq)
        // 408 stands for a request that got no response
        return subscribeSignInPushRsp?.resCode ?: 408
    }

    override suspend fun getSignInReward(): RewardResult {
        val accomplishUserSignInReq = AccomplishUserSignInReq()
        accomplishUserSignInReq.seqId = ProtoSourceHelper.getInstance().nextSeqId
        Logger.info("WeekSignApIImpl", "signToday req:$accomplishUserSignInReq")
        val accomplishUserSignInRsp =
            ProtoSourceHelper.getInstance().ensureSendCoroutine<AccomplishUserSignInRsp>(accomplishUserSignInReq)
                ?: return RewardResult(408, 0L)
        Logger.info("WeekSignApIImpl", "signToday res:$accomplishUserSignInRsp")
        return RewardResult(accomplishUserSignInRsp.resCode, accomplishUserSignInRsp.nextSignInTs)
    }

    override suspend fun getSignConfig(): WeekSignResult {
        val getUserSignInCfgReq = GetUserSignInCfgReq()
        getUserSignInCfgReq.seqId = ProtoSourceHelper.getInstance().nextSeqId
        Logger.info("WeekSignApIImpl", "getSignData req:$getUserSignInCfgReq")
        val getUserSignInCfgRsp =
            ProtoSourceHelper.getInstance().ensureSendCoroutine<GetUserSignInCfgRsp>(getUserSignInCfgReq)
                ?: return WeekSignResult(408, 0L, null)
        Logger.info("WeekSignApIImpl", "getSignData res:$getUserSignInCfgRsp")
        val resCode = getUserSignInCfgRsp.resCode
        // Any code other than 200 passes through with the server's next-sign-in timestamp but a
        // null config, so no list items are built.
        if (resCode != 200) {
            return WeekSignResult(resCode, getUserSignInCfgRsp.nextSignInTs, null)
        }
        val arrayList = ArrayList<BaseItemData>()
        // Rewards of the week, grouped by day (1..7)
        val linkedHashMap = LinkedHashMap<Int, ArrayList<WeekdayInfo>>()
        // Entries are bucketed by their status value. Entries that share a value stay together in
        // the order they arrived.
        for (weekdayInfo in getUserSignInCfgRsp.cfg.weekdayInfos) {
            if (linkedHashMap[weekdayInfo.status.toInt()] == null) {
                linkedHashMap[weekdayInfo.status.toInt()] = ArrayList()
            }
            linkedHashMap[weekdayInfo.status.toInt()]?.add(weekdayInfo)
        }
        var rewardExtraData: RewardExtraData? = null
        // Only keys 1 to 7 are visited, so a bucket under any other key is ignored. A day with no
        // bucket adds nothing to the list.
        for (i9 in 1 until 8) {
            val list = linkedHashMap[i9]
            if (list != null) {
                // Only the first entry of reward type 0 and the first of type 1 are used. Later
                // entries of the same type for that day are dropped.
                val weekdayInfo2 = list.firstOrNull { it.rewardType.toInt() == 0 }
                val weekdayInfo3 = list.firstOrNull { it.rewardType.toInt() == 1 }
                // A day counts as signed when its index is within pelveRixDays; with
                // pelveRixDays = 3, days 1 to 3 are true and days 4 to 7 are false.
                val z10 = i9 <= getUserSignInCfgRsp.pelveRixDays
                val rewardExtraData2 = RewardExtraData(i9, z10)
                rewardExtraData = rewardExtraData2
                // A day with both types, such as one type-0 and one type-1 entry, becomes one
                // double item. A day with only one type becomes a single item. A day with neither
                // is logged and skipped.
                if (weekdayInfo2 != null && weekdayInfo3 != null) {
                    arrayList.add(
                        RewardDoubleData(rewardExtraData2, RewardRawData(weekdayInfo2), RewardRawData(weekdayInfo3))
                    )
                } else if (weekdayInfo2 != null) {
                    arrayList.add(RewardSingleData(rewardExtraData2, RewardRawData(weekdayInfo2)))
                } else if (weekdayInfo3 != null) {
                    arrayList.add(RewardSingleData(rewardExtraData2, RewardRawData(weekdayInfo3)))
                } else {
                    Logger.warn("WeekSignApIImpl", "no config: $i9")
                }
            }
        }
        Logger.info(
            "WeekSignApIImpl",
            "day:" + getUserSignInCfgRsp.pelveRixDays + ", " + getUserSignInCfgRsp.totalSignInDays
        )
        // The today-signed and subscribed flags are true only when their raw value equals 1.
        // Missing extraMap keys become empty strings. The items are passed in ascending day order.
        return WeekSignResult(
            resCode,
            getUserSignInCfgRsp.nextSignInTs,
            WeekSignConfig(
                getUserSignInCfgRsp.isSignInToday.toInt() == 1,
                getUserSignInCfgRsp.subscribeStatus.toInt() == 1,
                getUserSignInCfgRsp.pelveRixDays,
                getUserSignInCfgRsp.totalSignInDays,
                getUserSignInCfgRsp.cfg.cfgName,
                getUserSignInCfgRsp.cfg.description,
                getUserSignInCfgRsp.cfg.iconUrl,
                getUserSignInCfgRsp.cfg.extraText,
                getUserSignInCfgRsp.cfg.extraMap["sub_title"] ?: "",
                getUserSignInCfgRsp.cfg.extraMap["background_url_2"] ?: "",
                getUserSignInCfgRsp.cfg.extraMap["banner_img_url"] ?: "",
                getUserSignInCfgRsp.cfg.extraMap["banner_jump_url"] ?: "",
                getUserSignInCfgRsp.cfg.extraMap["lottery_url"] ?: "",
                getUserSignInCfgRsp.signInStatus,
                false,
                arrayList
            )
        )
    }
}
