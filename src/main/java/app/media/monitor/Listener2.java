/*
 * Declares an empty interface with no members, so implementers provide nothing.
 */
package app.media.monitor;

public interface Listener2 {
}
