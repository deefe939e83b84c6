package app.core.arch.livedata

/** One event channel of the live-event bus; its holders take it only as a type. */
class LiveEvent
