package nimbus.client;

import app.jsbridge.JsHandler;
import app.jsbridge.ListenerHub;
import okhttp3.OkHttpClient;
import net.velrelor.Loader;
import nimbus.client.interceptor.Interceptor;

import java.util.List;

/**
 * Configuration read by the resource handler. NimbusClientImpl implements it, since
 * ResourceHandlerBase assigns one to the other.
 */
public interface BridgeEnv {
    OkHttpClient getClient();

    OkHttpClient getCustomClient();

    List<String> getHostList();

    Interceptor getInterceptor();

    List<JsHandler> getJsHandlers();

    List<ListenerHub> getListenerHubs();

    Loader getLoader();

    JSBridgeMonitor getMonitor();

    boolean getUseSecurityJsBridge();

    boolean isCacheEnabled();

    boolean isDebug();

    boolean isEnabled();

    boolean isOfflineUrl(final String url);

    boolean isPrefetchEnabled();

    boolean isReportEnabled();

    boolean isUrlAllowed(final String url);

    String resolve(final String url);

    String rewriteUrl(final String url);
}
