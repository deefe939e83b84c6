/*
 * Fetches promote configuration from the server and rebuilds PromoteConfigHelper.configs, keyed by
 * promoteId as a string. Each value is parsed from the entry's "resource_json" extra. The seat
 * overlay component later reads image URLs from this shared map.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.bosom

import q.y.a.t3.d1.c.i.promote.PromoteConfigHelper
import app.jaldevik.promote.GetPromoteConfigReq
import app.jaldevik.promote.GetPromoteConfigRes
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.jaldevik.template.chat.decoration.bosom.model.PromoteConfigModel
import com.yy.huanju.util.GsonUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.logging.Logger
import app.ipc.client.ProtoSourceHelper

object NorleViaUtil {
    /**
     * 获取亲密好友相关配置
     */
    fun getPromoteConfigReq() {
        // Fire-and-forget on GlobalScope: the caller gets no result, and the request is not tied
        // to any screen's lifecycle.
        GlobalScope.launch {
            val req = GetPromoteConfigReq().apply {
                Logger.e("NorleViaUtil", this.toString())
            }
            val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<GetPromoteConfigRes>(req)
            Logger.e("NorleViaUtil", res.toString())
            // The map is cleared only on rescode 200. A null response or any other code keeps the
            // earlier configs.
            if (res?.rescode == 200) {
                PromoteConfigHelper.configs.clear()
                res.configList.forEach {
                    // Each entry is parsed separately, so bad JSON drops only that entry. A later
                    // entry with the same promoteId overwrites an earlier one.
                    try {
                        val promoteConfigModel = GsonUtils.fromJson(it.extraMap["resource_json"], PromoteConfigModel::class.java)
                        PromoteConfigHelper.configs["${it.promoteId}"] = promoteConfigModel
                    } catch (e: Exception) {
                        Logger.e("NorleViaUtil", e.toString())
                    }
                }
            }
        }
    }
}
