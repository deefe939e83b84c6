package q.y.a.t1.roommanage;

/**
 * Event observers are told when a room management action from the manage dialog has been done.
 */
public interface RoomManageCallback {
    void onDone();
}
