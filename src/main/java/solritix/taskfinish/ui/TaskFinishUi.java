/*
 * Marker interface that adds no methods to Component.
 */
package solritix.taskfinish.ui;

import service.component.registry.Component;

public interface TaskFinishUi extends Component {
}
