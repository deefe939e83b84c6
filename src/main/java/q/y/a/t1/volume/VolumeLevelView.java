/*
 * Component contract for showing the current sound level.
 */
package q.y.a.t1.volume;

import service.component.registry.Component;

public interface VolumeLevelView extends Component {
    void showVolumeLevelView(int soundLevel);
}
