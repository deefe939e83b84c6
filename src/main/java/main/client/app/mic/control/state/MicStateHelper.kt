package main.client.app.mic.control.state

import app.jaldevik.session.SessionState

/**
 * Whether the local user may use the mic: always, except while the undercover game runs, where only the player
 * whose turn it is to speak (SessionState.state 1) may.
 */
object MicStateHelper {
    fun canUseMic(): Boolean = !SessionState.isTemplateEnabled() || SessionState.state == 1
}
