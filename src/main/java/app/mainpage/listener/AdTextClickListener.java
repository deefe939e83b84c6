/*
 * Forwards a tap on the ad text to the layout's promotion listener, passing the promotion
 * currently shown, read from the layout's list at its current index.
 */
package app.mainpage.listener;

import android.view.View;

import com.yy.huanju.mainpage.view.MainPageAdTextLayout;
import com.yy.sdk.module.promo.TextPromotionExtraInfo;

import java.util.List;

public final class AdTextClickListener implements View.OnClickListener {
    public final MainPageAdTextLayout layout;

    public AdTextClickListener(MainPageAdTextLayout layout) {
        this.layout = layout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainPageAdTextLayout adLayout = this.layout;
        List<TextPromotionExtraInfo> promotionList = adLayout.promotionList;
        // Nothing happens if the list is null or empty, the index is outside the list, the entry
        // is null, or no listener is set. Each check guards the read that follows it.
        if (promotionList != null && promotionList.size() != 0) {
            int index = adLayout.index;
            if (index >= 0 && index < adLayout.promotionList.size()) {
                TextPromotionExtraInfo promotionExtraInfo = adLayout.promotionList.get(adLayout.index);
                if (promotionExtraInfo != null) {
                    MainPageAdTextLayout.OnPromotionClickListener adClickListener = adLayout.promotionListener;
                    if (adClickListener != null) {
                        adClickListener.onPromotionClick(promotionExtraInfo);
                    }
                }
            }
        }
    }
}
