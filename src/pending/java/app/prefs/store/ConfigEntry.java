package app.prefs.store;

/**
 * 拥有Prefs文件的对象，用于{@link PrefStore}和{@link SwitchPrefs}
 */
public interface ConfigEntry {
}
