/*
 * Creates the store named "user_list_module_status". It declares no entries of its own.
 */
package app.pref;

import app.prefs.store.ConfigEntry;
import app.prefs.store.PrefStore;

public class UserListModulePref extends PrefStore {
    public UserListModulePref(ConfigEntry configEntry) {
        super(configEntry, "user_list_module_status");
    }
}
