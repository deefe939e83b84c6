/*
 * Lets an object report its integer position through one getter.
 */
package app.chatroom.callback;

public interface PositionHolder {
    int getPosition();
}
