/*
 * Interface with no members, so an implementer must provide nothing.
 */
package app.room.module.listener;

public interface Observer2 {
}
