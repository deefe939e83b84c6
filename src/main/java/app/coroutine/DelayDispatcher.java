/*
 * An abstract main-thread coroutine dispatcher that also supports delays; its constructor ignores
 * its marker argument.
 */
package app.coroutine;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class DelayDispatcher extends MainCoroutineDispatcher implements Delay {
    public DelayDispatcher(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
