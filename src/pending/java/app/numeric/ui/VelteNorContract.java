package app.numeric.ui;

import b0.c;

import service.component.registry.Component;

@c
public interface VelteNorContract extends Component {
    /**
     * Ends the numeric game that this component runs.
     */
    void shutdownVelteNor();
}
