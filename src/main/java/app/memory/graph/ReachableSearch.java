/*
 * Runs a breadth-first search from one start node and records, for each target in nodes, the path
 * of node ids from start to it. A target is removed from nodes on its first qualifying visit, and
 * the search stops when nodes is empty or the queue runs out, so unreached targets stay in nodes
 * and get no result. A direct successor of start is recorded only when it is reached again through
 * another node, and that node is on its path.
 */
package app.memory.graph;

import java.util.List;

import com.carrotsearch.hppc.IntArrayDeque;
import com.carrotsearch.hppc.IntObjectScatterMap;
import com.carrotsearch.hppc.IntHashSet;

/**
 * 一个用于查找可达节点的搜索器，输入一些目标节点，计算到目标节点可达的路径
 *
 * 使用父节点数组记录访问时的父节点，以表明节点访问状态
 */
public final class ReachableSearch extends GraphBacked {

    /**
     * The remaining targets; the search removes each one it finds.
     */
    public final IntHashSet nodes;
    /**
     * Maps a target id to its path, starting with start.
     */
    public final IntObjectScatterMap<int[]> results;
    /**
     * Indexed by node id; 0 means not reached yet, and start's own entry stays 0 so every path
     * ends there.
     */
    public final int[] parent;
    /**
     * A FIFO queue sized to the node count, which gives breadth-first order.
     */
    public final IntArrayDeque worklist;

    public ReachableSearch(NodeIndex graph, IntHashSet nodes) {
        super(graph);
        this.nodes = nodes;
        results = new IntObjectScatterMap<>();
        parent = new int[graph.getNodeCount()];
        worklist = new IntArrayDeque(graph.getNodeCount());
    }

    /**
     * 沿父节点数组回溯，得到到 {@code node} 的路径
     */
    public final List<Integer> pathTo(int node) {
        // With parent[12]=9 and parent[9]=5, the walk collects [12, 9, 5], and the reverse returns
        // [5, 9, 12].
        List path = kotlin.collections.CollectionsKt.mutableListOf(new Integer[]{node});
        int target = node;
        while (true) {
            int[] parent = this.parent;
            if (parent[target] == 0) {
                break;
            }
            target = parent[target];
            path.add(Integer.valueOf(target));
        }
        kotlin.collections.CollectionsKt.reverse(path);
        return path;
    }

    public void search(int start) {
        // Each direct successor is marked with start as its parent and queued.
        for (int child : this.graph.getSuccessors(start)) {
            this.parent[child] = start;
            this.worklist.addLast(child);
        }

        // Stops as soon as every target has been found; nodes.remove is used both as a membership test
        // and to remove the found target.
        while (!nodes.isEmpty() && this.worklist.size() != 0) {
            // 取出队首节点
            IntArrayDeque queue = this.worklist;
            int node = queue.removeFirst();

            // A target whose parent is start is skipped here; it can still be recorded below if
            // another node points to it.
            if (this.parent[node] != start && nodes.remove(node)) {
                results.put(node, kotlin.collections.CollectionsKt.toIntArray(pathTo(node)));
                if (nodes.isEmpty()) return;
            }

            for (int child : this.graph.getSuccessors(node)) {
                int[] parent = this.parent;
                int p = parent[child];
                // Excluding start keeps its parent entry at 0, which ends every pathTo walk.
                if (p == 0 && child != start) {
                    // parent 为 0 代表此节点没有被标记过
                    parent[child] = node;
                    this.worklist.addLast(child);
                } else if (p == start && nodes.remove(child)) {
                    // 孩子直接由起点引用时，记录经当前节点到它的路径
                    List<Integer> newPath = pathTo(node);
                    // The resulting path runs start, ..., node, child.
                    newPath.add(Integer.valueOf(child));
                    results.put(child, kotlin.collections.CollectionsKt.toIntArray(newPath));
                    if (nodes.isEmpty()) return;
                }
            }
        }
    }
}
