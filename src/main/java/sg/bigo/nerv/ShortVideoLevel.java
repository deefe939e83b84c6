/*
 * Short-video levels whose suffixes skip values, so LEV_8 has ordinal 4, not 8.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public enum ShortVideoLevel {
    UNKNOWN,
    LEV_0,
    LEV_1,
    LEV_2,
    LEV_8,
    LEV_16,
    LEV_32,
    LEV_64
}
