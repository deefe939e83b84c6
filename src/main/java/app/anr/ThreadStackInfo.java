/*
 * Four strings that MiscUtils.parseThreadStack extracts from a thread dump.
 */
package app.anr;

public class ThreadStackInfo {
    public String javaTag;

    public String threadState;

    public String nativeTag;

    public String anrStack;
}
