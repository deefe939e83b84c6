package bridge.module;

/**
 * A Flutter bridge module; its name prefixes the routes of the calls it posts and handles.
 */
public abstract class BridgeModule {
    public abstract String getModuleName();
}
