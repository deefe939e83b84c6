/*
 * Callbacks for a picked emoji span and for a picked say-hi emotion with its accompanying text.
 */
package q.y.a.h2.provider;

import kotlin.Metadata;

import q.y.a.h2.model.EmojiSpan;
import q.y.a.h2.model.ImEmotionSendBean;

@Metadata
public interface EmojiListener {
    void onEmojiSelect(EmojiSpan emojiSpan);

    void onImHiEmotionSelect(ImEmotionSendBean imEmotionSendBean, String text);
}
