package q.y.a.ime;

import b0.c;
import b0.s.b.Intrinsics;

import java.util.LinkedList;

@c
public abstract class ImeObservable {
    public final LinkedList<ImeObserver> observers = new LinkedList<>();

    public abstract boolean isImeShowing();

    public abstract void onImeHidden();

    public void addObserver(ImeObserver imeObserver) {
        Intrinsics.f(imeObserver, "observer");
        this.observers.add(imeObserver);
    }
}
