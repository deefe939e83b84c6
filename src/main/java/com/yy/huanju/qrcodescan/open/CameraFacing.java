package com.yy.huanju.qrcodescan.open;

/**
 * Represents the physical camera on a device.
 */
public enum CameraFacing {
    /**
     * The back-facing camera.
     */
    BACK,

    /**
     * The front-facing, or "selfie" camera.
     */
    FRONT
}
