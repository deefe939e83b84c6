/*
 * Keeps remapped successor ids except 0, the value for unreached objects.
 */
package sg.bigo.apm.hprof.core

internal object SimpleHprofDataTrimmerTrim12 : Function1<Int, Boolean> {

    override fun invoke(it: Int): Boolean {
        return it != 0
    }

}
