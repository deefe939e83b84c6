/*
 * Holds developer entries in the store named "dev_pref": a numeric mock id that starts at 0 and a
 * PC server address that starts empty.
 */
package app.pref;

import app.prefs.store.ConfigEntry;
import app.prefs.store.CounterPref;
import app.prefs.store.PrefStore;
import app.prefs.store.StringPref;

public final class DevPref extends PrefStore {
    public DevPref(ConfigEntry configEntry) {
        super(configEntry, "dev_pref");
    }

    public CounterPref mockEnterCarId=new CounterPref(this,"mock_enter_car_id",0);

    public StringPref pcServerIpAddress = new StringPref(this, "key_pc_server_ip_address", "");
}
