package app.memory.graph;

/** Graph accessors used by [GraphBacked]. */
public interface NodeIndex {
  int[] getSuccessors(int nodeId);

  int getRootCount();

  /**
   * GraphBacked reads this once when constructed and caches it.
   */
  int getNodeCount();
}
