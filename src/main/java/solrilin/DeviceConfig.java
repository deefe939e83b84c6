/*
 * Holds a shared id array, a name and a token as uninitialized static fields.
 */
package solrilin;

public class DeviceConfig {
    public static int[] sharedIds;
    public static String sharedName;
    public static String sharedToken;
}
