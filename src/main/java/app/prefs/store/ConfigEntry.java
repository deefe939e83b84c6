package app.prefs.store;

/**
 * 拥有Prefs文件的对象，用于{@link PrefStore}和{@link SwitchPrefs}
 */
public interface ConfigEntry {
    /** uid whose files this owner opens, null when no user is signed in. */
    String getUid();
}
