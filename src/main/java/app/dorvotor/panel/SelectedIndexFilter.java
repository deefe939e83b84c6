/*
 * Two-argument predicate that answers whether an Integer index is in the wrapped set; the second
 * argument is only cast to String and plays no part in the result.
 */
package app.dorvotor.panel;

import com.yy.huanju.dorvotor.config.DorvotorConfigContent;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class SelectedIndexFilter implements Function2 {
    public final Set set;

    public SelectedIndexFilter(Set set) {
        this.set = set;
    }

    @Override
    public final Object invoke(Object index, Object label) {
        // Non-null arguments of other types make these casts throw ClassCastException.
        Integer value = (Integer) index;
        String title = (String) label;
        return Boolean.valueOf(this.set.contains(value));
    }
}
