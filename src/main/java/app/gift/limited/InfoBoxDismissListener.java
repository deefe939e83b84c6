/*
 * Click listener that closes the info box by calling dismissInfoBox on the limited-gift component
 * it was built with. The clicked view itself is not used.
 */
package app.gift.limited;

import android.view.View;

import com.yy.huanju.component.gift.limitedGift.BaseLimitGiftComponent;

public final class InfoBoxDismissListener implements View.OnClickListener {
    public final BaseLimitGiftComponent component;

    @Override
    public final void onClick(View view) {
        this.component.dismissInfoBox();
    }

    public InfoBoxDismissListener(BaseLimitGiftComponent baseLimitGiftComponent) {
        this.component = baseLimitGiftComponent;
    }
}
