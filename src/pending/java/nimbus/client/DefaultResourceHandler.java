/*
 * Shared handler built over a new NimbusClientImpl configured with the application context. It
 * adds no behaviour to ResourceHandlerBase.
 */
package nimbus.client;

import app.apm.util.AppUtils;

public final class DefaultResourceHandler extends ResourceHandlerBase {
    public static final DefaultResourceHandler instance = new DefaultResourceHandler();

    public DefaultResourceHandler() {
        super(new NimbusClientImpl(new NimbusClientImpl.NimbusConfig(AppUtils.getContext()), null), null);
    }
}
