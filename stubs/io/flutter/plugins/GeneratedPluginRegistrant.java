// Stand-in for io.flutter.plugins.GeneratedPluginRegistrant, the class the Flutter tool generates from the Dart side's
// plugin list (not in the tree): a created engine attaches the listed plugins through it: TerraPlugin, which opens the
// "kyiv" channel the bridges answer on, and the plugins the tree holds for the Dart side's storage, device info, log,
// stat, app info, APM and fd-monitor channels.
package io.flutter.plugins;

import app.flutter.appinfo.AppInfoPlugin;
import app.flutter.deviceinfo.DeviceInfoPlugin;
import bridge.log.LogPlugin;
import bridge.module.TerraPlugin;
import bridge.stat.StatPlugin;
import bridge.storage.KvStorePlugin;
import sg.bigo.flutter.apm.FlutterApmPlugin;
import sg.bigo.flutter_fd_monitor.FlutterFdMonitorPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

public final class GeneratedPluginRegistrant {
    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(FlutterPlugin.FlutterPluginBinding binding) {
        new TerraPlugin().onAttachedToEngine(binding);
        new KvStorePlugin().onAttachedToEngine(binding);
        new DeviceInfoPlugin().onAttachedToEngine(binding);
        new LogPlugin().onAttachedToEngine(binding);
        new StatPlugin().onAttachedToEngine(binding);
        new AppInfoPlugin().onAttachedToEngine(binding);
        new FlutterApmPlugin().onAttachedToEngine(binding);
        new FlutterFdMonitorPlugin().onAttachedToEngine(binding);
    }
}
