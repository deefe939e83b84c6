/*
 * Declares two calls for a room module: attach, which takes a session and a host, and init.
 */
package app.room.module;

import app.sdk.room.call.ext.AppHost;
import app.room.entity.RoomSession;

public interface RoomModule {
    void attach(RoomSession roomSession, AppHost appHost);

    void init();
}
