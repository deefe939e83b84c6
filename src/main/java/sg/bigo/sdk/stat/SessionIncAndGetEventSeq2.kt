package sg.bigo.sdk.stat

/**
 * Log text supplier for an incAndGetEventSeq exception, reading sessionId when invoked.
 */
internal class SessionIncAndGetEventSeq2(private val session: Session, private val e: Exception) : Function0<String> {

    override fun invoke(): String {
        return "Session(${session.sessionId}): incAndGetEventSeq exception: $e"
    }
}
