// Stand-in for io.flutter.embedding.engine.FlutterEngine (Flutter embedding, not on Maven Central): only its renderer.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public interface FlutterEngine {
    FlutterRenderer getRenderer();
}
