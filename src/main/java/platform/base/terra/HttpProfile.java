package platform.base.terra;

import java.util.Collections;
import java.util.Map;

import app.flutter.terra.config.ConfigSource;
import okhttp3.OkHttpClient;
import service.http.HttpService;
import service.module.ModuleRegistry;

/**
 * Profile of TerraHttpModule: Flutter's requests go out on the app's default OkHttp client. No
 * client is registered under a client type, so every type falls back to that one.
 */
public final class HttpProfile implements ConfigSource {
    @Override
    public OkHttpClient getConfig() {
        return ModuleRegistry.getModule(HttpService.class).getDefaultClient();
    }

    @Override
    public Map<String, OkHttpClient> getConfigMap() {
        return Collections.emptyMap();
    }
}
