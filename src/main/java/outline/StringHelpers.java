package outline;

import app.logging.Logger;

/**
 * Small string-building steps the start code repeats: a builder with a prefix, a concatenation,
 * and a builder finished with a value or an error and logged.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static void appendAndLog(StringBuilder builder, String value, String tag) {
        Logger.info(tag, builder.append(value).toString());
    }

    public static void appendErrorAndLog(Throwable e, StringBuilder builder, String tag) {
        Logger.error(tag, builder.append(e).toString());
    }
}
