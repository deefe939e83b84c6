/*
 * Component contract for recomputing where the interaction view is placed.
 */
package interaction.location;

import kotlin.Metadata;

import service.component.registry.Component;

@Metadata
public interface InteractionLocationListener extends Component {
    void refreshInteractionViewLocation();
}
