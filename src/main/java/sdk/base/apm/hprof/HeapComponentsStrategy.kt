package sdk.base.apm.hprof

import app.memory.HeapAnalyzer
import sg.bigo.apm.hprof.HeapAnalyzerImpl

/** Gives the heap analyser that reads an hprof dump into HeapComponents. */
object HeapComponentsStrategy {
    fun getLeakFindStrategy(): HeapAnalyzer = HeapAnalyzerImpl()
}
