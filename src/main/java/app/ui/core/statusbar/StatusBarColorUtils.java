package app.ui.core.statusbar;

/**
 * Status bar colour for screens that paint their own bar: a colour darkened by an alpha (0 keeps
 * the colour as is, 255 gives black).
 */
public final class StatusBarColorUtils {
    private StatusBarColorUtils() {
    }

    /** The alpha a screen asked for, kept within 0..255. */
    public static int statusBarAlpha(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }

    /** The colour with each channel scaled by (1 - alpha / 255), fully opaque. */
    public static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float a = 1 - alpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
