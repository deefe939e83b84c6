package sg.bigo.sdk.stat

/**
 * Log text supplier that reads sessionId and exitTag when invoked, not when built.
 */
internal class SessionExit1(private val session: Session) : Function0<String> {

    override fun invoke(): String {
        return "Session(${session.sessionId}/${session.exitTag}) exit"
    }

}
