/*
 * Lazily creates one StringBuilder per thread, starting at capacity 128, and keeps it in a
 * ThreadLocal so later calls reuse it.
 */
package app.galvavo;

/**
 * Hands out a cleared, per-thread reusable StringBuilder.
 */
public final class GalvaVo {

    public static final ThreadLocal<StringBuilder> builders = new ThreadLocal<>();

    public static final StringBuilder getBuilder() {
        StringBuilder builder = builders.get();
        if (builder == null) {
            builder = new StringBuilder(128);
            builders.set(builder);
        }
        // Clearing wipes the text a previous caller on this thread left, so that result must be
        // used before asking again.
        builder.setLength(0);
        return builder;
    }
}
