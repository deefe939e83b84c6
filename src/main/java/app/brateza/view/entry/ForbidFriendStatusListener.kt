package app.brateza.view.entry

/**
 * Observer of the "refuse friend PK invites" switch, published through the event center when the
 * server returns its new state.
 */
interface ForbidFriendStatusListener {
    fun updateForbidFriendStatus(status: Int)
}
