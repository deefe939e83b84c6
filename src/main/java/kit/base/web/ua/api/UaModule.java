package kit.base.web.ua.api;

import service.module.Module;

/**
 * Module giving the prefix the app's web views put in front of their user agent.
 */
public interface UaModule extends Module {
    String getUaPrefix();
}
