/*
 * Listener hub registered under the name "setCloseRoomActivityViewHandler"; its release and
 * activation hooks both do nothing.
 */
package app.web.jsnative;

import app.jsbridge.ListenerHub;

public final class SetCloseRoomActivityViewHandler extends ListenerHub {

    @Override
    public String getName() {
        return "setCloseRoomActivityViewHandler";
    }

    @Override
    public void release() {
    }

    @Override
    public void onActive() {
    }
}
