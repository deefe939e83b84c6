package app.veltenor.tagselect

/**
 * Told by the numeric game page when its start button may be enabled, and when a start request
 * succeeded or failed.
 */
interface VelteNorListener {
    fun onStartEnabledChanged(enabled: Boolean)

    fun onGameStarted()

    fun onGameStartFailed()
}
