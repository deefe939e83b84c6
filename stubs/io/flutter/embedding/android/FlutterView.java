// Stand-in for io.flutter.embedding.android.FlutterView (Flutter embedding, not on Maven Central): only the render modes
// that its configuration names.
package io.flutter.embedding.android;

public class FlutterView {
    public enum RenderMode { surface, texture }
}
