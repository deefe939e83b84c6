/*
 * A node backed directly by a File that sits outside the trie's path structure. FileTrie uses it
 * for missing files, for failures, and where descent through canonical nodes stops. The name, path
 * and File come straight from the wrapped File, the children are new PhysicalFileNodes for each
 * listed entry, and sizes are read from the file system on every call.
 */
package app.storage.trie;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PhysicalFileNode extends FileNode {
    public final File file;
    public final FileTrie trie;

    public PhysicalFileNode(File file, FileTrie trie, NodeCachePool pool) {
        super(pool, null);
        Intrinsics.checkParameterIsNotNull(file, "file");
        Intrinsics.checkParameterIsNotNull(trie, "trie");
        Intrinsics.checkParameterIsNotNull(pool, "pool");
        this.file = file;
        this.trie = trie;
    }

    @Override
    public String getName() {
        String name = this.file.getName();
        Intrinsics.checkExpressionValueIsNotNull(name, "file.name");
        return name;
    }

    @Override
    public String getPath() {
        String absolutePath = this.file.getAbsolutePath();
        Intrinsics.checkExpressionValueIsNotNull(absolutePath, "file.absolutePath");
        return absolutePath;
    }

    @Override
    public List<FileNode> listChildren() {
        try {
            // listFiles returns null for non-directories and on I/O errors. That case, and any
            // exception, yields an empty list, so an unreadable directory counts as empty.
            File[] fileArrListFiles = this.file.listFiles();
            if (fileArrListFiles != null) {
                ArrayList arrayList = new ArrayList(fileArrListFiles.length);
                for (File file : fileArrListFiles) {
                    Intrinsics.checkExpressionValueIsNotNull(file, "it");
                    arrayList.add(new PhysicalFileNode(file, this.trie, this.pool));
                }
                return arrayList;
            }
        } catch (Throwable unused) {
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Overrides the cache lookup in FileNode and returns the wrapped File as is, so the pool's
     * fileCache is never touched.
     */
    @Override
    public File getFile() {
        return this.file;
    }

    /**
     * A directory's size is the sum of its children's getSize, recomputed on each call. Any
     * throwable at any level makes this call return 0, discarding the partial sum.
     */
    @Override
    public long getSize() {
        try {
            if (!isDirectory()) {
                return this.file.length();
            }
            long dirSize = 0;
            Iterator<FileNode> it = listChildren().iterator();
            while (it.hasNext()) {
                dirSize += it.next().getSize();
            }
            return dirSize;

        } catch (Throwable th) {
            return 0;
        }
    }
}
