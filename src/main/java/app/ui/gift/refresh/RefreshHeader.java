package app.ui.gift.refresh;

import com.yy.huanju.widget.recyclerrefresh.RecyclerRefreshLayout;

/**
 * Header view of a RecyclerRefreshLayout that follows the pull: positions are pixel offsets of the
 * pulled content, refreshPos the offset past which releasing refreshes.
 */
public interface RefreshHeader {
    void onPositionChange(float currentPos, float lastPos, float refreshPos, boolean isTouch,
                          RecyclerRefreshLayout.State state);

    void onRefreshing();

    void complete();
}
