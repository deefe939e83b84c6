package sg.bigo.sdk.stat

/**
 * Log text supplier: seq and uri are fixed when built, and sessionId is read when invoked.
 */
internal class SessionIncAndGetEventSeq1(private val session: Session, private val seq: Int, private val uri: Int) : Function0<String> {
    override fun invoke(): String {
        return "Session(${session.sessionId}): " +
                "incAndGetEventSeq " +
                "seq: $seq, uri: $uri"
    }
}
