package app.core.common.config.user.role

/**
 * The user's standing in the current room beyond the role bits (q.y.a.t1.role.RoomRole).
 */
object RoomRoleHelper {
    /**
     * Host mode (a host other than the owner runs the room's plays). The program keeps no such
     * room state, so a room is never in host mode and owner-only controls stay owner-only.
     */
    @JvmStatic
    fun isHostMode(): Boolean = false
}
