/*
 * Models the game's phases as seven singleton subclasses, each carrying a fixed order number, so
 * phases can be compared and sorted by that number and printed by a short name. compareTo
 * subtracts orders, toString maps each INSTANCE to its name, and the shared constructor only
 * records the order.
 */
package app.rennorex.model;

import android.annotation.SuppressLint;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public abstract class RennoRexState implements Comparable<RennoRexState> {

    /**
     * Set once per subclass: Prepare 0, Loading 1, PrepareRobMic 2, RobMic 3, RobMicResult 4,
     * WaitingScore 6, ShowScore 7.
     */
    public final int order;

    @Metadata
    public static final class LoadingState extends RennoRexState {
        public static final LoadingState INSTANCE = new LoadingState();

        public LoadingState() {
            super(1, null);
        }
    }

    @Metadata
    public static final class PrepareRobMicState extends RennoRexState {
        public static final PrepareRobMicState INSTANCE = new PrepareRobMicState();

        public PrepareRobMicState() {
            super(2, null);
        }
    }

    @Metadata
    public static final class PrepareState extends RennoRexState {
        public static final PrepareState INSTANCE = new PrepareState();

        public PrepareState() {
            super(0, null);
        }
    }

    @Metadata
    public static final class RobMicResultState extends RennoRexState {
        public static final RobMicResultState INSTANCE = new RobMicResultState();

        public RobMicResultState() {
            super(4, null);
        }
    }

    @Metadata
    public static final class RobMicState extends RennoRexState {
        public static final RobMicState INSTANCE = new RobMicState();

        public RobMicState() {
            super(3, null);
        }
    }

    @Metadata
    public static final class ShowScoreState extends RennoRexState {
        public static final ShowScoreState INSTANCE = new ShowScoreState();

        public ShowScoreState() {
            super(7, null);
        }
    }

    @Metadata
    public static final class WaitingScoreState extends RennoRexState {
        public static final WaitingScoreState INSTANCE = new WaitingScoreState();

        public WaitingScoreState() {
            super(6, null);
        }
    }

    @Override
    @SuppressLint({"HelloKTImplementsJavaInterfaceDetector"})
    public int compareTo(RennoRexState other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Negative when this state comes earlier. For example, RobMic (3) against Prepare (0)
        // gives 3, and WaitingScore (6) against ShowScore (7) gives -1. The orders are small, so
        // the subtraction cannot overflow.
        return this.order - other.order;
    }

    @Override
    public String toString() {
        // Intrinsics.areEqual falls back to equals, which this class keeps from Object, so only
        // the INSTANCE objects match a branch. A separately constructed state falls through to the
        // throw at the end.
        if (Intrinsics.areEqual(this, PrepareState.INSTANCE)) {
            return "Prepare";
        }
        if (Intrinsics.areEqual(this, LoadingState.INSTANCE)) {
            return "Loading";
        }
        if (Intrinsics.areEqual(this, PrepareRobMicState.INSTANCE)) {
            return "PrepareRobMic";
        }
        if (Intrinsics.areEqual(this, RobMicState.INSTANCE)) {
            return "RobMic";
        }
        if (Intrinsics.areEqual(this, RobMicResultState.INSTANCE)) {
            return "RobMicResult";
        }
        if (Intrinsics.areEqual(this, ShowScoreState.INSTANCE)) {
            return "ShowScore";
        }
        if (Intrinsics.areEqual(this, WaitingScoreState.INSTANCE)) {
            return "WaitingScore";
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Every subclass passes its fixed order and null here.
     */
    public RennoRexState(int order, DefaultConstructorMarker marker) {
        this.order = order;
    }
}
