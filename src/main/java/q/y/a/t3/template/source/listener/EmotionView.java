/*
 * Contract for playing an emotion in one of three formats: GIF, which also takes an index, SVGA
 * and WebP.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

import com.yy.huanju.emotion.protocol.HelloEmotionInfo;

@Metadata
public interface EmotionView {
    void showGifEmotion(HelloEmotionInfo helloEmotionInfo, int index);

    void showSvgaEmotion(HelloEmotionInfo helloEmotionInfo);

    void showWebpEmotion(HelloEmotionInfo helloEmotionInfo);
}
