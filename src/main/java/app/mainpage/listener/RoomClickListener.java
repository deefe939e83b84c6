/*
 * Receives a room click with its room ID, show type, index and first URL.
 */
package app.mainpage.listener;

import kotlin.Metadata;

@Metadata
public interface RoomClickListener {
    void onItemClick(int roomId, int showType, int index, String firstUrl);
}
