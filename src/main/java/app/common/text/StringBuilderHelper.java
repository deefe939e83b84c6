package app.common.text;

/** Shared string-building steps of the toString methods. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static StringBuilder startBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder startWith(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String appendAndFinish(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String endWith(StringBuilder builder, Object value, char end) {
        return appendAndFinish(builder, value, end);
    }

    public static void appendField(StringBuilder builder, Object value, char quote, String next) {
        builder.append(value);
        builder.append(quote);
        builder.append(next);
    }
}
