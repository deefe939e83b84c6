/*
 * Lists five backpressure modes: NONE, ERROR, BUFFER, DROP and LATEST.
 */
package rx;

public enum AsyncEmitter$BackpressureMode {
    NONE,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
