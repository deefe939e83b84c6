package sg.bigo.apm.plugins.uiblock

import app.apm.core.AppMonitor
import app.uiblock.UiBlockMonitor
import org.json.JSONObject

class BlockConfig(builder: Builder) {
    val thresholdMs = builder.thresholdMs

    /**
     * The looked-up plugin info, or null when the plugin is not registered.
     */
    val dynamicConfig: JSONObject? by lazy {
        val config = AppMonitor.getInstance().config
        val info = AppMonitor.getInstance().getPlugin(UiBlockMonitor::class.java)?.let {
            config.getPluginInfo(it.pluginName)
        }
        info
    }

    class Builder {
        var enabled = false
        /**
         * In milliseconds, defaulting to 3000.
         */
        var thresholdMs = 3000
    }
}
