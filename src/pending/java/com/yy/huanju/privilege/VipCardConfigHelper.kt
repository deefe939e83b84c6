package com.yy.huanju.privilege

import bigo.HelloVipCardPrivilege.`HelloVipCardPrivilege$VipCardConfig` as VipCardConfig
import app.AppUtils
import com.yy.huanju.config.HelloAppConfig
import app.config.uidcache.ConfigUidCache
import com.yy.huanju.visitor.VisitorStateManager
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope

object VipCardConfigHelper {

    val cardNoticeConfig: String by lazy { HelloAppConfig.INSTANCE.roomVipCardConfig }

    private var vipCardConfigs: Map<Int, VipCardConfig>? = null

    /**
     * Skipped entirely while the visitor state is enabled for this request; otherwise the map is
     * replaced only when the call returns non-null.
     */
    fun fetchVipCardConfig() {
        if (VisitorStateManager.isEnabled("GetAllVipCardConfigReq")) return

        appScope.launch {
            AppUtils.getAllVipCardConfig(ConfigUidCache.getInstance().getUid())?.let {
                vipCardConfigs = it.cardConfigsMap
            }
        }
    }

    /**
     * Returns whatever is cached now; a miss starts a background fetch and still returns null, so
     * callers must handle null and retry later.
     */
    fun getVipCardConfig(type: Int): VipCardConfig? {
        val config = vipCardConfigs?.get(type)
        if (config == null) {
            fetchVipCardConfig()
        }
        return config
    }
}
