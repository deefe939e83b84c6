package app.coroutine;

import b0.s.b.DefaultConstructorMarker;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Main-thread coroutine dispatcher base that also supports delays.
 */
public abstract class DelayDispatcher extends MainCoroutineDispatcher implements Delay {
    public DelayDispatcher(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
