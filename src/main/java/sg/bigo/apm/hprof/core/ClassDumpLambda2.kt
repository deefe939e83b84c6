/*
 * Same object id to seq lookup, giving 0 for unknown ids.
 */
package sg.bigo.apm.hprof.core

class ClassDumpLambda2(private val reader: SimpleHprofReader) :
    Function1<Long, Int> {
    override fun invoke(p1: Long): Int {
        return reader.objectIdToSeq.getOrDefault(p1, 0)
    }
}
