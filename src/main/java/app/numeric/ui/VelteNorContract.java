/*
 * Component interface whose single operation, shutdownVelteNor, is left to implementers.
 */
package app.numeric.ui;

import kotlin.Metadata;

import service.component.registry.Component;

@Metadata
public interface VelteNorContract extends Component {
    void shutdownVelteNor();
}
