package platform.sdk.kit.service.config.impl;

import android.content.Context;

import app.AppInitHolder;
import platform.sdk.kit.service.config.ConfigService;
import service.module.BaseModule;

/**
 * Keeps the configuration given at registration; the last one created is in instance.
 */
public class ConfigServiceImpl extends BaseModule<AppInitHolder> implements ConfigService {
    public static ConfigServiceImpl instance;

    public final AppInitHolder config;

    public ConfigServiceImpl(Context context, AppInitHolder config) {
        super(context, config);
        this.config = config;
        instance = this;
    }

    @Override
    public void onInit() {
        // The configuration is set in the constructor; nothing else to set up.
    }
}
