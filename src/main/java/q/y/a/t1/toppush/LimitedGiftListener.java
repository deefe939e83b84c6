/*
 * A component contract with a single success callback for a limited gift, which takes an int and
 * two strings.
 */
package q.y.a.t1.toppush;

import service.component.registry.Component;

public interface LimitedGiftListener extends Component {
    void onLimitedGiftSuccess(int i, String str, String str2);
}
