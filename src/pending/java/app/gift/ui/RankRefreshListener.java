package app.gift.ui;

import com.yy.huanju.gift.WeekOrTotalRankFragment;

import q.y.a.k6.h2.d.c;

/**
 * A pull-to-refresh reloads the rank data.
 */
public final class RankRefreshListener implements c {

    public final WeekOrTotalRankFragment fragment;

    public RankRefreshListener(WeekOrTotalRankFragment weekOrTotalRankFragment) {
        this.fragment = weekOrTotalRankFragment;
    }

    @Override
    public final void onRefresh(q.y.a.k6.h2.a.i refreshLayout) {
        this.fragment.reflashData();
    }
}
