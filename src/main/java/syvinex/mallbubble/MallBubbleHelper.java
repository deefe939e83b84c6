/*
 * Receiver of the two row actions: previewing a bubble and buying it.
 */
package syvinex.mallbubble;

import com.yy.huanju.syvinex.bubble.protocol.MallBubbleInformation;

public interface MallBubbleHelper {
    void onPreview(MallBubbleInformation info);

    void onBuy(MallBubbleInformation info);
}
