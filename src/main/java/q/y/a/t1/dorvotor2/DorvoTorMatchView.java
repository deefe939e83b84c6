/*
 * Component contract for stopping DorvoTor matching and refreshing its button.
 */
package q.y.a.t1.dorvotor2;

import kotlin.Metadata;

import service.component.registry.Component;

@Metadata
public interface DorvoTorMatchView extends Component {
    void stopMatch();

    void updateDorvoTorButton();
}
