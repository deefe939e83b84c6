/*
 * Walks the object graph depth first from one node using explicit stacks instead of recursion, and
 * gives each newly reached node a sequence number starting at 1. The results are indexed by
 * sequence: seqToObjectId maps back to object ids, parent holds the DFS tree parent's sequence,
 * and predecessors holds the sequences of the visited nodes that have an edge into each node.
 * visit is called once after construction, and it trims all three arrays to the number of nodes
 * visited.
 */
package app.memory.graph;

import java.util.Arrays;

import app.memory.MemoryStats;
import app.memory.collect.IntList;
import com.carrotsearch.hppc.ObjectStack;
import com.carrotsearch.hppc.IntStack;

/**
 * 深度优先遍历图，为每个访问到的对象分配序号，并记录父节点和前驱。
 *
 * 算法使用栈来实现，不使用递归。
 */
public final class DepthFirstOrder extends GraphBacked {

    // sequence to object id
    public int[] seqToObjectId;

    /**
     * Indexed by sequence; each entry is the parent's sequence, not its object id.
     */
    public int[] parent;
    /**
     * Gets one entry per edge seen into the node, so a duplicate edge from the same node is listed
     * twice.
     */
    public IntList[] predecessors;

    public DepthFirstOrder(NodeIndex graph) {
        super(graph);
        // There is one extra slot because sequence 0 is unused, and 0 in objectToSeq means the
        // object has not been reached yet.
        int nodeCount = this.nodeCount + 1;
        seqToObjectId = new int[nodeCount];
        parent = new int[nodeCount];
        IntList[] lists = new IntList[nodeCount];
        for (int i = 0; i < nodeCount; i++) {
            lists[i] = new IntList(1);
        }
        predecessors = lists;
    }

    /**
     * Deep first visit graph from root object {@code start}
     */
    public void visit(int start) {
        int[] seqToObjectId = this.seqToObjectId;
        // Indexed by object id; 0 marks an object that has not been numbered yet.
        int[] objectToSeq = new int[nodeCount];
        int[] parent = this.parent;
        IntList[] predecessors = this.predecessors;

        parent[start] = start;
        seqToObjectId[1] = start;
        objectToSeq[start] = 1;

        ObjectStack children = new ObjectStack<>();
        // 标记访问到孩子的索引
        IntStack positions = new IntStack();
        // Sequence of the node whose successors sit on the matching children frame; the three
        // stacks are pushed and popped together.
        IntStack parentSeq = new IntStack();
        children.push(graph.getSuccessors(start));
        positions.push(0);
        parentSeq.push(1);
        // visitedCount 代表序号
        int visitedCount = 1;

        while (true) {
            int count = children.elementsCount;
            if (count == 0) {
                break;
            }
            // Reads the top frame directly from the hppc buffer without popping it.
            int[] childObjects = (int[]) children.buffer[count - 1];
            int position = positions.peek();

            if (position >= childObjects.length) {
                // 完成访问，出栈
                Object[] buffer = children.buffer;
                // Pops the children stack by hand and nulls the slot so the finished successor
                // array is not kept alive.
                int top = children.elementsCount - 1;
                children.elementsCount = top;
                buffer[top] = null;
                positions.pop();
                parentSeq.pop();
                continue;
            }

            int childObject = childObjects[position];
            int p = parentSeq.peek();
            // Advances the stored position before descending, so that when this frame is resumed
            // it continues with the next child.
            position++;
            positions.elementsCount--;
            positions.push(position);

            int seq = objectToSeq[childObject];
            // A node that already has a number only gains another predecessor and is not descended
            // into again, which also stops the walk from looping on cycles.
            if (seq != 0) {
                // 已发现
                predecessors[seq].add(p);
                continue;
            }

            // 第一次，分配序号
            visitedCount++;
            seqToObjectId[visitedCount] = childObject;
            objectToSeq[childObject] = visitedCount;
            parent[visitedCount] = p;
            // The tree parent is also recorded as the node's first predecessor.
            predecessors[visitedCount].add(p);

            // 深度优先，访问孩子
            children.push(graph.getSuccessors(childObject));
            positions.push(0);
            parentSeq.push(visitedCount);
        }

        MemoryStats.recordJavaMemory("depth_first_visitor");

        // 剪裁结果
        int newSize = visitedCount + 1;
        // The arrays shrink to visitedCount + 1 entries, so the last index equals the number of
        // visited nodes.
        this.seqToObjectId = Arrays.copyOf(seqToObjectId, newSize);
        this.parent = Arrays.copyOf(parent, newSize);
        IntList[] trimmed = Arrays.copyOf(predecessors, newSize);
        this.predecessors = trimmed;
        // Each predecessor list gets a backing array of exactly its size, which drops the spare
        // capacity.
        for (IntList list : trimmed) {
            int size = list.size;
            if (size < list.capacity) {
                int[] values = new int[size];
                System.arraycopy(list.values, 0, values, 0, size);
                list.values = values;
                list.capacity = size;
            }
        }
    }
}
