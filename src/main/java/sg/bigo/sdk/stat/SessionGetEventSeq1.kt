package sg.bigo.sdk.stat

/**
 * Log text supplier for a getEventSeq exception, reading sessionId at invoke time.
 */
internal class SessionGetEventSeq1(private val session: Session, private val e: Exception) : Function0<String> {

    override fun invoke(): String {
        return "Session(${session.sessionId}): getEventSeq exception:$e"
    }
}
