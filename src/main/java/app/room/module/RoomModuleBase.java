/*
 * Base room module that stores the session, its context and the host given to attach, and does
 * nothing on init. Subclasses can post work to the main thread through mainHandler.
 */
package app.room.module;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.sdk.room.call.ext.AppHost;
import app.room.entity.RoomSession;

public class RoomModuleBase implements RoomModule {
    public Context context;
    public RoomSession host;
    public AppHost registry;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override // app.room.module.RoomModule
    public void attach(RoomSession host, AppHost registry) {
        this.host = host;
        // The context is read from the session, so a null session makes attach throw.
        this.context = host.context;
        this.registry = registry;
    }

    @Override // app.room.module.RoomModule
    public void init() {
    }
}
