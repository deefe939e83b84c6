/*
 * Metrics source contract: setup receives the shared session map, start and stop control
 * collection, and getState reports its state.
 */
package plugin;

import android.app.Application;

import measure.SessionMeasureMap;

import sg.bigo.al.sessionalm.core.base.PluginState;

public abstract class Plugin {
    public abstract PluginState getState();

    public abstract boolean setup(Application _app, SessionMeasureMap _monitorManager);

    public abstract void start();

    public abstract void stop();
}
