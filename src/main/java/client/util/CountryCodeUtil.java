package client.util;

import android.content.Context;

import java.util.Locale;

/**
 * Country code for stats when the SIM gives none: the country of the app's current locale,
 * upper-cased, or "" when the locale names no country.
 */
public final class CountryCodeUtil {
    private CountryCodeUtil() {
    }

    public static String getCountryCode(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getCountry().toUpperCase(Locale.US);
    }
}
