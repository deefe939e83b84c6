/*
 * A marker interface with no methods; KyivBridge.preOpenCheck only tests whether one is set.
 */
package app.channel;

public interface CheckLibraryHandler {
}
