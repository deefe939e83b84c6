/*
 * Keeps an ordered list of checkers and runs a caller's predicate over them until one returns
 * true, marking that first match as done.
 */
package app.jaldevik.config.checker;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <pre>
 * This class holds a list of {@link ConfigCallback}s and check the callback
 * one by one.
 * </pre>
 */
@Metadata
public final class ConfigCallbacks {
    public final List<ConfigCallback> checkers = new ArrayList();

    /**
     * The order sets which checker a predicate meets first: games before seat occupancy.
     */
    public ConfigCallbacks() {
        checkers.add(new PlayingGamesChecker());
        checkers.add(new UserOnMicChecker());
    }

    /**
     * Checkers after the first match are not visited; when none matches, no checker is changed.
     */
    public final void proceedWithChecker(Function1<? super ConfigCallback, Boolean> checkBlock) {
        Intrinsics.checkNotNullParameter(checkBlock, "checkBlock");
        ConfigCallback target = null;
        Iterator<ConfigCallback> it = this.checkers.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ConfigCallback invoke = it.next();
            if (checkBlock.invoke(invoke).booleanValue()) {
                target = invoke;
                break;
            }
        }
        ConfigCallback t = target;
        if (t != null) {
            t.setCheckDone(true);
        }
    }
}
