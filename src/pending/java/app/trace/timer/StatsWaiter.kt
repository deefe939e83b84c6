package app.trace.timer

import android.content.pm.PackageStats
import app.bellaro.PackageStatsObserverStub
import kotlin.jvm.internal.Ref
import java.util.concurrent.CountDownLatch

/**
 * Holds the result slot and the latch that a waiting caller shares with this observer.
 */
class StatsWaiter(
    private val ref: Ref.ObjectRef<PackageStats?>,
    private val latch: CountDownLatch
) : PackageStatsObserverStub() {

}
