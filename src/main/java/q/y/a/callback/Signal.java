/*
 * Closed set of status values built as nested subclasses of one abstract base. Every subclass
 * except Code carries no state and offers a shared INSTANCE. Code instead holds an int and is
 * created per value. Callers tell the states apart by their concrete subclass.
 */
package q.y.a.callback;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Signal {

    public static final class Start extends Signal {
        /**
         * The constructors are public, so other Start objects can exist. An identity check against
         * INSTANCE matches only this shared object, while an instanceof check matches every Start.
         */
        public static final Start INSTANCE = new Start();
        public Start() {
            super(null);
        }
    }

    public static final class Loading extends Signal {
        public static final Loading INSTANCE = new Loading();
        public Loading() {
            super(null);
        }
    }

    public static final class Empty extends Signal {
        public static final Empty INSTANCE = new Empty();
        public Empty() {
            super(null);
        }
    }

    public static final class Done extends Signal {
        public static final Done INSTANCE = new Done();
        public Done() {
            super(null);
        }
    }

    public static final class Cancelled extends Signal {
        public static final Cancelled INSTANCE = new Cancelled();
        public Cancelled() {
            super(null);
        }
    }

    public static final class Ready extends Signal {
        public static final Ready INSTANCE = new Ready();
        public Ready() {
            super(null);
        }
    }

    public static final class Failed extends Signal {
        public static final Failed INSTANCE = new Failed();
        public Failed() {
            super(null);
        }
    }

    public static final class Stop extends Signal {
        public static final Stop INSTANCE = new Stop();
        public Stop() {
            super(null);
        }
    }

    public static final class Pending extends Signal {
        public static final Pending INSTANCE = new Pending();
        public Pending() {
            super(null);
        }
    }

    public static final class Idle extends Signal {
        public static final Idle INSTANCE = new Idle();
        public Idle() {
            super(null);
        }
    }

    /**
     * This is the only subclass with data and no INSTANCE. Two Code objects holding the same
     * number are still distinct objects, because no equals override is shown.
     */
    public static final class Code extends Signal {
        public final int code;
        public Code(int code) {
            super(null);
            this.code = code;
        }
    }

    public static final class Retry extends Signal {
        public static final Retry INSTANCE = new Retry();
        public Retry() {
            super(null);
        }
    }

    public static final class Timeout extends Signal {
        public static final Timeout INSTANCE = new Timeout();
        public Timeout() {
            super(null);
        }
    }

    public Signal() {
    }

    /**
     * Every subclass calls this form with null. The marker argument is ignored, and the call just
     * delegates to the no-argument constructor.
     */
    public Signal(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
