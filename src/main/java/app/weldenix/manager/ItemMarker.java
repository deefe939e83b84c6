/*
 * Marker interface with no methods, used only as a type tag.
 */
package app.weldenix.manager;

public interface ItemMarker {
}
