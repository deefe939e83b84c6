package app.dispatch;

import android.content.Context;

import app.apm.plugin.ApmPlugin;
import sg.bigo.apm.base.MonitorEvent;

/*
 * Listening for monitor data / lifecycle callback
 */
public interface MonitorListener {

    /**
     * Called with the context the listener works in
     */
    void onAttach(Context container);

    /**
     * Called for each event dispatched by a plugin
     *
     * @param event the monitor event
     */
    void onEvent(ApmPlugin plugin, MonitorEvent event);
}
