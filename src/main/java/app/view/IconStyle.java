/*
 * Holds optional icon settings in pixels, plus an enabled flag. In the eight-argument constructor,
 * the bits of the mask pick which arguments take their defaults. The no-argument constructor
 * passes 127, which sets bits 0 to 6, so every field takes its default.
 */
package app.view;

import android.graphics.drawable.Drawable;

public final class IconStyle {
    public Drawable drawable;
    public Integer widthPx;
    public Integer heightPx;
    public Integer marginPx;
    public Integer paddingPx;
    public Integer radiusPx;
    public boolean enabled;

    public IconStyle() {
        this(null, null, null, null, null, null, false, 127);
    }

    /**
     * Bit i of the mask replaces argument i with its default; the other arguments are stored
     * as passed.
     */
    public IconStyle(Drawable drawable, Integer widthPx, Integer heightPx, Integer marginPx, Integer paddingPx, Integer radiusPx, boolean enabled, int i) {
        drawable = (i & 1) != 0 ? null : drawable;
        widthPx = (i & 2) != 0 ? null : widthPx;
        heightPx = (i & 4) != 0 ? null : heightPx;
        marginPx = (i & 8) != 0 ? null : marginPx;
        paddingPx = (i & 16) != 0 ? null : paddingPx;
        radiusPx = (i & 32) != 0 ? null : radiusPx;
        // Unlike the other fields, whose default is null, enabled defaults to true, so the
        // no-argument constructor builds an enabled style.
        enabled = (i & 64) != 0 ? true : enabled;
        this.drawable = drawable;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.marginPx = marginPx;
        this.paddingPx = paddingPx;
        this.radiusPx = radiusPx;
        this.enabled = enabled;
    }
}
