/*
 * Counts records into four shared IntRef counters by their concrete type: plain records, span
 * starts, span ends and span events; records of any other type change no counter.
 */
package app.metrics

import app.Record
import app.RecordListener
import kotlin.jvm.internal.Ref

class RecordCounter constructor(
    val plainRecordCount: Ref.IntRef, val spanStartCount: Ref.IntRef,
    val spanEndCount: Ref.IntRef, val eventCount: Ref.IntRef
) : RecordListener {

    override fun onRecord(timePoint: Long, record: Record) {
        if (record is Record.Plain) {
            ++plainRecordCount.element
        } else if (record is Record.Timed.Span.Start) {
            ++spanStartCount.element
        } else if (record is Record.Timed.Span.End) {
            ++spanEndCount.element
        } else if (record is Record.Timed.Span.Event) {
            ++eventCount.element
        }
    }
}
