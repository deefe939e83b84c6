package app.room.callback;

import java.util.List;

@b0.Metadata
public interface RoomCallback {

    void onIndexChanged(int position);

    void onListUpdated(List<Integer> uid);
}
