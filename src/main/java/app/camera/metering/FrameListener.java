/*
 * Receives each preview frame's raw bytes with its width and height.
 */
package app.camera.metering;

public interface FrameListener {
    void onPreviewFrame(byte[] data, int width, int height);
}
