package app.yy.sdk.locale;

import android.content.Context;

import solrilin.DeviceUtils;

/**
 * The country code the room requests carry, taken from the device locale on init.
 */
public final class CountryUtils {
    public static String countryCode = "";

    private CountryUtils() {
    }

    public static void init(Context context) {
        countryCode = DeviceUtils.getCountry2(context);
    }
}
