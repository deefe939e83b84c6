/*
 * Declares a connection service that holds several kinds of listener and callback and reports its
 * state. It also handles a Wakeable push and can be enabled, paused or disconnected.
 */
package net.renvatec.listener;

import app.core3.BundleCallback;
import app.core3.ConnectionService;
import app.core3.Wakeable;
import net.milevio.StatsSink;
import net.milevio.StatsTag;

public interface LinkdListenerSet extends ConnectionService {

    /**
     * An empty nested type, so addListener accepts any object declared to implement it.
     */
    public interface ConnectionListener {
    }

    void addListener(ConnectionListener listener);

    void disconnect();

    int getState();

    boolean handlePush(Wakeable wakeable);

    void sendMessage(String tag, BundleCallback callback);

    void setConfig(StatusListener statusListener);

    void setConnListener(LinkdConnListener linkdConnListener);

    void setConnStatListener(StatsSink statsSink);

    void setEnabled(boolean enabled);

    void setPaused(boolean paused);

    void setRequestCallback(BundleCallback callback);

    void setSampling(int[] ids, int[] rates);

    void setStatListener(StatsTag statsTag);

    /** Adds a listener for the link status (LinkdForwarder passes it on to the wrapped set). */
    void addStatusListener(StatusListener listener);

    /** The current link mode. */
    int getMode();
}
