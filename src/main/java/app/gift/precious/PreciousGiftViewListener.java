/*
 * Pairs a PreciousGiftView.AnimListener with the PreciousGiftComponent given to its constructor,
 * which it keeps in a final field for the listener's lifetime.
 */
package app.gift.precious;

import com.yy.huanju.component.gift.preciousGift.PreciousGiftComponent;
import com.yy.huanju.component.gift.preciousGift.view.PreciousGiftView;

public final class PreciousGiftViewListener implements PreciousGiftView.AnimListener {

    public final PreciousGiftComponent component;

    public PreciousGiftViewListener(PreciousGiftComponent component) {
        this.component = component;
    }

}
