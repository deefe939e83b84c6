package k0.a.x.f.overwall;

/**
 * Marker for overwall configuration objects (OverwallConfig, OverwallManager.CertConfig) that are
 * parsed from the server config and handed to the overwall layer, e.g. in failure reports.
 */
public interface OverwallCallback {
}
