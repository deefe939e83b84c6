/*
 * Passes camera frames to a native routine only when CameraSettings.flag equals "1" and the frame
 * is exactly 720 by 1280. Any other frame is ignored.
 */
package com.lorlator.mobile.videosdk;

import app.render.gl.CameraSettings;

public class TheaAnchorWrapper {
    static public void processFrame(byte frame[], int width, int height) {
        boolean enable = false;
        // The flag is read while holding the CameraSettings class monitor.
        synchronized (CameraSettings.class) {
            enable = CameraSettings.flag.equals("1");
        }
        if (!enable) {
            return;
        }
        if (width == 720 && height == 1280) {
            // This path passes no extra frame and a multiple of zero.
            processYuvFrame(frame, null, width, height, 0.0f);
        }
    }

    public static native void processYuvFrame(byte frame[], byte extraFrame[], int width, int height, float fpsMultiple);

    public static native void clearPreFrame();
}
