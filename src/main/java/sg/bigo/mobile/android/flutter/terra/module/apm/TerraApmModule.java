/*
 * Declares a bridge module whose reported module name is TerraAPM.
 */
package sg.bigo.mobile.android.flutter.terra.module.apm;

import bridge.module.BridgeModule;

public final class TerraApmModule extends BridgeModule {
    @Override
    public String getModuleName() {
        return "TerraAPM";
    }
}
