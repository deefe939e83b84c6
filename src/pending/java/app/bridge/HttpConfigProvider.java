/*
 * Gives the Flutter host its HTTP clients. The main client is fetched from the module registry's
 * HTTPService on every call. The named-client map is always a new, empty HashMap.
 */
package app.bridge;

import app.kit.flutter.host.api.module.source.HttpConfigSource;
import app.kit.http.core.service.HTTPService;
import service.module.ModuleRegistry;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class HttpConfigProvider implements HttpConfigSource {
    @Override
    public OkHttpClient getHttpClient() {
        OkHttpClient httpClient = ((HTTPService) ModuleRegistry.getModule(HTTPService.class)).getHttpClient();
        // Throws if the service returns a null client, so a missing client fails here rather than
        // in a later request.
        Intrinsics.checkNotNullExpressionValue(httpClient, "get(HTTPService::class.java).httpClient");
        return httpClient;
    }

    /**
     * A new map on every call, so changes by a caller are not kept.
     */
    @Override
    public Map<String, OkHttpClient> getHttpClients() {
        return new HashMap<>();
    }
}
