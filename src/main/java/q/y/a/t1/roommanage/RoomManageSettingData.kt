package q.y.a.t1.roommanage

/**
 * One item of the room management grid: its key (vip, limit, admin, lock, public), icon and label
 * resources, and whether the red star badge is shown on it.
 */
data class RoomManageSettingData(
    val key: String,
    val iconRes: Int,
    val textRes: Int,
    val showRedStar: Boolean
)
