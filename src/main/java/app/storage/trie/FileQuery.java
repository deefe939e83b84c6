/*
 * Describes a named query over a set of files, with a node filter and a mutable timestamp.
 */
package app.storage.trie;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileQuery {
    /**
     * Because the field is transient, Java serialization skips the filter.
     */
    public final transient Function1<FileNode, Boolean> filter;
    public final File[] files;
    public final String key;
    public long timestamp;

    public FileQuery(String key, File[] fileArr, Function1 file, int i) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(fileArr, "file");
        int filterDefault = i & 4;
        this.key = key;
        this.filter = null;
        this.files = fileArr;
    }
}
