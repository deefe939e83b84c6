/*
 * A package stats observer that carries a holder for the received stats and a latch that a waiting
 * thread can block on.
 */
package app.trace.timer

import android.content.pm.PackageStats
import app.bellaro.PackageStatsObserver.PackageStatsObserverStub
import kotlin.jvm.internal.Ref
import java.util.concurrent.CountDownLatch

class StatsWaiter(
    @JvmField val statsRef: Ref.ObjectRef<PackageStats?>,
    @JvmField val latch: CountDownLatch
) : PackageStatsObserverStub() {

}
