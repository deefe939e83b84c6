package sg.bigo.apm.plugins.uiblock

import app.apm.core.AppMonitor
import app.uiblock.UiBlockMonitor
import org.json.JSONObject

class BlockConfig(builder: Builder) {
    val thresholdMs = builder.thresholdMs

    /**
     * Always ends up null: the looked-up plugin info is dropped and the block returns the last
     * expression.
     */
    val dynamicConfig: JSONObject? by lazy {
        val config = AppMonitor.getInstance().config
        AppMonitor.getInstance().getPlugin(UiBlockMonitor::class.java)?.let {
            config.getPluginInfo(it.pluginName)
        }
        null
    }

    class Builder {
        var enabled = false
        /**
         * In milliseconds, defaulting to 3000.
         */
        var thresholdMs = 3000
    }
}
