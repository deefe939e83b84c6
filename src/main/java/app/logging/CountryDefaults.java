package app.logging;

import android.content.Context;
import android.content.res.Resources;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * The country lists of the country-code picker, read from the app's raw XML files
 * (&lt;country iso name="@string/..." code/&gt;), and the country chosen when none is given.
 */
public final class CountryDefaults {
    /** The first entry of the default list (res/raw/a.xml). */
    public static final Country DEFAULT = new Country("US", "United States", "1");

    private CountryDefaults() {
    }

    /**
     * Every country of the raw list, in file order. Attributes are read by position (iso, name,
     * code), as CountrySelectorActivity reads them; an entry whose name string is missing is
     * skipped, and a broken file gives the entries read so far.
     */
    public static ArrayList<Country> loadCountries(Context context, int rawRes) {
        ArrayList<Country> countries = new ArrayList<>();
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        try (InputStream inputStream = resources.openRawResource(rawRes)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(inputStream, null);
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() != XmlPullParser.START_TAG || !"country".equals(parser.getName())) {
                    continue;
                }
                String nameRef = parser.getAttributeValue(1);
                int nameId = resources.getIdentifier(nameRef.substring(nameRef.indexOf('/') + 1), "string", packageName);
                if (nameId == 0) {
                    continue;
                }
                countries.add(new Country(parser.getAttributeValue(0), resources.getString(nameId), parser.getAttributeValue(2)));
            }
        } catch (Exception e) {
            Logger.e("CountryDefaults", "loadCountries failed", e);
        }
        return countries;
    }

    /** The country of the raw list with this ISO code, or null when the list has none. */
    public static Country find(Context context, int rawRes, String iso) {
        for (Country country : loadCountries(context, rawRes)) {
            if (country.iso.equals(iso)) {
                return country;
            }
        }
        return null;
    }
}
