package app.base.text.builder;

/**
 * StringBuilder shortcuts for log lines.
 */
public final class Builders {

    private Builders() {
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder of(String text, int value, String more) {
        return new StringBuilder(text).append(value).append(more);
    }

    public static StringBuilder append(StringBuilder sb, int value, String text, int value2, String more) {
        return sb.append(value).append(text).append(value2).append(more);
    }
}
