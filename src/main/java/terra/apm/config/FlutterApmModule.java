/*
 * Adapts an ApmSwitches source to the ApmConfig interface. Each switch query is forwarded to that
 * source on every call, so answers follow its current state rather than a value captured at
 * construction.
 */
package terra.apm.config;

import bridge.module.Broadcaster;
import app.flutter.terra.adapter.ApmConfig;
import app.log.Log2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;

import sg.bigo.mobile.android.flutter.terra.module.apm.TerraApmModule;

public final class FlutterApmModule implements ApmConfig {
    public final String moduleName;
    public final ApmSwitches config;

    public FlutterApmModule(ApmSwitches mApmConfig, boolean isDebug) throws ReflectiveOperationException {
        // Rejects a null switch source up front with Kotlin's null-check exception, before any
        // field is set.
        Intrinsics.checkParameterIsNotNull(mApmConfig, "mApmConfig");
        this.config = mApmConfig;
        this.moduleName = "TerraFlutterAPMModule";

        // Construction has a side effect: each new instance registers a fresh TerraApmModule with
        // the broadcaster and logs the init.
        Broadcaster.companion.registerModule(new TerraApmModule());
        Log2.d("TerraFlutterAPMModule", "[apm] init TerraFlutterAPMModule");
    }

    @Override
    public boolean isPerfEnabled() {
        return this.config.isPerfEnabled();
    }

    @Override
    public boolean isNetworkEnabled() {
        return this.config.isNetworkEnabled();
    }

    @Override
    public boolean isCrashEnabled() {
        return this.config.isCrashEnabled();
    }
}
