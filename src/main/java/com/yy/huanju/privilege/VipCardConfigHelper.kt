/*
 * Caches the VIP card configs in one process-wide map keyed by card type and filled by a server
 * request. The request is skipped while the visitor state is enabled for it. Otherwise either a
 * fire-and-forget launch in appScope or a suspending call replaces the map when a result arrives,
 * and getVipCardConfig starts that fetch on a miss.
 */
package com.yy.huanju.privilege

import bigo.HelloVipCardPrivilege.`HelloVipCardPrivilege$VipCardConfig` as VipCardConfig
import app.client.main.AppUtils
import com.yy.huanju.config.HelloAppConfig
import app.config.uidcache.ConfigUidCache
import com.yy.huanju.visitor.VisitorStateManager
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope

object VipCardConfigHelper {

    @JvmField val instance: VipCardConfigHelper = this

    val cardNoticeConfig: String by lazy { HelloAppConfig.INSTANCE.roomVipCardConfig }

    /**
     * Null until the first successful fetch.
     */
    private var vipCardConfigs: Map<Int, VipCardConfig>? = null

    fun fetchVipCardConfig() {
        if (VisitorStateManager.isEnabled("GetAllVipCardConfigReq")) return

        appScope.launch {
            AppUtils.getAllVipCardConfig(ConfigUidCache.getInstance().getUid())?.let {
                vipCardConfigs = it.cardConfigsMap
            }
        }
    }

    fun getVipCardConfigs(): Map<Int, VipCardConfig>? = vipCardConfigs

    /** Suspending form of fetchVipCardConfig's request: the map is replaced only on a non-null result. */
    suspend fun fetchVipCardConfigCoroutine() {
        AppUtils.getAllVipCardConfig(ConfigUidCache.getInstance().getUid())?.let {
            vipCardConfigs = it.cardConfigsMap
        }
    }

    /** Loads the configs and waits for them; skipped while the visitor state is enabled, like fetchVipCardConfig. */
    suspend fun loadVipCardConfig() {
        if (VisitorStateManager.isEnabled("GetAllVipCardConfigReq")) return
        fetchVipCardConfigCoroutine()
    }

    /**
     * Returns null on a miss without waiting; the launched fetch fills the map for a later call,
     * so callers that need the value at once should await loadVipCardConfig first.
     */
    fun getVipCardConfig(type: Int): VipCardConfig? {
        val config = vipCardConfigs?.get(type)
        if (config == null) {
            fetchVipCardConfig()
        }
        return config
    }
}
