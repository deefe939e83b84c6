package sg.bigo.sdk.stat

import android.util.SparseArray
import app.stat.core.log.LogHelper.error
import app.stat.core.log.LogHelper.info
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class Session {

    /**
     * The session ID: the first 20 hex characters of the MD5 of a random UUID,
     * or empty if generating it failed.
     */
    @Volatile
    var sessionId = ""
        private set

    var exitTag = ""
        private set

    /**
     * Per-event sequence counters.
     */
    @JvmField
    val eventSeqMap = SparseArray<AtomicInteger>()

    /** The id isNewSession last compared against; empty until it was first asked. */
    var lastSessionId = ""

    init {
        generateSession()
    }

    /** A new launch starts a new session: a fresh id and event sequences from zero. */
    fun refresh() {
        generateSession()
        eventSeqMap.clear()
    }

    /** Marks the session as ended; its id stays readable for reports still queued. */
    fun exit() {
        exitTag = sessionId
        info(SessionExit1(this))
    }

    /**
     * Replaces sessionId with a fresh 20-character ID, or with empty text if anything throws.
     */
    fun generateSession() {
        sessionId = try {
            val uuid = UUID.randomUUID().toString()
            var guid = ""
            val digest: ByteArray? = MessageDigest.getInstance("MD5").digest(uuid.toByteArray())
            if (digest != null) {
                // Each byte becomes two hex digits, for example 0x0A -> 0x10A -> "10a" -> "0a".
                guid += digest.joinToString(separator = "") {
                    (((it.toInt() and 0xFF) + 0x100).toString(16).substring(1))
                }
            }
            // 16 bytes give 32 hex characters, of which the first 20 are kept. An empty guid makes
            // this throw.
            guid.substring(0, 20)
        } catch (e: Exception) {
            error { "Generate session exception: $e" }
            ""
        }
    }

    override fun toString() = "Session($sessionId[$eventSeqMap])"
}
