/*
 * Adapts a Kotlin two-argument function into an ItemLinker.
 */
package app.recycler.delegate;

import kotlin.jvm.functions.Function2;

public final class ItemLinkerAdapter implements ItemLinker {
    public final Function2 typeFunction;

    public ItemLinkerAdapter(Function2 function2) {
        this.typeFunction = function2;
    }

    @Override
    public int getItemViewType(int i, Object obj) {
        // The function must return a Number; intValue narrows wider results such as a Long.
        return ((Number) this.typeFunction.invoke(Integer.valueOf(i), obj)).intValue();
    }
}
