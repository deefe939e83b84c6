/*
 * Single-method callback that receives one HighlightInfo.
 */
package highlight.moment.listener;

import kotlin.Metadata;

import com.yy.huanju.highlightmoment.model.HighlightInfo;

@Metadata
public interface HighlightCallback {
    void onHighlight(HighlightInfo info);
}
