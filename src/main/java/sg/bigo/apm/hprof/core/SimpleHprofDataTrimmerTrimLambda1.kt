/*
 * Maps an old seq to its depth-first id through idToDfs, yielding 0 for seqs the walk never
 * reached.
 */
package sg.bigo.apm.hprof.core

import kotlin.jvm.internal.Ref
import com.carrotsearch.hppc.IntIntScatterMap

internal class SimpleHprofDataTrimmerTrimLambda1(
    private val successors: Ref.ObjectRef<Array<IntArray>>,
    private val dfsN: IntArray,
    private val idToDfs: IntIntScatterMap
) : Function1<Int, Int> {

    override fun invoke(objId: Int): Int {
        return idToDfs.get(objId)
    }

}
