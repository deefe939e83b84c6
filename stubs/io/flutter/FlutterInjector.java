// Stand-in for io.flutter.FlutterInjector (Flutter embedding, not on Maven Central): gives the loader that names where
// Flutter's assets sit in the app's assets.
package io.flutter;

public final class FlutterInjector {
    private static final FlutterInjector INSTANCE = new FlutterInjector();
    private final FlutterLoader loader = new FlutterLoader();

    public static FlutterInjector instance() {
        return INSTANCE;
    }

    public FlutterLoader flutterLoader() {
        return loader;
    }

    public static final class FlutterLoader {
        /** Flutter's assets are packed under flutter_assets/ in the app's assets. */
        public String getLookupKeyForAsset(String asset) {
            return "flutter_assets/" + asset;
        }
    }
}
