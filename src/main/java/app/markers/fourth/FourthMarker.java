/*
 * Declares an empty public interface with no methods or constants.
 */
package app.markers.fourth;

public interface FourthMarker {

}
