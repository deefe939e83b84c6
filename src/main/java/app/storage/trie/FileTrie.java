/*
 * Builds and keeps a tree of nodes that mirrors file system paths, rooted at "/". An existing path
 * whose absolute and canonical forms match becomes a CanonicalFileNode, found or created segment
 * by segment under the root. A path whose canonical form differs, such as a symbolic link, is
 * wrapped around the node of its canonical target. Missing files and any failure yield a
 * standalone PhysicalFileNode. Nodes created along the way are kept in each parent's
 * existingChildren map, so later lookups of the same path return the same node.
 */
package app.storage.trie;

import app.logging.Logger;
import app.util.CommonUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import sg.bigo.apm.plugins.storageusage.CanonicalFileNode;
import sg.bigo.apm.plugins.storageusage.FindChildNodeIndex;
import sg.bigo.apm.plugins.storageusage.SymbolicLinkNode;

public final class FileTrie {
    public final CanonicalFileNode root;
    public final NodeCachePool pool;

    /**
     * The root has no parent and shares the trie's cache pool with every node built afterwards.
     */
    public FileTrie() {
        pool = new NodeCachePool();
        root = new CanonicalFileNode("/", null, pool);
    }

    /**
     * This method never throws. Any error from building, including an IOException from
     * canonicalisation, is logged and replaced by a PhysicalFileNode that is not attached to the
     * trie.
     */
    public FileNode getNode(File file) {
        Intrinsics.checkParameterIsNotNull(file, "file");
        FileNode fileNode;
        try {
            fileNode = buildNode(file);
        } catch (Throwable th) {
            Logger.log("FileMirrorTrie", CommonUtils.newBuilderStr("create file node failed: ").append(th.getMessage()).toString());
            fileNode = new PhysicalFileNode(file, this, pool);
        }
        return fileNode;
    }

    // 符号链接：先按canonical路径构建实际节点，再包装成SymbolicLinkNode
    public FileNode buildNode(File file) throws IOException {
        String absolutePath = file.getAbsolutePath();
        if (Intrinsics.areEqual(absolutePath, "/")) {
            return root;
        }
        // Missing files are never inserted into the trie, so no nodes are created for paths that
        // do not exist.
        if (!file.exists()) {
            return new PhysicalFileNode(file, this, pool);
        }
        String canonicalPath = file.getCanonicalPath();
        // For example, if /a/link resolves to /b/target, the trie gains nodes b and target, and
        // the returned wrapper keeps /a/link as its absolute path.
        return Intrinsics.areEqual(absolutePath, canonicalPath) ? buildNodeFromPath(file, absolutePath) : new SymbolicLinkNode(buildNodeFromPath(new File(canonicalPath), canonicalPath), this, null, absolutePath, pool);
    }

    /**
     * 构建各级目录
     */
    public FileNode buildNodeFromPath(File file, String path) {
        // 1. 将1级目录作为子项，挂在root下
        // 2. 剩下的继续往下级目录挂载
        Iterable iterable = StringsKt.split(path, new String[]{"/"}, false, 0);
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            // Empty segments produced by the leading slash or by doubled slashes are dropped, so
            // "/data//app" gives ["data", "app"].
            if (((String) obj).length() > 0) {
                arrayList.add(obj);
            }
        }
        if (arrayList.isEmpty()) {
            return new PhysicalFileNode(file, this, pool);
        }
        FileNode fileNode = root;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Only CanonicalFileNodes are descended into here. If a lookup returns any other node
            // type before the last segment, a standalone node is returned instead.
            if (!(fileNode instanceof CanonicalFileNode)) {
                return new PhysicalFileNode(file, this, pool);
            }
            CanonicalFileNode parent = (CanonicalFileNode) fileNode;
            Objects.requireNonNull(parent);
            Intrinsics.checkParameterIsNotNull(str, "name");
            // Once a readable parent has listed its children, lookup uses binary search, which
            // requires getChildren to be ordered as FindChildNodeIndex compares. A negative index
            // makes getOrNull return null, and a new child is then created.
            if (parent.childrenLoaded && ((Boolean) parent.canRead$delegate.getValue()).booleanValue()) {
                // 在已读取的children中查找目标节点
                int f = CollectionsKt.binarySearch(parent.getChildren(), 0, parent.getChildren().size(), new FindChildNodeIndex(str));
                fileNode = CollectionsKt.getOrNull(parent.getChildren(), f);
            } else {
                // 如果没读到children，直接在existingChildren中查找
                Map<String, ? extends FileNode> map = parent.existingChildren;
                FileNode fileNode2 = map != null ? map.get(str) : null;
                fileNode = fileNode2;
            }
            // A segment that was not found gets a new CanonicalFileNode recorded in
            // existingChildren. If the parent had already listed its children, this is logged, but
            // the node is still added.
            if (fileNode == null) {
                CanonicalFileNode child = new CanonicalFileNode(str, parent, pool);
                FileNode fileNode3 = child;
                Intrinsics.checkParameterIsNotNull(str, "name");
                Intrinsics.checkParameterIsNotNull(fileNode3, "child");
                if (parent.childrenLoaded) {
                    Logger.log("FileMirror", CommonUtils.newBuilderStr("already iterate children, should not add again: ").append(child.getPath()).toString());
                }
                if (parent.existingChildren == null) {
                    parent.existingChildren = new LinkedHashMap();
                }
                Map<String, FileNode> map2 = (Map<String, FileNode>) parent.existingChildren;
                if (map2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                map2.put(str, fileNode3);
                fileNode = fileNode3;
            }
        }
        return fileNode;
    }
}
