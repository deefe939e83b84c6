package sg.bigo.apm.hprof.core

import base.sdk.apm.hprof.core.DominatorTreeComputer
import kotlin.math.min

/**
 * Passed as a per-vertex callback; each call may lower the order value stored at seq.
 */
class DominatorTreeComputerCompute1(
    private val state: DominatorTreeComputer,
    private val seq: Int,
) : Function1<Int, Unit> {
    override fun invoke(vertex: Int) {
        // Keeps the minimum, so the value at seq never grows, whatever order vertices arrive in.
        state.order[seq] = min(state.order.get(seq), state.order[state.eval(vertex)])
    }
}
