/*
 * Keeps a float default for one key; no read or write methods are declared here.
 */
package app.prefs.store;

public class FloatPref extends BasePref {

    public float defaultValue;

    public FloatPref(StorageFile prefs, String key, float def) {
        super(prefs, key);
        this.defaultValue = def;
    }
}
