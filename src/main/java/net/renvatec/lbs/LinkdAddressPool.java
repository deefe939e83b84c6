package net.renvatec.lbs;

/**
 * Marker type returned by LbsAddressProvider.getLinkdAddressPool.
 */
public interface LinkdAddressPool {
}
