package q.y.a.t1.roommanage;

import service.component.registry.Component;

/**
 * The room component that opens the room management panel.
 */
public interface RoomManageView extends Component {
    void showRoomManageDialog();
}
