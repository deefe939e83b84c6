/*
 * Mapping function for the status LiveData. It ignores its argument and returns whether the state
 * holder's current status is PREPARE or MATCHING.
 */
package q.y.a.t2.info;

import com.yy.huanju.dorvotor.viewmodel.DorvoTorStatus;

import kotlin.jvm.functions.Function1;

public final class IsMatchingMapper implements Function1<DorvoTorStatus, Boolean> {
    public static final IsMatchingMapper INSTANCE = new IsMatchingMapper();

    @Override
    public final Boolean invoke(DorvoTorStatus dorvoTorStatus) {
        return Boolean.valueOf(DorvoTorStateHolder.INSTANCE.isMatchingOrPreparing());
    }
}
