/*
 * Component contract exposing the owner setting view, the room tag info and a cached owner-info
 * refresh.
 */
package app.chatroom.viewmodel;

import android.view.View;

import app.room.tag.model.RoomTagInfo;
import service.component.registry.Component;

public interface RoomTagInfoView extends Component {
    View getOwnerSettingView();

    RoomTagInfo getRoomTagInfo();

    void updateOwnerInfoFromCache();
}
