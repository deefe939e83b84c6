/*
 * Runs DepthFirstOrder from the node whose id equals the graph's root count, then keeps its
 * sequence-indexed results together with the working arrays for a semi-dominator dominator
 * computation. Every array is indexed by DFS sequence with index 0 unused, which lets 0 in link
 * mean unlinked. DominatorTree drives the computation, and eval answers its forest queries with
 * path compression.
 */
package app.memory.graph;

import app.memory.collect.IntList;
import com.carrotsearch.hppc.IntStack;

/**
 * 内部类，用于计算支配
 *
 * Compacted state for dominator tree computation algorithm.
 */
public final class DominatorState {

    /**
     * Highest sequence number, equal to the number of visited nodes.
     */
    public final int maxIndex;
    public final int size;
    public final int[] seqToObjectId;
    public final int[] parent;
    public final IntList[] predecessors;

    // 以 semi 为头的链表，-1 表示结尾
    public final int[] bucket;
    /**
     * Ancestor in the forest being built; 0 until the node is linked.
     */
    public final int[] link;
    /**
     * Dominator candidates as sequences; entries stay 0 until they are set.
     */
    public final int[] idom;
    /**
     * Starts as each node's own sequence and is lowered as the node's predecessors are processed.
     */
    public final int[] semi;
    /**
     * The node with the smallest semi on the compressed path above each node; initially the node
     * itself.
     */
    public final int[] label;

    public DominatorState(NodeIndex graph) {
        DepthFirstOrder dfs = new DepthFirstOrder(graph);
        dfs.visit(dfs.graph.getRootCount());
        int[] seqToObjectId = dfs.seqToObjectId;
        int length = seqToObjectId.length;
        int[] parent = dfs.parent;
        IntList[] predecessors = dfs.predecessors;

        maxIndex = length - 1;
        size = length;

        this.seqToObjectId = seqToObjectId;
        this.parent = parent;
        this.predecessors = predecessors;

        int[] heads = new int[size];
        for (int i = 0; i < size; i++) {
            heads[i] = -1;
        }
        bucket = heads;
        link = new int[size];
        idom = new int[size];
        int[] semiInit = new int[size];
        for (int i = 0; i < size; i++) {
            semiInit[i] = i;
        }
        semi = semiInit;
        int[] labelInit = new int[size];
        for (int i = 0; i < size; i++) {
            labelInit[i] = i;
        }
        label = labelInit;
    }

    // 沿 link 链回溯并做路径压缩，返回链上 semi 最小的节点
    public final int eval(int input) {
        // link 为 0 表示节点尚未链接，直接返回自身
        if (link[input] == 0) {
            return input;
        }

        int v = input;
        val:
        {
        }
        IntStack stack = new IntStack();

        while (true) {
            int[] link = this.link;
            // Climbs until v's ancestor is itself unlinked, that is, a forest root; the root and
            // its direct child are not pushed.
            if (link[link[v]] == 0) {
                break;
            }
            stack.push(v);
            v = this.link[v];
        }

        // Nodes are popped nearest the root first, so each reads an ancestor that is already
        // compressed. For x→y→z with z unlinked, only x is pushed; x takes label[y] if that
        // label's semi is smaller, and x is then linked straight to z.
        while (stack.elementsCount != 0) {
            int u = stack.pop();
            int[] semi = this.semi;
            int[] label = this.label;
            int[] link = this.link;
            if (semi[label[link[u]]] < semi[label[u]]) {
                label[u] = label[link[u]];
            }
            link[u] = link[link[u]];
        }

        // Returns the compressed label, which need not be input itself.
        return label[input];
    }
}
