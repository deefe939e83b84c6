/*
 * Runnable that calls the view holder's bind again with the item, position and helper captured
 * when it was created. The view holder posts it one second after each bind so the discount
 * countdown text is redrawn.
 */
package syvinex.mallbubble;

import com.yy.huanju.syvinex.bubble.protocol.MallBubbleInformation;

public final class BubbleRefreshTask implements Runnable {
    public final MallBubbleViewHolder viewHolder;
    public final MallBubbleInformation info;
    public final MallBubbleHelper mallBubbleHelper;
    public final int position;

    public BubbleRefreshTask(MallBubbleViewHolder viewHolder, MallBubbleInformation info, int position, MallBubbleHelper mallBubbleHelper) {
        this.viewHolder = viewHolder;
        this.info = info;
        this.position = position;
        this.mallBubbleHelper = mallBubbleHelper;
    }

    @Override
    public final void run() {
        // Calling bind again clears the holder's handler and posts a fresh task when the activity
        // check in bind passes, so the refresh repeats every second.
        viewHolder.bind(info, position, mallBubbleHelper);
    }
}
