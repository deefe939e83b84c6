/*
 * Abstract state type with one nested state, IdleState, whose single shared instance is created
 * when that class is initialised.
 */
package app.visitor;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public abstract class VisitorState {
    @Metadata
    public static final class IdleState extends VisitorState {
        /**
         * IdleState carries no data, so this one instance can stand for every idle state.
         */
        public static final IdleState instance = new IdleState();

        public IdleState() {
            super(null);
        }
    }

    public VisitorState(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
