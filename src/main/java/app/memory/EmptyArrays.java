/*
 * Holds one shared zero-length int array for callers that need an empty int[].
 */
package app.memory;

public final class EmptyArrays {

    public static final int[] emptyIntArray = new int[0];
}
