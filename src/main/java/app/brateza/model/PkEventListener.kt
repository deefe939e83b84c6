package app.brateza.model

import app.room.pk.proto.RoomPkNumStatusInfo

/**
 * Observer of cross-room PK events, published through the event center. Each observer overrides
 * the events it cares about.
 */
interface PkEventListener {
    fun onPkMatch() {}

    fun onPkReady() {}

    fun onPkStart() {}

    fun onPkPublishing(attribute: Long) {}

    fun onPkCommunication() {}

    fun onPkLeftTime(isOwner: Boolean, serverTime: Long, leftTime: Long) {}

    fun onPkCloseLeftTime() {}

    fun onPkNumStatusDataNotify(numStatusInfo: RoomPkNumStatusInfo) {}

    fun onPkBlockStatusRefresh(status: Int, hasShortTimeBlock: Boolean) {}

    fun onPkOwnerJaldeVikStatusChange() {}

    fun onPkOwnerVipCardChange() {}

    fun onPkResult(pkWinner: Long, isDraw: Boolean, isNormalClose: Boolean) {}

    fun onPkStop(reason: Int) {}

    fun onPkClose() {}
}
