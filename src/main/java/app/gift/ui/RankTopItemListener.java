/*
 * Top-item listener bound to a rank fragment. It only keeps the fragment reference and adds no
 * behavior of its own.
 */
package app.gift.ui;

import com.yy.huanju.gift.WeekOrTotalRankFragment;
import com.yy.huanju.widget.RankTopItemLayout;

public final class RankTopItemListener implements RankTopItemLayout.TopItemListener {

    public final WeekOrTotalRankFragment fragment;

    public RankTopItemListener(WeekOrTotalRankFragment weekOrTotalRankFragment) {
        this.fragment = weekOrTotalRankFragment;
    }
}
