/*
 * Callbacks to close the say-hi panel and to send a chosen emotion.
 */
package q.y.a.h2.provider;

import kotlin.Metadata;

import q.y.a.h2.model.ImEmotionSendBean;

@Metadata
public interface ImSayHiEmotionListener {
    void onCloseSayHiPanel();

    void onSayHiEmotionSend(ImEmotionSendBean imEmotionSendBean);
}
