/*
 * Owns a NimbusClientImpl and a ResourceApi for web-view resources. initialize registers a
 * WebResourceContext for the web-view engine, and prefetch requests are forwarded to the client.
 * initialize may run only once per handler; a second call throws IllegalArgumentException.
 */
package nimbus.client;

import android.webkit.WebResourceResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import net.velrelor.EngineRegistry;
import net.velrelor.ResourceApi;
import nimbus.webview.hooks.WebResourceContext;
import nimbus.webview.hooks.WebResourceProcessor;
import sg.bigo.mobile.android.nimbus.NimbusSDKInstance$resourceApi$1;
import sg.bigo.mobile.android.nimbus.engine.EngineType;

public abstract class ResourceHandlerBase {

    public final NimbusClientImpl config;

    /**
     * The same object as config, seen through the BridgeEnv interface.
     */
    public final BridgeEnv activeConfig;

    public boolean initialized;

    public final ResourceApi<WebResourceResponse> resourceApi;

    private ResourceHandlerBase(NimbusClientImpl config) {
        this.config = config;
        this.activeConfig = config;
        this.resourceApi = new ResourceApi<>(new WebResourceProcessor(config), new NimbusSDKInstance$resourceApi$1(this));
    }

    public ResourceHandlerBase(NimbusClientImpl config, DefaultConstructorMarker defaultConstructorMarker) {
        this(config);
    }

    public final void initialize(NimbusClientImpl config) {
        Intrinsics.checkParameterIsNotNull(config, "config");
        if (!(!initialized)) {
            throw new IllegalArgumentException("already init".toString());
        }
        initialized = true;
        // The web-view context is built from the argument config, while this handler's own config
        // receives only the settings below.
        EngineRegistry.engines.put(EngineType.WEB_VIEW, new WebResourceContext(config, resourceApi));
        Objects.requireNonNull(this.config);
        // Only settings are copied, so the owned client keeps its other state and afterwards
        // refers to the same settings object as the argument.
        this.config.settings = config.settings;
        config.isEnabled();
    }

    /**
     * list must be non-null; force is passed to the client's prefetch unchanged.
     */
    public void prefetch(String[] list, boolean force) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        this.config.prefetch(list, force);
    }
}
