/*
 * Per-trie caches that map nodes to their File objects and to their path strings, each created
 * with a capacity of 512, plus a reusable 1024-character buffer. Every node built by one trie
 * shares the same pool.
 */
package app.storage.trie;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import sg.bigo.apm.common.LruCache;

public final class NodeCachePool {
    public final LruCache<FileNode, File> fileCache = new LruCache<>(512);
    public final StringBuilder buffer = new StringBuilder(1024);
    public final LruCache<FileNode, String> pathCache = new LruCache<>(512);

    public final void putPath(FileNode node, String path) {
        Intrinsics.checkParameterIsNotNull(node, "node");
        Intrinsics.checkParameterIsNotNull(path, "path");
        LruCache<FileNode, String> pathCache = this.pathCache;
        // The path is put directly into the cache's map, bypassing the cache's own put, so the put
        // counter is incremented here by hand.
        pathCache.putCount++;
        pathCache.map.put(node, path);
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("file: ").append(this.fileCache).append(",path: ").append(this.pathCache).toString();
    }
}
