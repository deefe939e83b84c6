/*
 * Holds a fixed, process-wide list of color-format codes, filled once at class load, that
 * findCodec accepts as a fallback when choosing an encoder's color space.
 */
package app.decoder;

import android.annotation.TargetApi;

import java.util.ArrayList;

/**
 * Available color formats.
 */
@TargetApi(16)
public class ColorFormats {
    public static final ArrayList<Integer> colorFormats = new ArrayList<>();
    static {
        colorFormats.add(2130706688);
        colorFormats.add(2141391872);
        colorFormats.add(21);
        colorFormats.add(19);
        colorFormats.add(39);
        colorFormats.add(20);
        colorFormats.add(2141391875);
        colorFormats.add(2141391876);
    }
}
