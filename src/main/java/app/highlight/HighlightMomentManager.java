package app.highlight;

import app.service.ServiceLocator;
import highlight.HighlightMomentService;
import hello.highlight.HighlightMoment$HIGHLIGHT_SORT_TYPE;

/**
 * Loads the first page of a user's highlight moments and hands the result to the listener,
 * through GetHighlightMomentCallback (moments first, then their gifts and users).
 */
public final class HighlightMomentManager {
    private static final int PAGE_SIZE = 20;

    private HighlightMomentManager() {
    }

    public static void getHighlightMoment(int uid, HighlightMoment$HIGHLIGHT_SORT_TYPE sortType, HighlightMomentListener listener) {
        HighlightMomentService service = ServiceLocator.get(HighlightMomentService.class);
        if (service == null) {
            listener.onHighlightLoaded(null);
            return;
        }
        service.requestHighlightList(uid, sortType, 0, PAGE_SIZE, new GetHighlightMomentCallback(listener));
    }
}
