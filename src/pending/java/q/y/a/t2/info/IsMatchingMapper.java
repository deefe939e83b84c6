package q.y.a.t2.info;

import androidx.arch.core.util.Function;

/**
 * Ignores the mapped status value and reads the holder's current status instead, so it matches
 * Transformations.map callbacks.
 */
public final class IsMatchingMapper implements Function {
    public static final IsMatchingMapper INSTANCE = new IsMatchingMapper();

    @Override
    public final Object apply(Object dorvoTorStatus) {
        return Boolean.valueOf(DorvoTorStateHolder.INSTANCE.isMatchingOrPreparing());
    }
}
