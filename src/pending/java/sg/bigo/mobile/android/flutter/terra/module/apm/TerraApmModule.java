package sg.bigo.mobile.android.flutter.terra.module.apm;

import sdk.base.mobile.android.flutter.module.BridgeModule;

public final class TerraApmModule extends BridgeModule {
    @Override
    public String getChannelName() {
        // Method names routed here carry this value as their prefix, as in
        // "TerraAPM/getNativeBootStat".
        return "TerraAPM";
    }
}
