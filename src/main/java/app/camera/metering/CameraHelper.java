/*
 * Static helpers for the metering states. computeFocusRect builds a rectangle around a point and
 * clips it to the view, and clamp bounds any Comparable. Two finders return an index into a
 * CameraSize array, or -1, and sizeDistance scores a size against a target. applyFocusArea sets
 * one focus area and starts auto focus. No state is kept between calls.
 */
package app.camera.metering;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.render.gl.CameraApi;
import com.lorlator.mobile.videosdk.YYVideo;

public class CameraHelper {

    /**
     * The shorter view side is stretched by 1.5 before scaling by extent. Example: width 1000,
     * height 2000, extent 0.2 gives a 300x400 box, so point (100,500) yields left 0, top 300,
     * right 250, bottom 700. The box is clipped at the edges, not shifted, so it shrinks there.
     */
    public static RectF computeFocusRect(PointF point, int width, int height, float extent) {
        int realWidth = (int) ((width < height ? width * 1.5f : width) * extent);
        int realHeight = (int) ((width < height ? height : height * 1.5f) * extent);
        float left = clamp(point.x - (float) realWidth / 2, 0F, (float) width);
        float top = clamp(point.y - (float) realHeight / 2, 0F, (float) height);
        float right = clamp(point.x + (float) realWidth / 2, 0F, (float) width);
        float bottom = clamp(point.y + (float) realHeight / 2, 0F, (float) height);
        return new RectF(left, top, right, bottom);
    }

    /**
     * Works on boxed values through autoboxing, as FaceDetectionAdapter does with ints. The max
     * bound is checked before min.
     */
    public static <T extends Comparable> T clamp(T value, T min, T max) {
        if (value.compareTo(max) > 0) return  max;
        else if (value.compareTo(min) < 0) return min;
        return value;
    }

    /**
     * 检索与目标尺寸完全一致的画面尺寸
     *
     * @param sizes        画面尺寸列表
     * @param originWidth  原画面尺寸
     * @param originHeight 原画面尺寸
     * @param targetWidth  所能支持的最大尺寸
     * @param targetHeight 所能支持的最大尺寸
     * @param cropWidth    不得超过目标宽度的宽度
     */
    public static int findBestSize(CameraApi.CameraSize[] sizes, int originWidth, int originHeight, int targetWidth, int targetHeight, int cropWidth) {
        // Returns -1 without scanning when cropWidth or the origin size exceeds the target.
        if (cropWidth > targetWidth || originWidth > targetWidth || originHeight > targetHeight) {
            return -1;
        }

        // Only an exact width and height match counts, and the first match in array order wins.
        for (int i = 0; i < sizes.length; i++) {
            if (sizes[i].width == targetWidth
                    && sizes[i].height == targetHeight) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 计算相机尺寸与目标尺寸的偏差分数
     *
     * @param WHWeight   宽高比偏差权重
     * @param sizeWeight 面积偏差权重
     */
    public static float sizeDistance(int width, int height, int focusWidth, int focusHeight, float WHWeight, float sizeWeight) {
        // Score is the relative aspect-ratio error times WHWeight plus the relative area error
        // times sizeWeight, both measured against the focus size. Example: 1280x720 against
        // 1920x1080 with both weights 1 gives an aspect term of 0 and an area term of
        // 1152000/2073600, about 0.556.
        float original = (float) width *  height, current = (float) focusWidth * focusHeight;
        float k = (float) focusHeight / focusWidth, s = (float) height / width;
        float WH = (Math.abs(s - k) / k) * WHWeight;
        float size = (Math.abs(original - current) / current) * sizeWeight;
        return WH + size;
    }

    /**
     * 查询第一个满足条件的尺寸
     *
     * @param sizes
     * @param minWidth 最小宽度
     * @param minHeight 最小高度
     * @param xyrTolerance 宽度须大于此值
     */
    public static int findClosestSize(CameraApi.CameraSize[] sizes, int minWidth, int minHeight, int xyrTolerance) {
        // Returns the first acceptable index in array order, not the nearest size.
        for (int i = 0; i < sizes.length; i++) {
            int width = sizes[i].width;
            int height = sizes[i].height;

            // 宽高须为4的倍数，否则跳过
            if (width % 4 == 0 && height % 4 == 0) {
                // Width must be strictly above xyrTolerance, while the minimum width and height
                // are inclusive.
                if (width  <= xyrTolerance || width < minWidth || height < minHeight) {
                    continue;
                }
                return i;
            } else {
                Log.i("CameraHelper", "ignore " + width + "x" + height);
            }
        }
        return -1;
    }

    /**
     * 应用自动对焦
     */
    public static boolean applyFocusArea(Camera camera, Camera.Parameters parameters, Rect rect, int weight) {
        // The result is true only when at least one focus area is supported. Auto focus still runs
        // whenever FOCUS_MODE_AUTO is offered, even without an area.
        boolean needMetering = false;
        if (parameters != null && rect != null) {
            if (parameters.getMaxNumFocusAreas() > 0) { // 支持对焦区域
                ArrayList<Camera.Area> areas = new ArrayList<Camera.Area>();
                areas.add(new Camera.Area(rect, weight));
                parameters.setFocusAreas(areas);
                needMetering = true;
            }

            List<String> modes = parameters.getSupportedFocusModes();
            if (modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                // Any running focus pass is cancelled and the parameters are written before
                // autoFocus starts, so the new area and mode take effect.
                camera.cancelAutoFocus();
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                camera.setParameters(parameters);
                camera.autoFocus(new YYVideo.FocusDoneCallback());
            }
        }
        return needMetering;
    }
}
