/*
 * Declares the single entry point that turns a heap dump file into summarized heap components.
 */
package app.memory

import java.io.File
import sg.bigo.apm.hprof.stat.HeapComponents

interface HeapAnalyzer {
    fun analyze(hprofFile: File, type: Int) : HeapComponents
}
