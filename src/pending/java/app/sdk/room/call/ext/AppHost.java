package app.sdk.room.call.ext;

import app.room.call.AppHostBase;

/**
 * Adds nothing to the base host interface.
 */
public interface AppHost extends AppHostBase {
}
