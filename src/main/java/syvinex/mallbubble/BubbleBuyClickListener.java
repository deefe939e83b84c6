/*
 * Click handler that passes the captured bubble item to the helper's onBuy; the view holder sets
 * it on the row's button on each bind, so the button always buys that row's current item.
 */
package syvinex.mallbubble;

import android.view.View;

import com.yy.huanju.syvinex.bubble.protocol.MallBubbleInformation;

public final class BubbleBuyClickListener implements View.OnClickListener {
    public final MallBubbleHelper mallBubbleHelper;
    public final MallBubbleInformation info;

    public BubbleBuyClickListener(MallBubbleHelper mallBubbleHelper, MallBubbleInformation info) {
        this.mallBubbleHelper = mallBubbleHelper;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        mallBubbleHelper.onBuy(info);
    }
}
