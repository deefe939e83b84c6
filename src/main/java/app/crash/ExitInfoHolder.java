/*
 * Singleton with a static list of entries that starts as null.
 */
package app.crash;

import java.util.List;

public final class ExitInfoHolder {
    public static final ExitInfoHolder INSTANCE = new ExitInfoHolder();

    public static List<Object> entries;
}
