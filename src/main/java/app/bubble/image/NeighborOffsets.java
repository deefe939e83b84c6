/*
 * Records the horizontal and vertical neighbours of a position and a 3x3 weight table preset to 1;
 * for (5, 7) it stores x values 4 and 6 and y values 6 and 8, with no clamping at edges.
 */
package app.bubble.image;

import java.util.Arrays;

public class NeighborOffsets {
    public int[] xNeighbors = new int[2];
    public int[] yNeighbors = new int[2];
    public int[] weights = new int[9];

    public NeighborOffsets(int x, int y) {
        this.xNeighbors[0] = x - 1;
        this.xNeighbors[1] = x + 1;
        this.yNeighbors[0] = y - 1;
        this.yNeighbors[1] = y + 1;
        Arrays.fill(this.weights, 1);
    }
}
