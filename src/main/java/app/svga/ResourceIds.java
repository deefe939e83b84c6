package app.svga;

/**
 * Fixed table of integer resource identifiers kept in one static array.
 */
public final class ResourceIds {
   public static final int[] resourceIds = new int[]{2130968636, 2130968683, 2130968823, 2130969001, 2130969210, 2130969352, 2130969459};
}
