package net.milevio;

/**
 * Marker interface with no members; it declares no sink behaviour itself.
 */
public interface StatsSink {
}
