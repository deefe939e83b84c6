/*
 * Pairs an engine plugin configuration with a ResourceApi that yields WebResourceResponse objects,
 * checking that both are non-null and keeping them in public final fields for use together.
 */
package nimbus.webview.hooks;

import android.webkit.WebResourceResponse;

import kotlin.jvm.internal.Intrinsics;

import nimbus.EnginePluginConfig;
import nimbus.webview.ResourceApi;

import sg.bigo.mobile.android.nimbus.engine.EngineType;

public final class WebResourceContext {

    public final EnginePluginConfig config;

    public final ResourceApi<WebResourceResponse> resourceApi;

    public WebResourceContext(EnginePluginConfig config, ResourceApi<WebResourceResponse> resourceApi) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(resourceApi, "resourceApi");
        this.config = config;
        this.resourceApi = resourceApi;
        EngineType engineType = EngineType.WEB_VIEW;
    }
}
