/*
 * A component contract for reporting that an interactive component, named by its url, has closed,
 * and for asking for a location refresh.
 */
package q.y.a.t1.roomactivity.view;

import service.component.registry.Component;

public interface RoomActivityView extends Component {
    void notifyInteractiveComponentClosed(String url);

    void postRefreshLocationTask();
}
