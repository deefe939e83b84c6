/*
 * Callback with two hooks: a changed int position and an updated list of integers.
 */
package app.room.callback;

import java.util.List;

@kotlin.Metadata
public interface RoomCallback {

    void onIndexChanged(int position);

    void onListUpdated(List<Integer> uid);
}
