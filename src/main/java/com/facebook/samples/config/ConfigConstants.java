/*
 * Cache sizes fixed at class load as one eighth and one thirty-second of the maximum heap size in
 * bytes.
 */
package com.facebook.samples.config;

public class ConfigConstants {
    final public static int maxMemorySize = (int) Runtime.getRuntime().maxMemory();

    final public static int cacheSizeLarge = maxMemorySize / 8;

    final public static int cacheSizeSmall = maxMemorySize / 32;
}
