package sg.bigo.apm.plugins.boot

import app.apm.core.AppMonitor
import app.boot.plugin.AbstractBootMonitor as BootPlugin
import app.boot.plugin.ActivityTarget as PluginSpec
import org.json.JSONObject

class BootConfig(builder: BootConfig.Builder) {
    @JvmField
    val plugins: List<PluginSpec>? = builder.plugins
    /**
     * Copied from the builder at construction, so later builder changes do not reach this config.
     */
    @JvmField
    val bootDelay: Long = builder.bootDelay

    // looks up the plugin info and yields it as the config
    @JvmField
    val dynamicConfig: Lazy<JSONObject?> = lazy {
        val info = AppMonitor.getInstance().getPlugin(BootPlugin::class.java)?.let { plug ->
            AppMonitor.getInstance().config.getPluginInfo(plug.pluginName)
        }
        // The lookup result is the lazy value, null when no plugin or info is found.
        info
    }


    class Builder() {
        var plugins: List<PluginSpec>? = null
        var bootDelay: Long = 0
    }
}
