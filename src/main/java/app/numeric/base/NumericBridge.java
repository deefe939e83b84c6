/*
 * Marker component interface with no methods of its own beyond Component.
 */
package app.numeric.base;

import service.component.registry.Component;

public interface NumericBridge extends Component {
}
