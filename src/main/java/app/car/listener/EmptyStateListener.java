/*
 * Listener told whether the shown content is empty.
 */
package app.car.listener;

@kotlin.Metadata
public interface EmptyStateListener {
    void isEmpty(boolean empty);
}
