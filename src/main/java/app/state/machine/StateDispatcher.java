/*
 * A callback whose target state is worked out when it fires: it ignores its arguments, asks the
 * provider for a state and selects that state on the machine's sink, which must be a RoomState.
 */
package app.state.machine;

public final class StateDispatcher implements StateMachine.Callback {
    public final StateMachine stateMachine;
    public final StateMachine.StateProvider stateProvider;

    public StateDispatcher(StateMachine machine, StateMachine.StateProvider provider) {
        stateMachine = machine;
        stateProvider = provider;
    }

    @Override
    public final void invoke(Object[] args) {
        StateMachine machine = stateMachine;
        StateMachine.StateProvider provider = stateProvider;
        StateMachine.StateSink sink = machine.sink;
        Object state = provider.getState();
        ((RoomState) sink).selectState(state);
    }
}
