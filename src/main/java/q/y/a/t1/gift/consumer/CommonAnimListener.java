/*
 * Component contract that receives an animation type and its result code.
 */
package q.y.a.t1.gift.consumer;

import service.component.registry.Component;

public interface CommonAnimListener extends Component {
    void onCommonAnimResult(int animType, int result);
}
