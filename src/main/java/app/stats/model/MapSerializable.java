/*
 * Gives subclasses a fixed text form: toString is final and always renders the toMap result as a
 * JSON object.
 */
package app.stats.model;

import androidx.annotation.NonNull;

import java.util.Map;

import org.json.JSONObject;

public abstract class MapSerializable {
    @NonNull
    public abstract Map<String, Object> toMap();

    public final String toString() {
        return new JSONObject(toMap()).toString();
    }
}
