package app.memory.graph;

import kotlin.jvm.internal.Intrinsics;

/** Base class for classes that work on a [NodeIndex]. */
public abstract class GraphBacked {

  public final NodeIndex graph;

  public final int nodeCount;

  public GraphBacked(NodeIndex graph) {
    super();
    Intrinsics.checkNotNullParameter(graph, "graph");
    this.graph = graph;
    // Read once here, so later changes to the graph's node count are not seen.
    nodeCount = graph.getNodeCount();
  }
}
