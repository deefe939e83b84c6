/*
 * Holds the monitor's run mode, copied from a ConfigBuilder whose mode starts as RELEASE, so
 * isRelease is true unless the builder's mode was changed before construction.
 */
package app.apm.core;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import sg.bigo.apm.Mode;

public final class ApmConfig {

    public final Mode mode;

    public ApmConfig(ConfigBuilder configBuilder, DefaultConstructorMarker marker) {
        this.mode = configBuilder.mode;
    }

    public final boolean isRelease() {
        return this.mode == Mode.RELEASE;
    }

    public static final class ConfigBuilder {
        public Mode mode = Mode.RELEASE;
    }


    @Nullable
    public final JSONObject getPluginInfo(String pluginName) {
        // A null name throws here; every non-null name yields null.
        Intrinsics.checkParameterIsNotNull(pluginName, "plugin");
        return null;
    }
}
