package platform.base.flutter;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.plugin.common.PluginRegistry;

import app.log.Log2;
import solrilin.SolriLinChecker;

/**
 * FlutterBoost's plugins register: called once the engine's plugin registry exists. The Flutter
 * embedding here (PluginRegistry stand-in) takes no plugins, so it only logs the call with the
 * device's emulator state the engine's plugins are set up for.
 */
public final class EngineHook implements FlutterBoost.BoostPluginsRegister {
    public final SolriLinChecker emulatorChecker;

    public EngineHook(SolriLinChecker emulatorChecker) {
        this.emulatorChecker = emulatorChecker;
    }

    @Override
    public void registerPlugins(PluginRegistry registry) {
        Log2.i("FlutterBoost", "registerPlugins, emulator=" + emulatorChecker.isEmulator());
    }
}
