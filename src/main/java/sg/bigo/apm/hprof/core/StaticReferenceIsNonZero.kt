/*
 * A predicate that is true for any int except 0, the missing value the seq lookups return.
 */
package sg.bigo.apm.hprof.core

object StaticReferenceIsNonZero :
    Function1<Int, Boolean> {
    override fun invoke(p1: Int): Boolean {
        return p1 != 0
    }
}
