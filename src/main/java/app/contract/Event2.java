/*
 * Marker type for events passed to EventListener.dispatch; it declares no members.
 */
package app.contract;

public interface Event2 {
}
