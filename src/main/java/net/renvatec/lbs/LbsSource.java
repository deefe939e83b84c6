package net.renvatec.lbs;

/**
 * Marker type; declares no methods.
 */
public interface LbsSource {
}
