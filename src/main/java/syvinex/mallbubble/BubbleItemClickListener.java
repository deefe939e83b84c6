/*
 * Click handler that passes the captured bubble item to the helper's onPreview; the view holder
 * sets it on the whole row container on each bind, so tapping the row previews its current item.
 */
package syvinex.mallbubble;

import android.view.View;

import com.yy.huanju.syvinex.bubble.protocol.MallBubbleInformation;

public final class BubbleItemClickListener implements View.OnClickListener {
    public final MallBubbleHelper mallBubbleHelper;
    public final MallBubbleInformation info;

    public BubbleItemClickListener(MallBubbleHelper mallBubbleHelper, MallBubbleInformation info) {
        this.mallBubbleHelper = mallBubbleHelper;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        mallBubbleHelper.onPreview(info);
    }
}
