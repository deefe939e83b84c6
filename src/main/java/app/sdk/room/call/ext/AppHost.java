package app.sdk.room.call.ext;

import app.core.AppState;
import app.room.call.AppHostBase;
import app.net.info.NetworkUtils2;

/**
 * What the room and media SDK asks of the app: link state and a sink for SDK events.
 */
public interface AppHost extends AppHostBase {
    /** Whether the app's link to the server is up. */
    boolean isConnected();

    /** An SDK event with its id and payload. */
    void onEvent(int id, Object data);

    /** Whether the device has a usable network. */
    default boolean isNetStateOn() {
        return NetworkUtils2.isNetworkAvailable(AppState.getContext());
    }
}
