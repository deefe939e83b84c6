package platform.sdk.kit.service.config;

import service.module.Module;

/**
 * Module holding the SDK start configuration.
 */
public interface ConfigService extends Module {
}
