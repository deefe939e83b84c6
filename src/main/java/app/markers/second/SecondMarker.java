/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package app.markers.second;

public final class SecondMarker {
}
