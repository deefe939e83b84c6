// Stand-in for io.flutter.embedding.engine.plugins.FlutterPlugin (Flutter embedding, not on Maven Central): a plugin that
// an engine attaches. No engine here attaches one.
package io.flutter.embedding.engine.plugins;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.view.TextureRegistry;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    interface FlutterPluginBinding {
        BinaryMessenger getBinaryMessenger();

        TextureRegistry getTextureRegistry();

        FlutterAssets getFlutterAssets();

        FlutterEngine getFlutterEngine();
    }

    interface FlutterAssets {
        String getAssetFilePathByName(String assetFileName);
    }
}
