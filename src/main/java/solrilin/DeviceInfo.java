/*
 * Supplies device identity through the Descriptor interface. The name is the cookie bytes encoded
 * in Base62, the URL is the app id printed as a decimal number, and the type is always 3.
 */
package solrilin;

import java.util.Objects;

import app.callbacks.RennoRexUtils;
import app.core2.Descriptor;
import app.pref.Preferences;
import app.store.Base62Encoder;

public class DeviceInfo implements Descriptor {
    public final SolriLinChecker owner;

    public DeviceInfo(SolriLinChecker owner2) {
        this.owner = owner2;
    }

    @Override
    public String getName() {
        byte[] bytes = RennoRexUtils.getCookie();
        if (bytes != null) {
            return new String(Base62Encoder.create().encode(bytes));
        }
        // A null cookie gives an empty name rather than null.
        return "";
    }

    @Override
    public String getUrl() {
        Objects.requireNonNull(this.owner);
        int appId = RennoRexUtils.getAppId();
        // Zero means no app id is available, so the stored uid is used instead; for example, an id
        // of -1 prints as 4294967295.
        if (appId == 0) {
            appId = Preferences.environment.uid.get();
        }
        // Unsigned 32-bit value.
        return String.valueOf(appId & 4294967295L);
    }

    @Override
    public int type() {
        return 3;
    }
}
