/*
 * Component contract for reporting a show-back event for an id.
 */
package q.y.a.t1.funroomentrance;

import kotlin.Metadata;

import service.component.registry.Component;

@Metadata
public interface ShowBackReporter extends Component {
    void reportShowBack(long id);
}
