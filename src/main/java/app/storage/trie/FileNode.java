/*
 * Base type for the nodes of a tree that mirrors the file system. Subclasses supply the name,
 * path, size and child listing. The base computes directory and readability checks lazily, once
 * per node, and resolves File objects through the shared NodeCachePool. sumSize walks the subtree
 * recursively and totals the file sizes that the filter admits.
 */
package app.storage.trie;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import sg.bigo.apm.common.LruCache;
import sg.bigo.apm.plugins.storageusage.CanReadCheck;
import sg.bigo.apm.plugins.storageusage.IsDirectoryCheck;

public abstract class FileNode {
    public final NodeCachePool pool;
    public final Lazy canRead$delegate;
    public final Lazy isDirectory$delegate;

    public FileNode(NodeCachePool pool, DefaultConstructorMarker marker) {
        this.pool = pool;
        // Both checks query the file system only on first use, and their results stay fixed for
        // the node's lifetime even if the file later changes.
        this.isDirectory$delegate = LazyKt.lazy(new IsDirectoryCheck(this));
        this.canRead$delegate = LazyKt.lazy(new CanReadCheck(this));
    }

    public abstract String getName();

    public abstract long getSize();

    public abstract List<FileNode> listChildren();

    public abstract String getPath();

    public File getFile() {
        NodeCachePool nodePool = this.pool;
        Objects.requireNonNull(nodePool);
        Intrinsics.checkParameterIsNotNull(this, "node");
        // The cache is keyed by node. On a miss a File is built from getPath() and put straight
        // into the cache's map, and the put counter is incremented.
        File fileGet = nodePool.fileCache.get(this);
        if (fileGet == null) {
            fileGet = new File(getPath());
            LruCache<FileNode, File> fileCache = this.pool.fileCache;
            fileCache.putCount++;
            fileCache.map.put(this, fileGet);
        }
        return fileGet;
    }

    public final boolean isDirectory() {
        return ((Boolean) this.isDirectory$delegate.getValue()).booleanValue();
    }

    /**
     * A node the filter rejects contributes 0 and its children are not visited, so the filter can
     * prune whole directories. For an accepted directory only its children's sums count, never the
     * directory's own getSize.
     */
    public long sumSize(Function1<? super FileNode, Boolean> function1) {
        Intrinsics.checkParameterIsNotNull(function1, "filter");
        if (!function1.invoke(this).booleanValue()) {
            return 0L;
        }
        long size = 0;
        if (isDirectory()) {
            Iterator<FileNode> it = listChildren().iterator();
            while (it.hasNext()) {
                size += it.next().sumSize(function1);
            }
            return size;
        }
        return getSize();
    }

    public FileNode(NodeCachePool pool) {
        this(pool, null);
    }

    /** Whether the file could be read, checked once on first use. */
    public final boolean getCanRead() {
        return ((Boolean) this.canRead$delegate.getValue()).booleanValue();
    }
}
