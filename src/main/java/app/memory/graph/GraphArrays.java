/*
 * Holds the five arrays that make up one graph. The constructor throws on any null argument and
 * stores each array reference as given, so changes made through the fields or the caller's
 * reference are seen on both sides.
 */
package app.memory.graph;

import kotlin.jvm.internal.Intrinsics;

/** The arrays that back a heap dump graph. */
public final class GraphArrays {
  public final int[] roots;

  public final int[][] successors;

  public final int[] shallowSizes;

  public final int[] leakActivityIds;

  public final long[] seqToObjectId;

  public GraphArrays(int[] roots, int[][] successors, int[] shallowSizes,
      int[] leakActivityIds, long[] seqToObjectId) {
    super();
    Intrinsics.checkNotNullParameter(roots, "roots");
    Intrinsics.checkNotNullParameter(successors, "successors");
    Intrinsics.checkNotNullParameter(shallowSizes, "shallowSizes");
    Intrinsics.checkNotNullParameter(leakActivityIds, "leakActivityIds");
    Intrinsics.checkNotNullParameter(seqToObjectId, "seqToObjectId");
    this.roots = roots;
    this.successors = successors;
    this.shallowSizes = shallowSizes;
    this.leakActivityIds = leakActivityIds;
    this.seqToObjectId = seqToObjectId;
  }
}
