package app.room.share;

import service.component.registry.Component;

@b0.Metadata
public interface ShareRoomView extends Component {
    void showShareRoomDialog(int type);
}
