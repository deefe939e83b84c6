/*
 * Exposes a singleton INSTANCE and one static boolean flag, default false.
 */
package app.config3;

@kotlin.Metadata
public final class ConfigHolder {

    public static final ConfigHolder INSTANCE = new ConfigHolder();

    public static boolean flag;
}
