/*
 * Click handler for a rank item that opens the room at the item's index through its rank click
 * listener's fragment.
 */
package app.ui.gift;

import android.view.View;

import com.yy.huanju.widget.RankTopItemLayout;

import app.gift.ui.RankTopItemListener;

public final class RankTopClickListener implements View.OnClickListener {

    public final RankTopItemLayout rankItem;

    @Override
    public final void onClick(View v) {
        RankTopItemLayout rankItem = this.rankItem;
        RankTopItemLayout.OnRankClickListener listener = rankItem.rankClickListener;
        // The listener must be a RankTopItemListener or the cast below throws; index is read at
        // click time.
        int index = rankItem.index;
        ((RankTopItemListener) listener).fragment.gotoRoomAt(index);
    }

    public RankTopClickListener(RankTopItemLayout rankItem) {
        this.rankItem = rankItem;
    }
}
