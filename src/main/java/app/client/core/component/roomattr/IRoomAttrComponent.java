package app.client.core.component.roomattr;

import service.component.registry.Component;

/** The room-attribute component as other screens reach it through the component registry. */
public interface IRoomAttrComponent extends Component {
    /** Turns the room sound on if it is off. */
    void checkAndSwitchSound();
}
