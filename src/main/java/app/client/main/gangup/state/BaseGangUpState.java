package app.client.main.gangup.state;

import app.client.main.common.statemachine.State;

/**
 * Common type of the gang-up match states.
 */
public abstract class BaseGangUpState extends State {
}
