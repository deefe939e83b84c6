/*
 * Declares the badge-count contract and picks one implementation per device. BadgeImplHolder's
 * static initializer compares Build.MANUFACTURER, ignoring case, with each Manufacturer constant's
 * name. It takes the first match, or Manufacturer.Unknown when none matches, and stores that
 * constant's badgeImpl() in impl once, when the holder class is initialized; callers then reach
 * impl through HOLDER.
 */
package app.media.transfer;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.yy.huanju.utils.Manufacturer;

import kotlin.text.StringsKt;

public interface BadgeUpdater {
    public static final BadgeImplHolder HOLDER = BadgeImplHolder.INSTANCE;

    void setBadgeCount(Context context, ComponentName componentName, int count);

    public static final class BadgeImplHolder {
        public static final BadgeImplHolder INSTANCE = new BadgeImplHolder();
        public static final BadgeUpdater impl;

        static {
            Manufacturer manufacturer;
            String devManufacturer = Build.MANUFACTURER;
            Manufacturer[] values = Manufacturer.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    manufacturer = null;
                    break;
                }
                Manufacturer manufacturer2 = values[i];
                // Matching ignores case, so a MANUFACTURER of "XYZ" matches a constant named Xyz.
                // A value that matches no constant leaves manufacturer null, and the check below
                // then uses Unknown.
                if (StringsKt.equals(manufacturer2.name(), devManufacturer, true)) {
                    manufacturer = manufacturer2;
                    break;
                }
                i++;
            }
            if (manufacturer == null) {
                manufacturer = Manufacturer.Unknown;
            }
            impl = manufacturer.badgeImpl();
        }

        private BadgeImplHolder() {
        }
    }
}
