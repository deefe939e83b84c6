package app.ui.freeflow.internal;

/**
 * Marker interface.
 */
public interface Payload {

}
