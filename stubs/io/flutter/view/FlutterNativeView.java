// Stand-in for io.flutter.view.FlutterNativeView (Flutter embedding, not on Maven Central). No Dart VM runs here, so it
// has no observatory address.
package io.flutter.view;

public class FlutterNativeView {
    public static String getObservatoryUri() {
        return null;
    }
}
