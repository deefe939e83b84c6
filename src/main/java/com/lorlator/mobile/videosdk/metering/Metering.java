package com.lorlator.mobile.videosdk.metering;

import android.graphics.Rect;

import app.camera.metering.FrameListener;
import app.camera.metering.MeteringController;

/**
 * One state of the camera metering: each preview frame the current state decides, from the last
 * face seen and a pending lock request, which state comes next and hands it to the controller.
 */
public abstract class Metering implements FrameListener {

    /**
     * What the state meters on. The controller meters on the state's rectangle for FACE_EXIST and
     * MANUAL and goes back to whole-frame continuous focus for the others.
     */
    public enum ExposureStatus {
        FACE_EXIST,
        CENTER_METERING,
        MANUAL,
        DEFAULT
    }

    /** How the user's manual metering works, set by the camera when its preview starts. */
    public static ManualType manualType = ManualType.TYPE_MANUAL_CLOSE;

    public final MeteringController controller;
    public final ExposureStatus status;

    /** The last face the camera reported, in camera coordinates (-1000..1000). */
    public boolean hasFace;
    public Rect faceRect;

    /** A lock request waiting for the next frame, with what the lock is made of. */
    public boolean lockPending;
    public int lockParam;
    public int lockOption;

    /** FaceMetering in smart mode re-applies itself once per face. */
    public boolean smartRetained;

    public Metering(MeteringController controller, ExposureStatus status) {
        this.controller = controller;
        this.status = status;
    }

    public void updateFace(boolean hasFace, Rect faceRect) {
        this.hasFace = hasFace;
        this.faceRect = faceRect;
    }

    /** A state begins with no pending lock and nothing retained. */
    public void start() {
        lockPending = false;
        smartRetained = false;
    }

    @Override
    public abstract void onPreviewFrame(byte[] data, int width, int height);
}
