/*
 * Builds a tree of sizes rooted at a FileNode and serializes it to JSON. calculate fills size,
 * count and children recursively, asking a FolderSizeCalculator for sizes; depth limits how many
 * levels get child nodes. toJson then writes path, size, an optional cnt and nested files. In
 * size-first mode every node is measured and the maxChildren largest children are kept. In the
 * other mode only files are measured and the first maxChildren entries are kept in listing order.
 */
package com.client.app.storage;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.storage.trie.FileNode;

public final class DirectorySizeNode {
    /**
     * Stays 0 until calculate sets it; in the non-size-first mode only non-directory files receive
     * a value.
     */
    public double size;
    /**
     * Number of listed entries, set only when a listing is non-empty; while it is null, toJson
     * leaves cnt out.
     */
    public Integer count;
    public final String key;
    public FileNode path;
    /**
     * Levels remaining: children are built only when depth - 1 is above 0, so depth 2 gives one
     * level of children and depth 1 gives none.
     */
    public final int depth;
    public final int maxChildren;
    public final boolean sizeFirst;
    /**
     * Filled by calculate, largest first in size-first mode and in listing order otherwise;
     * construction leaves it empty.
     */
    public final List<DirectorySizeNode> children;

    public DirectorySizeNode(String key, FileNode path, int depth, int maxChildren, boolean sizeFirst) {
        this.key = key;
        this.path = path;
        this.depth = depth;
        this.maxChildren = maxChildren;
        this.sizeFirst = sizeFirst;
        this.children = new ArrayList<>();
    }

    /**
     * Recurses through children, so the JSON nests as deep as the tree that calculate built.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("path", this.key);
        jSONObject.put("size", this.size);
        Integer num = this.count;
        if (num != null) {
            jSONObject.put("cnt", num);
        }
        if (!this.children.isEmpty()) {
            JSONArray jSONArray = new JSONArray();
            for (DirectorySizeNode child : this.children) {
                // In size-first mode, children smaller than 1.0 are left out.
                if (this.sizeFirst && !(child.size >= 1.0d)) {
                    continue;
                }
                jSONArray.put(child.toJson());
            }
            // files is written only if at least one child passes the filter, so a node whose
            // children are all small gets no files key.
            if (jSONArray.length() > 0) {
                jSONObject.put("files", jSONArray);
            }
        }
        return jSONObject;
    }

    /**
     * Must run before toJson, or the JSON shows size 0 with no cnt or files.
     */
    public final void calculate(FolderSizeCalculator calculator) {
        boolean sizeFirst = this.sizeFirst;
        List<FileNode> list = null;
        if (!sizeFirst) {
            // Only files are measured; directories recurse into their first children.
            if (this.path.getFile().exists()) {
                if (!this.path.isDirectory()) {
                    // Only this branch calls the calculator in this mode; existing directories
                    // keep size 0.
                    this.size = calculator.calculate(this.path);
                } else {
                    if (this.path.isDirectory()) {
                        list = this.path.listChildren();
                    }
                    if (list != null && !list.isEmpty()) {
                        this.count = list.size();
                        // Example: a root at depth 3 gives children at depth 2, grandchildren at
                        // depth 1, and those grandchildren get no children.
                        int childDepth = this.depth - 1;
                        if (childDepth > 0) {
                            // Keeps indices 0 to min(maxChildren - 1, size - 1): with maxChildren
                            // 3 and 5 entries this is 0..2, the first three. maxChildren 0 makes
                            // the range 0..-1, which is empty and yields no children.
                            IntRange indices = new IntRange(0, Math.min(this.maxChildren - 1, list.size() - 1));
                            Iterable iterable;
                            if (indices.isEmpty()) {
                                iterable = EmptyList.INSTANCE;
                            } else {
                                // subList's end index is exclusive, hence the + 1; toList copies
                                // the view into a new list.
                                iterable = CollectionsKt.toList(
                                        list.subList(indices.getFirst(), indices.getEndInclusive().intValue() + 1));
                            }
                            ArrayList<DirectorySizeNode> arrayList =
                                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (FileNode fileNode : (Iterable<FileNode>) iterable) {
                                DirectorySizeNode directorySizeNode = new DirectorySizeNode(fileNode.getName(), fileNode,
                                        childDepth, this.maxChildren, this.sizeFirst);
                                // Each child is calculated fully, depth-first, before the next
                                // child is created.
                                directorySizeNode.calculate(calculator);
                                arrayList.add(directorySizeNode);
                            }
                            this.children.addAll(arrayList);
                        }
                    }
                }
            }
            return;
        }
        // Every node is measured; only the largest children are kept.
        double size = calculator.calculate(this.path);
        this.size = size;
        // A size of zero or less ends the walk at this node, so count stays null and no children
        // are built.
        if (size <= 0.0d) {
            return;
        }
        // Depth 0 stops before listing; depth 1 still lists and sets count but builds no children.
        if (this.depth == 0) {
            return;
        }
        if (this.path.isDirectory()) {
            list = this.path.listChildren();
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        this.count = list.size();
        int childDepth = this.depth - 1;
        if (childDepth > 0) {
            Collection<DirectorySizeNode> collection =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            // Every child is measured before trimming, so the work grows with the full listing,
            // not with maxChildren.
            for (FileNode fileNode : list) {
                DirectorySizeNode directorySizeNode = new DirectorySizeNode(fileNode.getName(), fileNode,
                        childDepth, this.maxChildren, this.sizeFirst);
                directorySizeNode.calculate(calculator);
                collection.add(directorySizeNode);
            }
            List sorted = CollectionsKt.sortedWith(collection, SizeDescComparator.INSTANCE);
            // Example: children sized 5, 20 and 1 with maxChildren 2 sort to 20, 5, 1, and the
            // first two are kept.
            this.children.addAll(sorted.subList(0, Math.min(this.maxChildren, sorted.size())));
        }
    }
}
