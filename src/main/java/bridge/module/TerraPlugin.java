/*
 * Flutter plugin that loads the log, user-info and HTTP modules when attached, then attaches a
 * KyivPlugin helper. The HTTP module needs a ConfigSource already stored in ModuleCache under
 * TerraHttpModule.class, so that must happen before the engine attaches. Detaching only passes the
 * binding on to the helper.
 */
package bridge.module;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

import app.flutter.terra.config.ConfigSource;
import app.channel.KyivPlugin;

import kotlin.jvm.internal.Intrinsics;

import sg.bigo.mobile.android.flutter.terra.module.TerraHttpModule;
import sg.bigo.mobile.android.flutter.terra.module.TerraLogModule;
import sg.bigo.mobile.android.flutter.terra.module.TerraUserInfoModule;

public final class TerraPlugin implements FlutterPlugin {
    public final KyivPlugin helper = new KyivPlugin();

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "p0");
        ModuleLoader loader = Broadcaster.moduleLoader;
        // Modules load in this order, and those loaded before a failure stay loaded.
        loader.loadModule(new TerraLogModule());
        loader.loadModule(new TerraUserInfoModule());
        Intrinsics.checkParameterIsNotNull(TerraHttpModule.class, "clazz");
        // The cast throws ClassCastException if the stored Module is not a ConfigSource.
        ConfigSource config = (ConfigSource) ModuleCache.modules.get(TerraHttpModule.class);
        if (config == null) {
            // Thrown after the log and user-info modules are loaded and before the helper
            // attaches.
            throw new RuntimeException("you should set httpConfig when init terra.");
        } else {
            loader.loadModule(new TerraHttpModule(config));
        }
        // The helper attaches only after every module has loaded.
        this.helper.onAttachedToEngine(binding);
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "p0");
        Objects.requireNonNull(this.helper);
        this.helper.onDetachedFromEngine(binding);
    }
}
