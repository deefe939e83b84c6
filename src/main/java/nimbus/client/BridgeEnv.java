package nimbus.client;

import app.jsbridge.JsHandler;
import app.jsbridge.ListenerHub;
import okhttp3.OkHttpClient;
import net.velrelor.Loader;

import java.util.List;

/**
 * The web engine's settings as the JS bridge and the web views read them. NimbusConfiguration,
 * the one client the start builds (NimbusClientHolder.manager.client), implements it.
 */
public interface BridgeEnv {
    OkHttpClient getClient();

    OkHttpClient getCustomClient();

    List<String> getHostList();

    JSBridgeMonitor getInterceptor();

    List<JsHandler> getJsHandlers();

    List<ListenerHub> getListenerHubs();

    Loader getLoader();

    JSBridgeMonitor getMonitor();

    boolean getUseSecurityJsBridge();

    boolean isCacheEnabled();

    boolean isDebug();

    boolean isUrlAllowed(final String url);

    String rewriteUrl(final String url);
}
