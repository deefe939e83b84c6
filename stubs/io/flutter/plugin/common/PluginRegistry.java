// Stand-in for io.flutter.plugin.common.PluginRegistry (Flutter embedding, not on Maven Central): the registry type that
// FlutterBoost passes to a plugins register. No engine runs here, so nothing is registered.
package io.flutter.plugin.common;

public interface PluginRegistry {
}
