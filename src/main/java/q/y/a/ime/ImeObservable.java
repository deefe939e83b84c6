/*
 * Base class for sources of keyboard state. It keeps observers in the order they were added.
 * addObserver rejects null through the Kotlin check and does not check for duplicates.
 */
package q.y.a.ime;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;

@Metadata
public abstract class ImeObservable {
    public final LinkedList<ImeObserver> observers = new LinkedList<>();

    public abstract boolean isImeShowing();

    public abstract void onImeHidden();

    public void addObserver(ImeObserver imeObserver) {
        Intrinsics.checkNotNullParameter(imeObserver, "observer");
        this.observers.add(imeObserver);
    }
}
