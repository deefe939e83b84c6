/*
 * Empty marker type for metering callbacks, which MeteringController casts to
 * CameraController.ControllerCallback.
 */
package app.camera.metering;

public interface MeteringCallback {
}
