package q.y.a.t1.role;

/**
 * Told when the current user's role changes; changedBits names what changed (1 on mic, 2 admin).
 */
public interface RoomRoleChangeListener {
    void onRoleChange(int changedBits, RoomRole role);
}
