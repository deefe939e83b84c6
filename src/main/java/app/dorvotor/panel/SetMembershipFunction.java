package app.dorvotor.panel;

import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * Predicate: true when the id is in the set. The title does not affect the result.
 */
public final class SetMembershipFunction implements Function2 {
    public final Set set;

    public SetMembershipFunction(Set set) {
        this.set = set;
    }

    @Override
    public final Object invoke(Object index, Object key) {
        // Arguments must be Integer and String, or a ClassCastException is thrown.
        Integer id = (Integer) index;
        String title = (String) key;
        return Boolean.valueOf(this.set.contains(id));
    }
}
