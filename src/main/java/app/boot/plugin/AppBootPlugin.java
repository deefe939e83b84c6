/*
 * Builds a BootConfig by passing a fresh builder to the caller's function, then hands that config
 * to the boot monitor; it adds nothing else apart from its plugin name.
 */
package app.boot.plugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import sg.bigo.apm.plugins.boot.BootConfig;

/**
 * App的启动插件
 **/
public final class AppBootPlugin extends AbstractBootMonitor {
    public AppBootPlugin(Function1<? super BootConfig.Builder, Unit> function1) {
        super(createConfig(function1));
    }

    /**
     * A static helper is needed because the config has to exist before the super constructor runs;
     * the builder is read only after the function returns.
     */
    private static BootConfig createConfig(Function1<? super BootConfig.Builder, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "config");
        BootConfig.Builder builder = new BootConfig.Builder();
        function1.invoke(builder);
        BootConfig bootConfig = new BootConfig(builder);
        Intrinsics.checkNotNullParameter(bootConfig, "config");
        return bootConfig;
    }

    @Override
    public String getPluginName() {
        return "AppBootPlugin";
    }
}
