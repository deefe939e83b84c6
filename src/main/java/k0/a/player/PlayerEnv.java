/*
 * Environment the player queries for lifecycle hooks, network state, identity, statistics tags,
 * the option table and executors. BasePlayerEnv supplies defaults for every method except
 * getExecutors.
 */
package k0.a.player;

import android.content.Context;
import android.net.NetworkInfo;

import app.proxy.ProxyTag;

import java.util.Map;

import sg.bigo.sdkvideoplayer.IAppExecutors;

public interface PlayerEnv {
    void setExtraParams(Map<String, String> map);

    void stop();

    void reset();

    void release();

    boolean isNetworkAvailable();

    boolean isSupported();

    String getDeviceId(Context context);

    int getClientIP();

    int getErrorCode();

    String getUserAgent();

    ProxyTag createStats();

    /**
     * Returns a boxed Boolean, so an implementation may return null.
     */
    Boolean getEnabledFlag();

    void prepare();

    NetworkInfo getNetworkInfo();

    Map<Integer, Integer> getPlayerOptions();

    int getNetworkType();

    IAppExecutors getExecutors();

    String getVersion();
}
