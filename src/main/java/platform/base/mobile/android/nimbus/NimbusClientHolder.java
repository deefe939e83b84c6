package platform.base.mobile.android.nimbus;

/**
 * Where the start finds the Nimbus client manager.
 */
public final class NimbusClientHolder {
    public static final NimbusClientManager manager = new NimbusClientManager();

    private NimbusClientHolder() {
    }
}
