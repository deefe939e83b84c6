/*
 * Component contract for opening the first-recharge dialog with a source code.
 */
package q.y.a.t1.firstrecharge;

import kotlin.Metadata;

import service.component.registry.Component;

@Metadata
public interface FirstRechargeCallback extends Component {
    void showFirstRechargeDialog(int source);
}
