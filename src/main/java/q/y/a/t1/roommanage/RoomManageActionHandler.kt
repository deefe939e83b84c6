package q.y.a.t1.roommanage

/**
 * Clicks on the items of the room management grid, one callback per item key.
 */
interface RoomManageActionHandler {
    fun onScreenManageClick()
    fun onAdminClick()
    fun onVipClick()
    fun onLockClick()
    fun onLimitClick()
}
