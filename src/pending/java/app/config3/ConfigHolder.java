package app.config3;

@b0.c
public final class ConfigHolder {

    /**
     * Single shared instance; the flag is static.
     */
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    public static boolean flag;
}
