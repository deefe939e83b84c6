package event.listener;

import b0.Metadata;

@Metadata
public interface RoomEventListener {
    void onEvent();
}
