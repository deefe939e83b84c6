/*
 * A HeapAnalyzer that does no work and returns null for any hprof file and log value.
 */
package app.memory;

import java.io.File;

import sg.bigo.apm.hprof.stat.HeapComponents;

public final class NullHeapAnalyzer implements HeapAnalyzer {

    @Override
    public HeapComponents analyze(File hprofFile, int log) {
        return null;
    }
}
