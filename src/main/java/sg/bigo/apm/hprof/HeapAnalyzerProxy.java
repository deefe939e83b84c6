/*
 * Implements HeapAnalyzer by null-checking the dump file and then handing the file and dump reason
 * straight to one private HeapAnalyzerImpl.
 */
package sg.bigo.apm.hprof;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import app.memory.HeapAnalyzer;

import sg.bigo.apm.hprof.stat.HeapComponents;

public final class HeapAnalyzerProxy implements HeapAnalyzer {

    private final HeapAnalyzerImpl impl = new HeapAnalyzerImpl();

    @Override
    public HeapComponents analyze(File hprofFile, int dumpReason) {
        Intrinsics.checkParameterIsNotNull(hprofFile, "hprofFile");
        return impl.analyze(hprofFile, dumpReason);
    }
}
