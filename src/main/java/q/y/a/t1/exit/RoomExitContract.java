package q.y.a.t1.exit;

import service.component.registry.Component;

/**
 * The room component that leaves the room: the page and the menu's exit item leave through it.
 */
public interface RoomExitContract extends Component {
    void exitRoom();

    /** Leaves the room because the user chose to. */
    void exitRoomByUser();

    /** Whether leaving has started, so the page is going away with the room. */
    boolean isExiting();
}
