/*
 * Computes the immediate dominator of every node reached from the DFS start, using
 * DominatorState's semi-dominator and bucket scheme over sequence numbers, then maps the result
 * back to object ids. The first pass runs from the highest sequence down to 2, linking nodes into
 * the forest and settling buckets, and the second runs from 2 upward to finish deferred answers.
 * Sequence 1, the start, is its own dominator.
 */
package app.memory.graph;

import app.memory.MemoryStats;
import app.memory.collect.IntList;

import kotlin.Pair;

import sg.bigo.apm.hprof.core.DominatorTreeComputerCompute1;

/**
 * 计算节点的支配关系，得到支配树
 */
public final class DominatorTree {

    /**
     * Indexed by object id; each entry is the object id of that object's immediate dominator, and
     * ids that were never reached keep 0.
     */
    public final int[] dominators;

    public DominatorTree(NodeIndex graph) {
        DominatorState state = new DominatorState(graph);

        // 1. Semi-Dominator Computation: get each node's semi-dominator
        // Process all non-root nodes in reverse DFS order
        int node = state.maxIndex;
        int index;
        int i;
        while (true) {
            // index and i are reset on every pass, so after the break index is 2 for the second
            // pass and i is 0 for the final copy.
            index = 2;
            i = 0;
            if (node < 2) {
                break;
            }
            IntList predecessors = state.predecessors[node];
            // The callback is built around this state and node and receives each predecessor's
            // sequence in turn.
            kotlin.jvm.functions.Function1<Integer, kotlin.Unit> updateSemi = new DominatorTreeComputerCompute1(state, node);
            int count = predecessors.size;
            for (; i < count; i++) {
                updateSemi.invoke(predecessors.values[i]);
            }

            // 把 node 加入其 semi 对应的 bucket 链表
            int nodeSemi = state.semi[node];
            int[] bucket = state.bucket;
            bucket[node] = bucket[nodeSemi];
            bucket[nodeSemi] = node;

            int parentNode = state.parent[node];
            // Links node under its DFS parent before the parent's bucket is drained, so eval on
            // those bucket entries can walk through this link.
            state.link[node] = parentNode;
            // For each node v waiting on the parent, u = eval(v): if semi[v] equals semi[u],
            // semi[v] is the immediate dominator; otherwise idom[v] holds u for now and is settled
            // in the second pass.
            for (int buckNode = bucket[parentNode]; buckNode != -1; buckNode = state.bucket[buckNode]) {
                int dominator = state.eval(buckNode);
                int[] idom = state.idom;
                int[] semi = state.semi;
                if (semi[buckNode] == semi[dominator]) {
                    dominator = semi[dominator];
                }
                idom[buckNode] = dominator;
            }
            // The parent's bucket is emptied once its entries have been handled.
            state.bucket[parentNode] = -1;
            node--;
        }

        // 2. Implicitly define the Immediate Dominators: get each node's
        // immediate dominator (idom(node))
        // Process all non-root nodes in DFS order
        int maxIndex = state.maxIndex;
        if (2 <= maxIndex) {
            while (true) {
                int[] idom = state.idom;
                // A node whose idom differs from its semi takes that node's idom, which has a
                // smaller sequence and is already final.
                if (idom[index] != state.semi[index]) {
                    idom[index] = idom[idom[index]];
                }
                if (index == maxIndex) {
                    break;
                }
                index++;
            }
        }
        // The start node dominates itself.
        state.idom[1] = 1;
        MemoryStats.recordJavaMemory("dominator_tree_compute");

        // 把序号转换为对象 id
        int[] seqToObjectId = state.seqToObjectId;
        int[] idom = state.idom;
        Pair pair = new Pair<>(seqToObjectId, idom);
        int[] objectIds = (int[]) pair.component1();
        int[] dominatorSeqs = (int[]) pair.component2();
        dominators = new int[graph.getNodeCount()];
        int length = dominatorSeqs.length;
        int seq = 0;
        // Walks every sequence from 0: if sequence 3 holds object 42 and idom[3] is 1, which holds
        // object 7, then dominators[42] becomes 7.
        while (i < length) {
            int dominatorSeq = dominatorSeqs[i];
            dominators[objectIds[seq]] = objectIds[dominatorSeq];
            i++;
            seq++;
        }
    }
}
