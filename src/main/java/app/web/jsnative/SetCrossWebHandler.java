/*
 * Listener hub named "setCrossWebHandler"; its release and onActive hooks are empty, so it
 * supplies only the name.
 */
package app.web.jsnative;

import app.jsbridge.ListenerHub;

final public class SetCrossWebHandler extends ListenerHub {

    @Override
    public String getName() {
        return "setCrossWebHandler";
    }

    @Override
    public void release(){

    }

    @Override
    public void onActive(){

    }
}
