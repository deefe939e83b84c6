// Stand-in for io.flutter.embedding.engine.renderer.FlutterRenderer (Flutter embedding, not on Maven Central): tells
// listeners when Flutter UI is on screen.
package io.flutter.embedding.engine.renderer;

public interface FlutterRenderer {
    void addIsDisplayingFlutterUiListener(FlutterUiDisplayListener listener);
}
