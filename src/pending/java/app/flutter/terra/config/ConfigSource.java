package app.flutter.terra.config;

import bridge.module.Module;

import net.body.y_2;

import java.util.Map;

/**
 * getConfig gives a single y_2, while getConfigMap gives y_2 values keyed by string.
 */
public interface ConfigSource extends Module {
    y_2 getConfig();
    Map<String, y_2> getConfigMap();
}
