/*
 * Lazily creates the MeteringController and resolves the metering strategy number from
 * CameraSettings. The force-face and force-lock flags take priority over the parsed strategy
 * string, and metering counts as enabled for any positive strategy.
 */
package app.camera.metering;

import app.render.gl.CameraSettings;

public class MeteringManager {
    public MeteringController controller;
    public MeteringCallback callback;

    public boolean typeResolved = false;
    public int cachedType = 0;

    public boolean meteringPending = false;
    public int meteringCount = 0;

    public MeteringManager(MeteringCallback callback) {
        this.callback = callback;
    }

    /**
     * The value is cached after the first successful pass. If parsing throws, typeResolved stays
     * false and the previous cachedType (initially 0) is returned, so the next call retries.
     */
    public final int resolveType() {
        try {
            if (!typeResolved) {
                if (CameraSettings.faceMeteringForceFace) {
                    int type = 3; // ManualType.TYPE_MANUAL_FACE
                    cachedType = type;
                } else if (CameraSettings.faceMeteringForceLock) {
                    int type = 2; // ManualType.TYPE_MANUAL_LOCK
                    cachedType = type;
                } else {
                    int type = Integer.parseInt(CameraSettings.faceMeteringStrategy);
                    cachedType = type;
                }
                typeResolved = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedType;
    }

    /**
     * 获取测光控制器
     */
    public final MeteringController getController() {
        // Created on the first call with the manager's callback, then reused.
        if (controller == null) {
            controller = new MeteringController(callback);
        }
        return controller;
    }

    /**
     * 是否启用测光
     */
    public boolean isMeteringEnabled() {
        if (resolveType() > 0) {
            return true;
        }
        return false;
    }
}
