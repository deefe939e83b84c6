/*
 * Given a vertex, lowers state.semi at seq to semi of state.eval(vertex) when that value is
 * smaller, so repeated calls keep the minimum.
 */
package sg.bigo.apm.hprof.core

import app.memory.graph.DominatorState
import kotlin.math.min

class DominatorTreeComputerCompute1(
    private val state: DominatorState,
    private val seq: Int,
) : Function1<Int, Unit> {
    override fun invoke(vertex: Int) {
        state.semi[seq] = min(state.semi.get(seq), state.semi[state.eval(vertex)])
    }
}
