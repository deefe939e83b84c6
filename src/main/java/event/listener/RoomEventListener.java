/*
 * Single-method callback interface notified of an event without data.
 */
package event.listener;

import kotlin.Metadata;

@Metadata
public interface RoomEventListener {
    void onEvent();
}
