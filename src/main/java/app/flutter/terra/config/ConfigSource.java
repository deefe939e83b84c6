package app.flutter.terra.config;

import bridge.module.Module;

import okhttp3.OkHttpClient;

import java.util.Map;

/**
 * getConfig gives a single OkHttpClient, while getConfigMap gives OkHttpClient values keyed by string.
 */
public interface ConfigSource extends Module {
    OkHttpClient getConfig();
    Map<String, OkHttpClient> getConfigMap();
}
