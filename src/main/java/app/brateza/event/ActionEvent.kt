package app.brateza.event

/**
 * EventBus event of the cross-room PK flow; action names what happened ("action_random_match_busy",
 * "action_cancel_invite_friend", ...).
 */
class ActionEvent(@JvmField val action: String)
