/*
 * Contract for a named bridge method that handles a JSON payload with an event listener.
 */
package app.jsbridge;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public interface JsHandler {
    String getMethodName();

    void handle(@NonNull JSONObject payload, EventListener eventListener);
}
