/*
 * MutableLiveData whose observe and set calls catch any Throwable and pass it to the handler from
 * getExceptionHandler instead of throwing it. Observers are wrapped so that throws inside
 * onChanged are caught as well. observeWithLifecycle registers a forever observer whose removal is
 * bound to the owner's lifecycle through MainLifecycleKt. setValueSafely skips values equal to the
 * current one.
 */
package app.lifecycle.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.lifecycle.binding.Cancellable;
import app.lifecycle.binding.MainLifecycleKt;

import sg.bigo.hello.framework.plugins.ExceptionHandlerKt;

@kotlin.Metadata
public final class SafeLiveData<T> extends MutableLiveData<T> {

    /**
     * Runs a Kotlin function as an observer; a throw from the function goes to the exception
     * handler and does not leave onChanged.
     */
    @kotlin.Metadata
    public final class SafeActionObserver<T> implements Observer<T> {
        public final Function1<T, Unit> action;

        public SafeActionObserver(Function1<? super T, Unit> onChangedAction) {
            Intrinsics.checkNotNullParameter(onChangedAction, "onChangedAction");
            this.action = (Function1<T, Unit>) onChangedAction;
        }

        @Override
        public void onChanged(T t) {
            try {
                this.action.invoke(t);
            } catch (Throwable be) {
                ExceptionHandlerKt.getExceptionHandler().invoke(be);
            }
        }
    }

    /**
     * Goes through this class's observe, so the SafeActionObserver is wrapped again in a
     * SafeObserver. Each call adds a new registration, because separate wrappers of one function
     * are not equal.
     */
    @MainThread
    public final void observeAction(LifecycleOwner owner, Function1<? super T, Unit> onChangedAction) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(onChangedAction, "onChangedAction");
        try {
            observe(owner, new SafeActionObserver<>(onChangedAction));
        } catch (Throwable be) {
            ExceptionHandlerKt.getExceptionHandler().invoke(be);
        }
    }

    @kotlin.Metadata
    public final class SafeObserver<T> implements Observer<T> {
        public final Observer<? super T> observer;

        public SafeObserver(Observer<? super T> observer) {
            Intrinsics.checkNotNullParameter(observer, "observer");
            this.observer = observer;
        }

        @Override
        public void onChanged(T t) {
            try {
                this.observer.onChanged(t);
            } catch (Throwable be) {
                ExceptionHandlerKt.getExceptionHandler().invoke(be);
            }
        }

        /**
         * Unwraps a SafeObserver argument before comparing. With w1 and w2 both wrapping o,
         * w1.equals(o) and w1.equals(w2) are both true.
         */
        @Override
        public boolean equals(Object other) {
            return this.observer.equals(other instanceof SafeObserver ? ((SafeObserver) other).observer : other);
        }

        @Override
        public int hashCode() {
            return this.observer.hashCode();
        }
    }

    /**
     * Observing the same observer again finds the existing entry, since the new wrapper equals it.
     * LiveData's exception for a different owner is caught here.
     */
    @Override
    @MainThread
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        try {
            // Only the wrapper is registered; it equals the original observer, so removeObserver
            // called with the original observer finds it.
            super.observe(owner, new SafeObserver<>(observer));
        } catch (Throwable be) {
            ExceptionHandlerKt.getExceptionHandler().invoke(be);
        }
    }

    @Override
    @MainThread
    public void observeForever(Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        try {
            // Same wrapping applies: removing the original observer later detaches this
            // wrapper.
            super.observeForever(new SafeObserver<>(observer));
        } catch (Throwable be) {
            ExceptionHandlerKt.getExceptionHandler().invoke(be);
        }
    }

    /**
     * Failures from the base call go to the exception handler on the calling thread instead of to
     * the caller.
     */
    @Override
    public void postValue(T value) {
        try {
            super.postValue(value);
        } catch (Throwable be) {
            ExceptionHandlerKt.getExceptionHandler().invoke(be);
        }
    }

    /**
     * LiveData throws on calls made off the main thread; here that error goes to the exception
     * handler, and the value stays unchanged.
     */
    @Override
    public void setValue(T value) {
        try {
            super.setValue(value);
        } catch (Throwable be) {
            ExceptionHandlerKt.getExceptionHandler().invoke(be);
        }
    }

    /**
     * Observer that is its own Cancellable: observeWithLifecycle registers it directly, and cancel
     * removes it from its LiveData.
     */
    @kotlin.Metadata
    public final class LifecycleObserverCancellable<T> implements Cancellable, Observer<T> {
        public final SafeLiveData<T> liveData;
        public final Observer<T> observer;

        public LifecycleObserverCancellable(SafeLiveData<T> liveData, Observer<T> observer) {
            Intrinsics.checkNotNullParameter(liveData, "liveData");
            Intrinsics.checkNotNullParameter(observer, "observer");
            this.liveData = liveData;
            this.observer = observer;
        }

        @Override
        public void cancel() {
            // Passes the registered instance itself, so removal finds it by identity without
            // relying on SafeObserver's equals.
            this.liveData.removeObserver(this);
        }

        @Override
        public void onChanged(T t) {
            try {
                this.observer.onChanged(t);
            } catch (Throwable be) {
                ExceptionHandlerKt.getExceptionHandler().invoke(be);
            }
        }
    }

    /**
     * Registers through super.observeForever, which skips SafeObserver, so the cancellable stays
     * the exact object that cancel removes. Being a forever observer, it receives values in every
     * lifecycle state until cancel runs.
     */
    public final void observeWithLifecycle(LifecycleOwner owner, Observer<T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        try {
            LifecycleObserverCancellable cancellable = new LifecycleObserverCancellable<>(this, observer);
            Lifecycle lifecycle = owner.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "owner.lifecycle");
            MainLifecycleKt.bindLifeCycle$default(cancellable, lifecycle, null, 2);
            super.observeForever(cancellable);
        } catch (Throwable be) {
            ExceptionHandlerKt.getExceptionHandler().invoke(be);
        }
    }

    /**
     * Intrinsics.areEqual is a null-safe equals. With a current value of 5, setValueSafely(5) does
     * nothing, while setValueSafely(6) sets and dispatches; two nulls also count as equal.
     */
    public final void setValueSafely(T t) {
        try {
            if (!Intrinsics.areEqual(t, getValue())) {
                super.setValue(t);
            }
        } catch (Throwable be) {
            ExceptionHandlerKt.getExceptionHandler().invoke(be);
        }
    }

    /**
     * Starts with no value; getValue returns null until one is set.
     */
    public SafeLiveData() {
        super();
    }

    /** Starts with value already set. */
    public SafeLiveData(T value) {
        super(value);
    }
}
