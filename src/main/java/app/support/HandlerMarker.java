/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package app.support;

public interface HandlerMarker {
}
