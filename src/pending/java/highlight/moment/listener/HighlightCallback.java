package highlight.moment.listener;

import b0.Metadata;

import com.yy.huanju.highlightmoment.model.HighlightInfo;

@Metadata
public interface HighlightCallback {
    void onHighlight(HighlightInfo info);
}
