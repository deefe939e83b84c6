/*
 * Declares an empty public interface with no methods or constants.
 */
package app.markers.third;

public interface ThirdMarker {
}
