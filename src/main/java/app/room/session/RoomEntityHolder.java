/*
 * Restores a room entity from saved instance state under the key room_entity. With no saved bundle
 * the entity stays null.
 */
package app.room.session;

import android.os.Bundle;

import com.yy.sdk.module.chatroom.RoomInfoEntity;

public class RoomEntityHolder {

    public RoomInfoEntity roomEntity;
    public RoomEntityHolder(Bundle savedInstanceState) {
        if (savedInstanceState != null && roomEntity == null) {
            roomEntity = savedInstanceState.getParcelable("room_entity");
        }
    }

}
