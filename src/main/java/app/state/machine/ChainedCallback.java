/*
 * A transition callback that first runs an optional next callback with the same arguments, then
 * switches the owning machine's sink to a fixed target state.
 */
package app.state.machine;

public class ChainedCallback implements StateMachine.Callback {
    public final StateMachine machine;
    public final StateMachine.Callback next;
    public final Object state;

    public ChainedCallback(StateMachine machine, StateMachine.Callback next, Object state) {
        this.machine = machine;
        this.next = next;
        this.state = state;
    }

    @Override
    public void invoke(Object... args){
        if (next != null) {
            next.invoke(args);
        }

        // The sink must be a RoomState, or the cast below throws.
        StateMachine.StateSink sink = machine.sink;
        Object newState = this.state;
        ((RoomState) sink).selectState(newState);
    }
}
