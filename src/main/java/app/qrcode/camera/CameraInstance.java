/*
 * Immutable holder tying an opened android.hardware.Camera to the index it was opened with, the
 * CameraFacing derived from its CameraInfo and that info's orientation; CameraOpener builds it.
 */
package app.qrcode.camera;

import android.hardware.Camera;

import com.yy.huanju.qrcodescan.open.CameraFacing;

import app.util.CommonUtils;

/**
 * 存储相机的引用和其index, facing, 旋转角度
 */
public final class CameraInstance {

    public final int id;
    public final Camera camera;
    public final CameraFacing facing;
    public final int orientation;

    public CameraInstance(int id, Camera camera, CameraFacing facing, int orientation) {
        this.id = id;
        this.camera = camera;
        this.facing = facing;
        this.orientation = orientation;
    }

    @Override
    public String toString() {
        // For index 1 and orientation 270 the text starts with "Camera #1 : ", then the facing,
        // then ",270".
        return CommonUtils.newBuilderStr("Camera #").append(id).append(" : ").append(facing).append(',').append(orientation).toString();
    }

}
