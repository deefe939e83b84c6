/*
 * Result value pairing a timestamp with a MallBubbleInformation list. The constructor only casts
 * the caller's list to the narrower element type, so later changes to that list show through here.
 */
package syvinex.bubble.mall.model;

import com.yy.huanju.syvinex.bubble.protocol.MallBubbleInformation;

import java.util.List;

public final class MallBubbleListRes {
    public final List<MallBubbleInformation> bubbles;
    public final long timestamp;

    public MallBubbleListRes(long timestamp, List<? extends MallBubbleInformation> mallBubbles) {
        this.timestamp = timestamp;
        this.bubbles = (List<MallBubbleInformation>) mallBubbles;
    }
}
