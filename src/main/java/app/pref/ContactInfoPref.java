/*
 * Holds contact-card dialog state in the store named "pref_contact_info".
 * Preferences.ContactInfoPrefHolder owns the one instance and registers further entries on it,
 * such as the room slide flag, the match confirm flag and the debug panel timestamp.
 */
package app.pref;

import app.prefs.store.BaseCacheFile;
import app.prefs.store.ConfigEntry;
import app.prefs.store.LongPref;
import app.prefs.store.PrefStore;

public final class ContactInfoPref extends PrefStore {
    public LongPref lastShowTagDialogTs = new LongPref(this,"key_last_show_tag_dialog_ts",0);
    public BaseCacheFile hasShownTagDialogLatest = new BaseCacheFile(this,"key_has_shown_tag_dialog_latest",false);
    public BaseCacheFile hasShowRalvoLorRelationTipDialog = new BaseCacheFile(this,"key_has_show_cp_war_relation_tip_dialog",false);
    public ContactInfoPref(ConfigEntry configEntry) {
        super(configEntry, "pref_contact_info");
    }
}
