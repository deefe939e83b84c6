/*
 * Serializes stat events into byte arrays with PushHelper.buildPacket, keyed by each event's uri.
 * packCommonEvent first merges extra fields from EventFillHelper into each child event's
 * log_extra, then packs the whole common event. packEvent packs a single event as it is. Both
 * methods return an empty array instead of throwing when packing fails or writes no data.
 */
package sg.bigo.sdk.stat.packer.yy

import android.content.Context
import app.stat.core.log.LogHelper
import app.push.util.PushHelper
import sg.bigo.sdk.stat.Session
import sg.bigo.sdk.stat.config.Config
import sg.bigo.sdk.stat.event.Event
import sg.bigo.sdk.stat.event.EventFillHelper
import sg.bigo.sdk.stat.event.common.CommonEvent
import sg.bigo.sdk.stat.packer.DataPacker

class YYDataPacker : DataPacker {

    override fun getType(): String = "YY"

    override fun packCommonEvent(
        context: Context,
        config: Config,
        session: Session,
        event: CommonEvent,
        extra: Map<String, String?>
    ): ByteArray {
        // Runs before packing so the filled extras go into the packet; a null events list skips
        // this step.
        event.events?.forEach {
            val eventExtra =
                EventFillHelper.INSTANCE.getEventExtra(it.uri(), it.event_id, config, session, true)
            it.log_extra.putAll(eventExtra)
        }
        return try {
            LogHelper.info { "YY DataPacker Start pack event: $event" }
            val byteBuffer = PushHelper.buildPacket(event.uri(), event)
            // A zero limit means nothing was written; otherwise the whole backing array is
            // returned.
            if (byteBuffer.limit() == 0) {
                ByteArray(0)
            } else {
                byteBuffer.array()
            }
        } catch (e: Exception) {
            // Errors are logged and swallowed, so callers only see an empty array.
            LogHelper.errorWithTag("PackCommonEventError", e)
            ByteArray(0)
        }
    }

    override fun packEvent(event: Event): ByteArray {
        return try {
            val byteBuffer = PushHelper.buildPacket(event.uri(), event)
            if (byteBuffer.limit() == 0) {
                ByteArray(0)
            } else {
                byteBuffer.array()
            }
        } catch (e: Exception) {
            LogHelper.errorWithTag("PackEventError", e)
            ByteArray(0)
        }
    }

    override fun toString(): String = "YYDataPacker"
}
