/*
 * Adapts a two-argument Kotlin function into a Comparator: compare hands both objects to the
 * function and narrows the Number it returns to an int.
 */
package q.y.a.callback;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final Function2 function;

    public FunctionComparator(Function2 function) {
        this.function = function;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ((Number) this.function.invoke(first, second)).intValue();
    }
}
