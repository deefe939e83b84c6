/*
 * Marker interface holding only an empty nested Tag interface; it declares no methods.
 */
package app.chat;

public interface MessageMarker {

  interface Tag {}

}
