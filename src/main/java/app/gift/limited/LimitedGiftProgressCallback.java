/*
 * Event listener for LimitedGiftProgressView that keeps a reference to its BaseLimitGiftComponent;
 * only the constructor and that field are declared here.
 */
package app.gift.limited;

import com.yy.huanju.component.gift.limitedGift.BaseLimitGiftComponent;
import com.yy.huanju.component.gift.limitedGift.view.LimitedGiftProgressView;

public final class LimitedGiftProgressCallback implements LimitedGiftProgressView.OnEventListener {
    public final BaseLimitGiftComponent component;

    public LimitedGiftProgressCallback(BaseLimitGiftComponent baseLimitGiftComponent) {
        this.component = baseLimitGiftComponent;
    }
}
