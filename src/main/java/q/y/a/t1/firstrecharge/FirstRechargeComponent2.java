/*
 * Component marker interface with no methods of its own.
 */
package q.y.a.t1.firstrecharge;

import kotlin.Metadata;

import service.component.registry.Component;

@Metadata
public interface FirstRechargeComponent2 extends Component {
}
