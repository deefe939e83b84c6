/*
 * Wraps a bitmap with a rotation in degrees and reports its width and height swapped or not by
 * that rotation; integer division means 90 or 270 (and -90) count as odd multiples, while 0, 180
 * or 45 count as even.
 */
package app.crop.anim;

import android.graphics.Bitmap;

/**
 * 支持记录图片旋转角度的bitmap
 */
public class RotatedBitmap {

    public Bitmap bitmap;
    public int rotation;

    /**
     * 初始化旋转角度为0
     */
    public RotatedBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.rotation = 0;
    }

    /**
     * 旋转角度为90度的奇数倍时返回原图宽度，否则返回原图高度
     */
    public int getRotatedWidth() {
        boolean isOddNumber = rotation / 90 % 2 != 0;
        return isOddNumber ? bitmap.getWidth() : bitmap.getHeight();
    }

    /**
     * 旋转角度为90度的奇数倍时返回原图高度，否则返回原图宽度
     */
    public int getRotatedHeight() {
        boolean isOddNumber = rotation / 90 % 2 != 0;
        return isOddNumber ? bitmap.getHeight() : bitmap.getWidth();
    }

}
