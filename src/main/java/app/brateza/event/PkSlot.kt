package app.brateza.event

/**
 * EventBus event of a PK countdown: which countdown (index) and the seconds it has left (count).
 */
class PkSlot(val index: Int, val count: Int)
