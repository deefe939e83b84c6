/*
 * Calls for switching a Flutter view to and from a FlutterImageView.
 */
package io.flutter.embedding.android;

import androidx.annotation.NonNull;

public interface IFlutterView {
    boolean acquireLatestImageViewFrame();

    void attachOverlaySurfaceToRender(FlutterImageView imageView);

    void convertToImageView();

    void revertImageView(@NonNull Runnable onTransitionComplete);
}
