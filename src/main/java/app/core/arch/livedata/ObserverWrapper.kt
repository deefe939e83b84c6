package app.core.arch.livedata

/** An observer as one channel of the live-event bus wraps it; its holders take it only as a type. */
class ObserverWrapper
