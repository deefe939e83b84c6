/*
 * Mutable record of one match attempt's result codes, timings and remaining tries, plus a
 * conflated Channel (capacity -1) that keeps only the latest unreceived signal.
 */
package anonymous.matching2

import com.yy.huanju.torveVia.matching.api.EMatchSource
import kotlinx.coroutines.channels.Channel

data class MatchSession (
    var matchSource: EMatchSource? = null,
    var matchId: Long = 0L,
    var resCode: Int = 0,
    var unfreezeTime: Long = 0,
    var matchTimeOut: Long = 0,
    var remainingTimes: Int = 0,
    var dispatchId: String? = null,
    val matchChannel: Channel<Unit> = Channel(-1)
)
