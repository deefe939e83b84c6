/*
 * Asks the server, on a background coroutine, whether the current user is on the gift white list,
 * and saves the answer with three threshold values in the "userinfo" preferences. Each key is
 * suffixed with the current uid, so every account keeps its own set of values.
 */
package com.yy.huanju.fgservice

import android.content.Context
import android.content.SharedPreferences

import app.config.uidcache.ConfigUidCache
import app.gift.pcs.CheckGiftWhiteListReq
import app.gift.pcs.CheckGiftWhiteListRes
import solrilin.DeviceUtils

import app.core.AppState
import app.ipc.client.ProtoSourceHelper

import com.yy.huanju.kotlinex.ensureSendCoroutine

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object RewardLimitListFetcher {

    fun pullLimitInfo() {
        // GlobalScope is not tied to any lifecycle, so pullLimitInfo returns at once and the
        // request goes on after the caller is gone.
        GlobalScope.launch {
            // 最多请求 4 次，直到返回成功
            for (times in 0..3) {
                val req = CheckGiftWhiteListReq()
                val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<CheckGiftWhiteListRes>(req)
                // A null response or any code other than 200 starts the next attempt at once, with
                // no delay; if all attempts fail, the stored values are left unchanged.
                if (res != null && res.resCode == 200) {
                    val inWhiteList = res.inWhiteList
                    // A key missing from mapExtra yields null, and putString with null removes
                    // that preference.
                    val giftPriceThreshold = res.mapExtra["gift_price_threshold"]
                    val singleThreshold = res.mapExtra["single_threshold"]
                    val frozenInterval = res.mapExtra["frozen_interval"]
                    val editor: SharedPreferences.Editor =
                        AppState.getContext().getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit()
                    editor.putInt(
                        "reward_limit_in_white" +
                            DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().uid),
                        inWhiteList
                    )
                    editor.putString(
                        "reward_limit_diamond" +
                            DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().uid),
                        giftPriceThreshold
                    )
                    editor.putString(
                        "reward_limit_single_diamond" +
                            DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().uid),
                        singleThreshold
                    )
                    editor.putString(
                        "reward_limit_calm_down" +
                            DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().uid),
                        frozenInterval
                    )
                    // apply writes to disk asynchronously; return@launch then ends the retry loop
                    // after the first success.
                    editor.apply()
                    return@launch
                }
            }
        }
    }
}
