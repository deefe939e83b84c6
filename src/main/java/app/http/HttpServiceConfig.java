package app.http;

import service.module.ModuleConfig;

/**
 * Configuration handed to HttpServiceImpl on construction; the HTTP module keeps its settings in
 * its own statics, so this carries nothing.
 */
public final class HttpServiceConfig implements ModuleConfig {
}
