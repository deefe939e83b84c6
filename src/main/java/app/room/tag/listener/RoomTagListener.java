/*
 * Callback interface with a no-argument change hook and one that receives a RoomTagInfo.
 */
package app.room.tag.listener;

import kotlin.Metadata;

import app.room.tag.model.RoomTagInfo;

@Metadata
public interface RoomTagListener {
    void onFirstRoomTagChanged();

    void onRoomTagChanged(RoomTagInfo roomTagInfo);
}
