package platform.base.mobile.android.nimbus;

import nimbus.client.NimbusConfiguration;

/**
 * Keeps the app's one Nimbus client, the one the start builds from its web settings.
 */
public final class NimbusClientManager {
    public NimbusConfiguration client;

    public void setClient(NimbusConfiguration client) {
        this.client = client;
    }
}
