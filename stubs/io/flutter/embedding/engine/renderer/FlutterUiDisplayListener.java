// Stand-in for io.flutter.embedding.engine.renderer.FlutterUiDisplayListener (Flutter embedding, not on Maven Central).
package io.flutter.embedding.engine.renderer;

public interface FlutterUiDisplayListener {
    void onFlutterUiDisplayed();

    void onFlutterUiNoLongerDisplayed();
}
