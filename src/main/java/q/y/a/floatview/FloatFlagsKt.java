/*
 * Fixed flag queries: whatever widget is passed, it reports enabled and not collapsible, snappable
 * or hidden.
 */
package q.y.a.floatview;

public final class FloatFlagsKt {
    public static boolean isCollapsible(FloatWidget floatWidget) {
        return false;
    }

    public static boolean isSnappable(FloatWidget floatWidget) {
        return false;
    }

    public static boolean isEnabled(FloatWidget floatWidget) {
        return true;
    }

    public static boolean isHidden(FloatWidget floatWidget) {
        return false;
    }
}
