/*
 * Pull-to-refresh listener that reloads the rank fragment's data each time the layout triggers a
 * refresh. The layout argument is not used.
 */
package app.gift.ui;

import com.yy.huanju.gift.WeekOrTotalRankFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RankRefreshListener implements OnRefreshListener {

    public final WeekOrTotalRankFragment fragment;

    public RankRefreshListener(WeekOrTotalRankFragment weekOrTotalRankFragment) {
        this.fragment = weekOrTotalRankFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.reflashData();
    }
}
