/*
 * Marker interface with no methods; implementing it adds no behaviour here.
 */
package app.room.session;

public interface SessionCallback {
}
