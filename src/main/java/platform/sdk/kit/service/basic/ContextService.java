package platform.sdk.kit.service.basic;

import service.module.Module;

/**
 * Module giving SDK services the application context.
 */
public interface ContextService extends Module {
}
