// Stand-in for io.flutter.plugins.GeneratedPluginRegistrant, the class the Flutter tool generates from the Dart side's
// plugin list (not in the tree): a created engine attaches the listed plugins through it. The one plugin of the app's
// own that the tree holds is TerraPlugin, which opens the "kyiv" channel the bridges answer on.
package io.flutter.plugins;

import bridge.module.TerraPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

public final class GeneratedPluginRegistrant {
    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(FlutterPlugin.FlutterPluginBinding binding) {
        new TerraPlugin().onAttachedToEngine(binding);
    }
}
