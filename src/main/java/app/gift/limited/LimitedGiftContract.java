/*
 * Marker component interface for the limited-gift feature; it declares no methods.
 */
package app.gift.limited;

import service.component.registry.Component;

public interface LimitedGiftContract extends Component {
}
