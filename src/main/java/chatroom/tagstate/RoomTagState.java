/*
 * Closed set of states for the room tag selection flow, with one nested subclass per state. Ten of
 * the eleven carry no data and expose a shared INSTANCE. FixedTagState alone holds a value, the
 * fixed tag text, so each tag needs its own object.
 */
package chatroom.tagstate;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RoomTagState {

    public static final class ConfirmState extends RoomTagState {
        /**
         * The constructors stay public, so an object made with new is distinct from INSTANCE, and
         * an identity check against INSTANCE matches only the shared object.
         */
        public static final ConfirmState INSTANCE = new ConfirmState();

        public ConfirmState() {
            super(null);
        }
    }

    public static final class DismissState extends RoomTagState {
        public static final DismissState INSTANCE = new DismissState();

        public DismissState() {
            super(null);
        }
    }

    public static final class EmptyState extends RoomTagState {
        public static final EmptyState INSTANCE = new EmptyState();

        public EmptyState() {
            super(null);
        }
    }

    public static final class ErrorState extends RoomTagState {
        public static final ErrorState INSTANCE = new ErrorState();

        public ErrorState() {
            super(null);
        }
    }

    public static final class FixedTagState extends RoomTagState {
        /**
         * The tag string is stored as given, null included.
         */
        public final String fixTag;

        public FixedTagState(String tag) {
            super(null);
            this.fixTag = tag;
        }
    }

    public static final class HiddenState extends RoomTagState {
        public static final HiddenState INSTANCE = new HiddenState();

        public HiddenState() {
            super(null);
        }
    }

    public static final class IdleState extends RoomTagState {
        public static final IdleState INSTANCE = new IdleState();

        public IdleState() {
            super(null);
        }
    }

    public static final class LoadingState extends RoomTagState {
        public static final LoadingState INSTANCE = new LoadingState();

        public LoadingState() {
            super(null);
        }
    }

    public static final class SuccessState extends RoomTagState {
        public static final SuccessState INSTANCE = new SuccessState();

        public SuccessState() {
            super(null);
        }
    }

    public static final class ShowState extends RoomTagState {
        public static final ShowState INSTANCE = new ShowState();

        public ShowState() {
            super(null);
        }
    }

    public static final class CancelledState extends RoomTagState {
        public static final CancelledState INSTANCE = new CancelledState();

        public CancelledState() {
            super(null);
        }
    }

    public RoomTagState() {
    }

    /**
     * The marker argument is unused; every subclass passes null here, and the constructor only
     * delegates to the no-argument one.
     */
    public RoomTagState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
