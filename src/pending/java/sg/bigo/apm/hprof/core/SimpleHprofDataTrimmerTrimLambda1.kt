package sg.bigo.apm.hprof.core

import kotlin.jvm.internal.Ref
import q.e.a.q_2

internal class SimpleHprofDataTrimmerTrimLambda1(
    private val successors: Ref.ObjectRef<Array<IntArray>>,
    private val dfsN: IntArray,
    private val idToDfs: q_2
) : Function1<Int, Int> {

    /**
     * Returns the new depth-first id for an old object id; ids that have no mapping are filtered
     * out by the caller.
     */
    override fun invoke(objId: Int): Int {
        return idToDfs.g(objId)
    }

}
