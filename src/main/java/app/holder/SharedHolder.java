/*
 * Holds one shared Gson instance; the none constant is always null.
 */
package app.holder;

import com.google.gson.Gson;

public final class SharedHolder {
    public static final SharedHolder none = null;
    public static Gson bridge = new Gson();
}
