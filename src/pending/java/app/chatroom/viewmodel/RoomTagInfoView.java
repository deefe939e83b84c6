package app.chatroom.viewmodel;

import android.view.View;

import app.roominfo.tag.data.model.RoomTagInfo;
import service.component.registry.Component;

public interface RoomTagInfoView extends Component {
    View getOwnerSettingView();

    RoomTagInfo getRoomTagInfo();

    void updateOwnerInfoFromCache();
}
