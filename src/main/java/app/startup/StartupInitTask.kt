/*
 * Initializes session performance monitoring when AlmConfig enables it globally, then restores the
 * saved upload token into UploadTokenManager. The monitor is built, each of its plugins is set up,
 * and only then is it stored as the singleton instance.
 */
package app.startup

import app.upload.token.UploadTokenManager
import app.log.Log2 as Log
import app.performance.session.SessionLogAdapter
import app.pref.Preferences
import com.yy.huanju.performance.alm.AlmConfig
import com.yy.huanju.performance.alm.almConfig as config
import com.yy.huanju.util.GsonUtils
import com.yy.sdk.http.upload.TokenBean
import cpu.CpuLoadPlugin
import plugin.Plugin
import session.SessionManager as SessionAlm
import util.SessionLog
import java.util.LinkedHashSet

class StartupInitTask(val owner: MainApplication)
    : Runnable {

    override fun run() {
        val app = owner.application
        val almConfig: AlmConfig = config
        if (almConfig.globalEnable) {
            Log.d("SessionMetricsAlmIniter", "doInit")
            SessionLog.sink = SessionLogAdapter.INSTANCE
            // LinkedHashSet keeps insertion order, so plugins are set up in the order they were
            // added.
            val plugins = LinkedHashSet<Plugin>()
            if (almConfig.cpuPluginEnable) {
                plugins.add(CpuLoadPlugin())
            }
            // Running this a second time with monitoring enabled throws IllegalStateException
            // here.
            check(SessionAlm.instance == null) { "SessionAPM has been inited already" }
            val alm = SessionAlm(plugins, null)
            for (plugin in plugins) {
                plugin.setup(app, alm.sessionMeasures)
            }
            SessionAlm.initialized = true
            SessionAlm.instance = alm
        }

        // 从本地存储恢复上传 token
        val tokenJson = Preferences.appStatus.uploadTokenBean.get()
        // Null or empty JSON skips the restore. A parse failure is logged and swallowed, and a
        // null bean leaves the manager's fields unchanged.
        if (!tokenJson.isNullOrEmpty()) {
            try {
                val bean = GsonUtils.fromJson(tokenJson, TokenBean::class.java)
                if (bean != null) {
                    UploadTokenManager.token = bean.token
                    UploadTokenManager.tokenTimeMillis = bean.requestTokenTime
                    UploadTokenManager.tokenExpireMillis = bean.tokenRemainingTime
                }
            } catch (e: Exception) {
                Log.e("UploadTokenManager", "getTokenFromSp error:" + e.message)
            }
        }
    }
}
