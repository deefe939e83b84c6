/*
 * Holds an error code with an optional message and string map; toJson turns them into a
 * JSONObject, and the shorter constructors fill omitted arguments with null.
 */
package app.jsbridge;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorResult {

    public static final Companion companion = new Companion(null);
    public final int code;
    public final String message;
    public final Map<String, String> data;

    public ErrorResult(int code, String message, Map<String, String> data) {

        this.code = code;
        this.message = message;
        this.data = data;
    }

    public /*constructor on Kotlin*/ ErrorResult(int code, String message, Map data, int mask) {
        // Bit 2 of mask nulls the message and bit 4 nulls the data, so mask 6 from
        // ErrorResult(code) drops both.
        this(code, (mask & 2) != 0 ? null : message, (Map<String, String>) ((mask & 4) != 0 ? null : data));
    }

    public /*constructor on Kotlin*/ ErrorResult(int code, String message) {
        this(code, message, null, 4);
    }

    public /*constructor on Kotlin*/ ErrorResult(int code) {
        this(code, null, null, 6);
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", this.code);
            // A null message is written as the string "null" rather than left out.
            String text = "null";
            String message = this.message;
            if (message != null) {
                text = message;
            }
            json.put("message", text);
            // Data is added only when non-empty, and as a JSON string rather than a nested object.
            if (!(this.data == null || this.data.isEmpty())) {
                json.put("data", new JSONObject(this.data).toString());
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return json;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
